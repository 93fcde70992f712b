package com.zentenia.evocinemas.repository.model

import j9.b_2

data class CheckoutGPayRequest(
    @b_2("nameOnCard")
    var nameOnCard: String?,
    @b_2("orderid")
    var orderid: String?,
    @b_2("paymentid")
    var paymentid: List<Paymentid>?,
    @b_2("tracke")
    var tracke: GPayTokenTracke?
) {
    /**
     * Each entry holds only an id, and the list itself may be null.
     */
    data class Paymentid(
        @b_2("id")
        var id: String?
    )
}
