/*
 * Models an alerts response for the seat layout, with a code, a message and alert groups that each
 * have a type and list named configs.
 */
package com.zentenia.evocinemas.repository.model

data class SeatLayoutAlertsResponseModel(
    val code: Int,
    val `data`: List<Data>,
    val message: String
) {
    data class Data(
        val configs: List<Config>,
        val type: String
    ) {
        data class Config(
            val name: String,
            val icon: Boolean,
            val title: String,
            val value: String
        )
    }
}
