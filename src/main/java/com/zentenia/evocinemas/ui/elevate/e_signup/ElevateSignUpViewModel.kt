package com.zentenia.evocinemas.ui.elevate.e_signup

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.repository.model.elevate.RegisterUser
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch

/**
 * Holds the sign-up form fields. The email field starts from the "SendVerificationEmailID" value
 * stored in sharedRepo.
 */
class ElevateSignUpViewModel @ViewModelInject constructor(
   private val sharedRepo: SharedRepo,
   private val networkRepository: NetworkRepository
): NetworkStatusViewModel(){

    private val cancelOrderResult = MutableLiveData<CancelOrderResponse?>()
    /**
     * The lazy always returns the same cancelOrderResult instance. The activity observes it
     * through cancelOrderLazy.value.
     */
    val cancelOrderLazy = lazy { cancelOrderResult }
    val firstName = MutableLiveData("")
    val lastName = MutableLiveData("")
    val email = MutableLiveData(sharedRepo.getStoringValue("SendVerificationEmailID",""))
    val phone = MutableLiveData("")
    val dateOfBirth = MutableLiveData("")
    val showBanner = MutableLiveData(false)
    val sendNewsletters = MutableLiveData(true)
    val isLoading = MutableLiveData(false)
    val showDatePicker = MutableLiveData(false)

    fun cancelOrder(orderId: String) {
        viewModelScope.launch {
            cancelOrderResult.value = networkRepository.cancelOrder(orderId)
        }
    }

    fun onAction(action: String) {
        when (action) {
            "signUp" -> {
                // The checks run in field order and report only the first empty field. A later
                // empty field is not reported until the earlier ones are filled.
                if (email.value.isNullOrEmpty()) {
                    errorMessage.value = "Please enter email"
                } else if (firstName.value.isNullOrEmpty()) {
                    errorMessage.value = "Please enter first name"
                } else if (lastName.value.isNullOrEmpty()) {
                    errorMessage.value = "Please enter last name"
                } else if (phone.value.isNullOrEmpty()) {
                    errorMessage.value = "Please enter phone number"
                } else if (dateOfBirth.value.isNullOrEmpty()) {
                    errorMessage.value = "Please select date of birth"
                } else {
                    loading.value = true
                    // SimpleDateFormat.parse throws ParseException when dateOfBirth does not match
                    // MM/dd/yyyy.
                    val currentDateFormat = SimpleDateFormat("MM/dd/yyyy")
                    val newDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    // The phone is stripped of spaces, brackets and dashes, so "555-123-4567" is
                    // sent as "5551234567". The birthdate "07/04/1990" is sent as "1990-07-04".
                    val registerUser = RegisterUser(
                        "",
                        additionaldetails = RegisterUser.Additionaldetails(
                            sendNewsletters = RegisterUser.Additionaldetails.SendNewsletters(sendNewsletters.value!!),
                            userIp = ""
                        ),
                        custom_notificationids = arrayListOf(),
                        customapps = arrayListOf(),
                        firstname =  "${firstName.value}",
                        lastname = "${lastName.value}",
                        middlename = "",
                        phone = "${phone.value}".replace(" ", "").replace("(", "").replace(")", "").replace("-", ""),
                        sendLoyaltyEmail = false,
                        sendLoyaltySms = false,
                        skuCode = "CINEMACUSTOMER",
                        birthdate = newDateFormat.format(currentDateFormat.parse("${dateOfBirth.value}")!!).toString(),
                        username = "${email.value}",
                        website = true
                    )
                    viewModelScope.launch {
                        networkRepository.registerUser(registerUser)
                    }
                }
            }
            "dateSelect" -> {
                showDatePicker.value = true
            }
            "back"->{
                // Setting connected makes the activity's observer hide the internet dialog.
                connected.value=true
            }
        }
    }

}
