/*
 * Sends a profile update; on a 200 code it saves the submitted fields to shared storage and
 * publishes the response, while Error and Failure clear loading and post a message.
 */
package app.profile

import com.zentenia.evocinemas.repository.model.UpdateProfileData
import com.zentenia.evocinemas.repository.model.UpdateProfileResponse
import com.zentenia.evocinemas.ui.main.profile.myprofile.AccountProfileViewModel
import app.network.Result

suspend fun AccountProfileViewModel.updateUserProfile(updateData: UpdateProfileData) {
    networkRepository.putUserProfile(updateData).collect {
        when (it) {
            is Result.Success -> {
                // Unchecked cast: a Success with another payload type throws here.
                val response = it.data as UpdateProfileResponse
                // Only code 200 stores fields and publishes the response; any other code changes
                // nothing. Loading ends either way.
                loading.value = false
                if (response.code == 200) {
                    // Only non-null fields are written, so a field left null keeps whatever value
                    // was stored before.
                    updateData.firstname?.let {
                        sharedRepo.setStoringValue("firstname", it)
                    }
                    updateData.lastname?.let {
                        sharedRepo.setStoringValue("lastname", it)
                    }
                    updateData.phonenumber?.let {
                        sharedRepo.setStoringValue("phonenumber", it)
                    }
                    updateData.dateofbirth?.let {
                        sharedRepo.setStoringValue("dateofbirth", it)
                    }
                    // Set on every 200 response, even when no field was written.
                    sharedRepo.setStoringValue("profileUpdated", true)
                    // it.data is the same object already cast to response.
                    updateProfileResponse.value = it.data
                }
            }
            is Result.Error -> {
                loading.postValue(false)
                errorMessage.postValue(it.message.toString())
            }
            is Result.Failure -> {
                loading.postValue(false)
                errorMessage.postValue(timeoutMessage)
            }
        }
    }
}
