/*
 * Models a response with a code, a message and, for each card brand, a public key plus an optional
 * uid.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class CardSignatureResponseModel (
    val code : Int,
    val data : Data,
    val message : String
){
    data class Data (
        val card_signature : CardSignature
    ){
        /**
         * Any brand may be missing, since each defaults to null; mastercard and amex reuse the
         * Visa type, so all three brands carry the same fields.
         */
        data class CardSignature (
            val visa : Visa? = null,
            val mastercard : Visa? = null,
            val amex : Visa? = null
        ){
            data class Visa (
                val public_key : String,
                val uid : String? = null
            )
        }
    }
}
