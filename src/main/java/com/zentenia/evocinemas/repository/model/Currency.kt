/*
 * Pairs a required currency code with a required version string.
 */
package com.zentenia.evocinemas.repository.model

data class Currency(
    val code: String,
    val version: String
){

}
