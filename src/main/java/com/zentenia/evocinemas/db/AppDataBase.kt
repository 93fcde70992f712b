package com.zentenia.evocinemas.db

import l1.d_2

/**
 * Abstract, so only a concrete subclass of it can be instantiated.
 */
abstract class AppDataBase : d_2()
