/*
 * Requests platform versions, passing a fixed platform name and version string.
 */
package com.zentenia.evocinemas.repository

class PlatformVersionsApiCall(private val repository: NetworkRepository) {
    suspend operator fun invoke() =
        repository.apiInterfaceCommon.getPlatformVersions("ANDROID", "1.0.9")
}
