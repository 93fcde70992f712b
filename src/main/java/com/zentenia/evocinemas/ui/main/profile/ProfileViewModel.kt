/*
 * Keeps three private LiveData flags for the profile screen; the password-layout and
 * profile-available flags start at false.
 */
package com.zentenia.evocinemas.ui.main.profile

import androidx.lifecycle.MutableLiveData
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.SharedRepo

class ProfileViewModel constructor(
    sharedRepo: SharedRepo,
): NetworkStatusViewModel() {

    private val _isPasswordLayoutShown = MutableLiveData(false)
    /**
     * Created without a value, so observers get nothing until it is set.
     */
    private val _isUserLoggedIn = MutableLiveData<Boolean>()
    private val _isProfileAvailable = MutableLiveData(false)
}
