/*
 * A checkout request that Gson serialises: each mutable, nullable property is written under the
 * JSON key named in its @SerializedName annotation, including the tracke object.
 */
package com.zentenia.evocinemas.repository.model

import com.google.gson.annotations.SerializedName

data class CheckoutGPayRequest(
    @SerializedName("nameOnCard")
    var nameOnCard: String?,
    @SerializedName("orderid")
    var orderid: String?,
    @SerializedName("paymentid")
    var paymentid: List<Paymentid>?,
    @SerializedName("tracke")
    var tracke: GPayTokenTracke?
) {
    /**
     * Wraps a single id, so paymentid serialises as an array of objects such as [{"id": "a"}] and
     * not as an array of plain strings.
     */
    data class Paymentid(
        @SerializedName("id")
        var id: String?
    )
}
