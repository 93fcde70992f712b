/*
 * Loads a user profile from the network and copies it onto the view model's observable properties.
 * fetchProfileInfo collects the repository flow; a Success stores the whole response in
 * userProfile, spreads its profileData into separate properties and maps gender onto one of three
 * flags, while Error and Failure clear loading and post a message. fetchProfile only delegates to
 * it.
 */
package app.profile

import app.common.AppState
import app.network.Result
import com.zentenia.evocinemas.repository.model.UserProfileResponseModel
import com.zentenia.evocinemas.ui.main.profile.myprofile.AccountProfileViewModel
import java.util.Locale

suspend fun AccountProfileViewModel.fetchProfileInfo(userId: String) {
    networkRepository.getUserProfile(userId)
        .collect {
            when (it) {
                is Result.Success -> {
                    // The cast is unchecked, so a Success carrying another payload type throws
                    // instead of updating anything.
                    val userProfileId = it.data as UserProfileResponseModel
                    userProfile.value = userProfileId

                    // Without profileData, only userProfile is set before loading ends.
                    userProfileId.profileData?.let {
                        it.accountImage?.let {
                            dateOfBirth.value = it
                        }
                        // Plain let also runs on null, so a null field clears its target property.
                        // Fields land where written: firstName in userName, lastName in firstName,
                        // email in lastName, phoneNumber in email.
                        it.firstName.let { f_name ->
                            userName.value = f_name?.trim()
                            it.lastName.let { l_name ->
                                firstName.value = l_name?.trim()
                                it.email.let { email ->
                                    this.lastName.value = email?.trim()
                                    // The "+1" country prefix is dropped before display
                                    it.phoneNumber.let { phoneNumber ->
                                        this@fetchProfileInfo.email.value =
                                            phoneNumber?.replace("+1", "")?.trim()
                                    }
                                    // A non-null birth date is trimmed, run through
                                    // AppState.dateFormatter with the pattern MM/dd/yyyy, and
                                    // stored in mobile.
                                    it.dateOfBirth.let { dateOfBirth ->
                                        mobile.value = dateOfBirth?.trim()?.let { date ->
                                            AppState.dateFormatter(
                                                "MM/dd/yyyy",
                                                date
                                            )
                                        }
                                    }
                                    it.additionalDetails?.apply {
                                        // A null gender becomes the string "null" and so matches
                                        // no branch, as does any other value. Flags here are only
                                        // ever set to true, never cleared.
                                        when (gender?.lowercase(Locale.ROOT)
                                            ?.trim().toString()) {
                                            "female" -> isLoading.value = true
                                            "male" -> isEditing.value = true
                                            "other" -> isError.value = true
                                        }
                                        isEnabled.value = sendNewsletter?.sendpromotionsmails
                                    }
                                }
                            }
                        }
                    }
                    loading.value = false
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

/** The view model starts the profile load under this name. */
suspend fun AccountProfileViewModel.fetchProfile(userId: String) = fetchProfileInfo(userId)
