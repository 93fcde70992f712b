/*
 * Holds protocol version, signature and signed message; only signedMessage is reassignable.
 */
package com.zentenia.evocinemas.repository.model

data class GPayTokenTracke(
    val protocolVersion: String ,
     val signature: String ,
     var signedMessage: String
)
