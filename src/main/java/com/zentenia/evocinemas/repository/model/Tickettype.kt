/*
 * Immutable holder for one ticket type's seating area, prices, currencies, loyalty redemption
 * terms and package.
 */
package com.zentenia.evocinemas.repository.model

/**
 * The package property is backtick-quoted because package is a Kotlin keyword.
 */
data class Tickettype(
    val allocatedseating: Boolean,
    val altdescription: String,
    val area: String,
    val areadesc: String,
    val code: String,
    val currencies: List<Currency>,
    val currency: String,
    val description: String,
    val loyaltymaxselection: Int,
    val loyaltypointscost: Int,
    val loyaltyrecognitionid: String,
    val loyaltyredemption: Boolean,
    val `package`: Package,
    val price: Double,
    val valueBeforeTax: Double,
    val priceincents: Int,
    val surcharge: Int
)
