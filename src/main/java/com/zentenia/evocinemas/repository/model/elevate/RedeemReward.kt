/*
 * Pairs a reward id with an action string, both required.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class RedeemReward(
    val id: String,
    val action: String,
)
