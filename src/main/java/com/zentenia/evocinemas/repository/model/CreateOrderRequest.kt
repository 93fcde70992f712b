/*
 * Holds the fields for creating an order: ids, buyer details, ticket types as a raw Gson
 * JsonArray, seats and an untyped fnb list.
 */
package com.zentenia.evocinemas.repository.model

import com.google.gson.JsonArray

class CreateOrderRequest (
    var id: String,
    var sessionid: String,
    var firstname: String,
    var lastname: String,
    var email: String,
    var phonenumber: String,
    var tickettypes: JsonArray,
    val seats: List<String>,
    var fnb: ArrayList<Any>)
