/*
 * Suspends until MainViewModel's platform versions check has collected its result.
 */
package com.zentenia.evocinemas.ui.main

internal suspend fun loadPlatformVersions(instance: MainActivity): Unit {
    val _viewModel: MainViewModel = instance.viewModel
    return _viewModel.callPlatformVersionsApi()
}
