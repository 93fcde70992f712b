/*
 * Wraps one required reward id, which has no default.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class PurchaseReward(
    val id: String
)
