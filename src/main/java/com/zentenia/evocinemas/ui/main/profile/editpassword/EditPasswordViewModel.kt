package com.zentenia.evocinemas.ui.main.profile.editpassword

import androidx.lifecycle.MutableLiveData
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
     * The lazy delegate returns the same MutableLiveData instance, so anything holding
     * resetPasswordState can both observe and post results.
     */
    val resetPasswordState by lazy { resetPasswordResult }



}
