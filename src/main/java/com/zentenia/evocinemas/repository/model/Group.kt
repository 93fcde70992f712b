/*
 * Plain holder of three non-null strings: id, lockcode and name.
 */
package com.zentenia.evocinemas.repository.model

data class Group(
        val id:String, val lockcode:String, val name:String
)
