/*
 * Holds a registration reply: a code, a message and Data, where id and both tokens are required
 * and every profile field may be null.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class RegisterResponseModel(
    val code: Int,
    val data: Data,
    val message: String

) {
    data class Data(
        val accessToken: String,
        val additionaldetails: Additionaldetails? = null,
        val email: String? = null,
        val firstname: String? = null,
        val id: String,
        val lastname: String? = null,
        val memberid: String? = null,
        val phonenumber: String? = null,
        val dateofbirth:String?=null,
        val refreshToken: String,
        val role: String? = null,
    ) {
        data class Additionaldetails(
            val Gender: String? = null,
            val SendNewsletter: SendNewsletters
        ) {
            data class SendNewsletters(
                val sendpromotionsmails: Boolean
            )
        }
    }
}
