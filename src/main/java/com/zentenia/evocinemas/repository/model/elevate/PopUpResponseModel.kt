/*
 * Models popup settings in which a code and a message wrap an optional list of typed Config
 * groups.
 */
package com.zentenia.evocinemas.repository.model.elevate

data class PopUpResponseModel(
    val code: Int,
    val data: List<Data>? = null,
    val message: String
) {
    data class Data(
        val configs: List<Config>? = null,
        val type: String? = null
    ) {
        /**
         * Every flag is a nullable Boolean, so callers decide what a missing value means.
         */
        data class Config(
            val close: kotlin.Boolean? = null,
            val description: String? = null,
            val proceedAsGuest: kotlin.Boolean? = null,
            val screenType: String? = null,
            val show: kotlin.Boolean? = null,
            val title: String? = null
        )
    }
}
