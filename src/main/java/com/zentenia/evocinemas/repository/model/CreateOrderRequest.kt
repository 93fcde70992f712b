package com.zentenia.evocinemas.repository.model

import i9.k_2

/**
 * seats is read-only; every other field can be reassigned after construction.
 */
class CreateOrderRequest (
    var id: String,
    var sessionid: String,
    var firstname: String,
    var lastname: String,
    var email: String,
    var phonenumber: String,
    var tickettypes: k_2,
    val seats: List<String>,
    var fnb: ArrayList<Any>)
