/*
 * Holds a payment-types reply: a code, a message and a list of payment entries with flags and
 * merchant details.
 */
package com.zentenia.evocinemas.repository.model

data class PaymentTypesResponse(
    val code: Int,
    val data: List<Data>,
    val message: String
) {
    /**
     * Only isSelected is mutable; it defaults to false, so it can be left out when constructing an
     * entry.
     */
    data class Data(
        val disabled: Boolean,
        val functionName: String,
        val id: String,
        val image: Any,
        val method_name: String,
        val name: String,
        val required: Boolean,
        val show: Boolean,
        val pgAdditionalInfo: PGAdditionalInfo,
        var isSelected:Boolean=false
    )

    data class PGAdditionalInfo(
        val cinemaid: String,
        val merchantId: String,
        val merchantDisplayName: String,
        val merchantName: String
    )
}
