/*
 * Exposes an account-deleted flag, starting at false, as a read-only StateFlow; only this class
 * can write the private mutable flow behind it.
 */
package com.zentenia.evocinemas.ui.main.profile

import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DeleteAccountViewModel constructor(
    internal val sharedRepo: SharedRepo,
    networkRepository: NetworkRepository
) : NetworkStatusViewModel() {

    private val _isAccountDeleted: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isAccountDeleted = _isAccountDeleted.asStateFlow()
}
