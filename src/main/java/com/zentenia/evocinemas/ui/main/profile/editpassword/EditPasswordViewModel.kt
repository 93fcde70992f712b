package com.zentenia.evocinemas.ui.main.profile.editpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import app.network.Result
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.ResetPasswordRequest
import com.zentenia.evocinemas.repository.model.ResetPasswordResponse
import kotlinx.coroutines.launch

class EditPasswordViewModel(
    private val sharedRepo: SharedRepo,
    private val networkRepository: NetworkRepository,
) : NetworkStatusViewModel() {

    /** -----------------------------------------------------------------------------------
     *                                 LiveData Holders
     * ------------------------------------------------------------------------------------
     */
    private val resetPasswordResult = MutableLiveData<ResetPasswordResponse>()
    /**
     * The lazy delegate returns the same MutableLiveData instance, so anything holding
     * resetPasswordState can both observe and post results.
     */
    val resetPasswordState by lazy { resetPasswordResult }

    /**
     * Sends the old and new password for the signed-in user; a code 200 answer also replaces the
     * stored password.
     */
    fun putUserPassword(oldPassword: String, newPassword: String) {
        loading.value = true
        viewModelScope.launch {
            networkRepository.putUserPassword(
                ResetPasswordRequest(oldPassword, sharedRepo.getStoringValue("UserName", ""), newPassword)
            ).collect {
                loading.value = false
                when (it) {
                    is Result.Success -> {
                        if (it.data.code == 200) sharedRepo.setStoringValue("Password", newPassword)
                        resetPasswordResult.value = it.data
                    }
                    is Result.Error -> errorMessage.value = it.message.toString()
                    is Result.Failure -> errorMessage.value = timeoutMessage
                }
            }
        }
    }
}
