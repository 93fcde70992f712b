/*
 * Holds the account profile screen's state as LiveData and starts the network calls that fill it.
 * On construction it raises the loader and launches fetchProfile with the "UserName" value read
 * from sharedRepo, while updateUserProfile and deleteAccount each launch their own call later. All
 * work runs in viewModelScope, so any call still in flight is cancelled when the view model is
 * cleared. Each underscore field and its lazy alias are the same object, so a value written
 * through either name is seen through both.
 */
package com.zentenia.evocinemas.ui.main.profile.myprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.profile.fetchProfile
import app.profile.doDeleteApiCall
import app.profile.updateUserProfile as putProfile
import com.zentenia.evocinemas.repository.model.UpdateProfileData
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.UpdateProfileResponse
import com.zentenia.evocinemas.repository.model.UserProfileResponseModel
import kotlinx.coroutines.launch

class AccountProfileViewModel(val sharedRepo: SharedRepo,val networkRepository: NetworkRepository) :
    NetworkStatusViewModel() {

    val _userProfile = MutableLiveData<UserProfileResponseModel>()
    /**
     * The lazy delegate hands back the very _userProfile instance rather than a copy or a
     * read-only view.
     */
    val userProfile: MutableLiveData<UserProfileResponseModel> by lazy {
        _userProfile
    }

    val _updateProfileResponse = MutableLiveData<UpdateProfileResponse>()
    val updateProfileResponse: MutableLiveData<UpdateProfileResponse> by lazy {
        _updateProfileResponse
    }


    @JvmField var userName = MutableLiveData("")
    @JvmField var firstName = MutableLiveData("")
    @JvmField var lastName = MutableLiveData("")
    @JvmField var email = MutableLiveData("")
    @JvmField var mobile = MutableLiveData("")
    var dateOfBirth = MutableLiveData("")
    @JvmField var isEditing = MutableLiveData(false)
    @JvmField var isLoading = MutableLiveData(false)
    @JvmField var isError = MutableLiveData(false)
    @JvmField var isEnabled = MutableLiveData(true)
    @JvmField var isSaved = MutableLiveData(false)
    var isSuccess = MutableLiveData(false)


    init {
        // Set synchronously, before the fetch is launched, so the flag is already true when the
        // first observer attaches.
        loader.value = true
        // When no "UserName" was stored, the empty default is passed on to fetchProfile unchanged.
        val storingValue = sharedRepo.getStoringValue("UserName", "")

        viewModelScope.launch {
            fetchProfile(storingValue)
        }

    }


    // The profile screen reads these under other names.
    val userProfileLazy = lazy { userProfile }
    val updateProfileLazy = lazy { updateProfileResponse }
    /**
     * A getter, so it reads errorMessage afresh on each access instead of keeping its own
     * reference.
     */
    val errors get() = errorMessage

    /** Sends the edited profile; the answer arrives in updateProfileResponse. */
    fun updateUserProfile(updateData: UpdateProfileData) {
        viewModelScope.launch { putProfile(updateData) }
    }

    /** Deletes the signed-in account; called from the delete confirmation sheet. */
    fun deleteAccount() {
        viewModelScope.launch { doDeleteApiCall() }
    }
}
