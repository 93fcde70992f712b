/*
 * Changes the signed-in user's password through the network repository and publishes the answer as
 * LiveData. putUserPassword builds the request from the two passwords plus the username kept in
 * SharedRepo. It collects the repository's result flow in viewModelScope and routes each result to
 * resetPasswordState, errorMessage or the loading flag inherited from NetworkStatusViewModel.
 */
package com.zentenia.evocinemas.ui.main.profile.editpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.Result
import com.zentenia.evocinemas.repository.model.ResetPasswordRequest
import kotlinx.coroutines.launch
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.ResetPasswordResponse

class EditPasswordViewModel(
    sharedRepo: SharedRepo,
    networkRepository: NetworkRepository,
) : NetworkStatusViewModel() {

    /** -----------------------------------------------------------------------------------
     *                                 LiveData Holders
     * ------------------------------------------------------------------------------------
     */
    private val resetPasswordResult = MutableLiveData<ResetPasswordResponse>()
    /**
     * The lazy delegate hands out the same MutableLiveData object, so observers of this property
     * see every value set on resetPasswordResult.
     */
    val resetPasswordState by lazy { resetPasswordResult }



    private val prefs = sharedRepo
    private val repository = networkRepository

    /**
     * Sends the old and new password for the signed-in user; a code 200 answer also replaces the
     * stored password.
     */
    fun putUserPassword(oldPassword: String, newPassword: String) {
        loading.value = true
        viewModelScope.launch {
            // The username comes from the stored "UserName" value and falls back to an empty
            // string when none is kept.
            repository.putUserPassword(
                ResetPasswordRequest(oldPassword, prefs.getStoringValue("UserName", ""), newPassword)
            ).collect {
                // Loading turns off on each emission, whatever its kind.
                loading.value = false
                when (it) {
                    is Result.Success -> {
                        if (it.data.code == 200) prefs.setStoringValue("Password", newPassword)
                        // The response is published for every Success, including codes other than
                        // 200, so observers must check the code themselves.
                        resetPasswordResult.value = it.data
                    }
                    is Result.Error -> errorMessage.value = it.message.toString()
                    is Result.Failure -> errorMessage.value = timeoutMessage
                }
            }
        }
    }
}
