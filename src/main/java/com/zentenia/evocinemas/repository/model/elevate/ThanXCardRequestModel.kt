/*
 * Wraps one CreateAPICard value in a single field named card.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class ThanXCardRequestModel(
        val card: CreateAPICard
)
