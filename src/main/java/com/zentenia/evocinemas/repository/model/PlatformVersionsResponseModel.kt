/*
 * Holds a platform-versions reply in which every field is nullable, so any key may be missing and
 * callers must null-check.
 */
package com.zentenia.evocinemas.repository.model

data class PlatformVersionsResponseModel(
    val code: Int?,
    val data: List<Data>?,
    val message: String?
) {
    data class Data(
        val active: Boolean?,
        val code: String?,
        val forceupdate: Boolean?,
        val maintanenceurl: String?,
        val number: String?,
        val splash: Any?
    )
}
