/*
 * Holds fixed lists and config values for Google Pay requests. GpayRequests turns the card network
 * and auth method lists into JSON arrays.
 */
package payments

object GpayConstants {

    val ALLOWED_CARD_NETWORKS = listOf("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA")
    val ALLOWED_AUTH_METHODS = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

    val SUPPORTED_COUNTRIES = listOf("US", "GB")

    val BASE_CONFIG: Map<String, String> =
        mapOf(
            "protocolVersion" to "ECv1",
            "publicKey" to "REPLACE_ME",
        )
}
