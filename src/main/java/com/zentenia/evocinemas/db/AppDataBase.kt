/*
 * Defines an empty abstract subclass of Room's RoomDatabase, with no members.
 */
package com.zentenia.evocinemas.db

import androidx.room.RoomDatabase

abstract class AppDataBase : RoomDatabase()
