/*
 * Models a response that lists cards, each with an id, last four digits, type, owner id, zip code
 * and expiration.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class CardsDetailsResponseModel (
    val code : Int,
    val data : Data,
    val message : String
){
    data class Data (
        val cards : List<Cards>,
    ){
        data class Cards (
            val expiration : Any,
            val id : String,
            val last4 : String,
            val type : String,
            val user_id : String,
            val zip_code : String,
        )
    }
}
