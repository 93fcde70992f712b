/*
 * Holds the sign-up form state as LiveData fields for the layout and turns string actions into
 * validation, registration or signals for the activity. signUp checks the fields in a fixed order
 * and reports the first missing one through the inherited errorMessage. If all are filled, it
 * normalizes the phone and date and launches registerCall in viewModelScope. The activity observes
 * errorMessage, loading, showDatePicker, connected and cancelOrderResult, and calls cancelOrder
 * when the booking countdown expires.
 */
package com.zentenia.evocinemas.ui.elevate.e_signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.repository.model.elevate.RegisterUser
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch
import app.elevate.signup.cancelOrderCoroutine
import app.elevate.signup.registerCall

class ElevateSignUpViewModel(
   val sharedRepo: SharedRepo,
   val networkRepository: NetworkRepository
): NetworkStatusViewModel(){

    /**
     * Observed by the activity through cancelOrderLazy; a value whose data is non-null makes that
     * screen stop the timer and close.
     */
    @JvmField val cancelOrderResult = MutableLiveData<CancelOrderResponse?>()
    val cancelOrderLazy = lazy { cancelOrderResult }
    @JvmField
    val firstName = MutableLiveData("")
    @JvmField
    val lastName = MutableLiveData("")
    /**
     * Starts with the address stored under SendVerificationEmailID, read once when the view model
     * is created.
     */
    @JvmField
    val email = MutableLiveData(sharedRepo.getStoringValue("SendVerificationEmailID",""))
    @JvmField
    val phone = MutableLiveData("")
    @JvmField
    val dateOfBirth = MutableLiveData("")
    @JvmField
    val showBanner = MutableLiveData(false)
    /**
     * Defaults to true; signUp reads it with !!, so it must not be set to null before signing up.
     */
    @JvmField
    val sendNewsletters = MutableLiveData(true)
    @JvmField
    val isLoading = MutableLiveData(false)
    @JvmField
    val showDatePicker = MutableLiveData(false)

    /**
     * Runs cancelOrderCoroutine in viewModelScope, so the call is cancelled if this view model is
     * cleared first.
     */
    fun cancelOrder(orderId: String) {
        viewModelScope.launch {
            cancelOrderCoroutine(orderId)
        }
    }

    /**
     * Action names arrive as plain strings, and an unknown name is ignored.
     */
    fun onAction(action: String) {
        when (action) {
            "signUp" -> {
                // Fields are checked in this order, and only the first missing one is reported;
                // with email and phone both empty, only the email message appears.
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
                    // The MM/dd/yyyy text is re-emitted as yyyy-MM-dd, for example 03/07/1990
                    // becomes 1990-03-07; text that does not parse makes parse throw out of
                    // onAction.
                    val currentDateFormat = SimpleDateFormat("MM/dd/yyyy")
                    val newDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    // Spaces, parentheses and dashes are removed from the phone, so 555-123-4567
                    // becomes 5551234567. The email is sent as the username.
                    val registerUser = RegisterUser(
                        "",
                        additionaldetails = RegisterUser.Additionaldetails(
                            SendNewsletter = RegisterUser.Additionaldetails.SendNewsletters(sendNewsletters.value!!),
                            gender = ""
                        ),
                        favGenres = arrayListOf(),
                        favLocations = arrayListOf(),
                        firstname =  "${firstName.value}",
                        lastname = "${lastName.value}",
                        password = "",
                        phonenumber = "${phone.value}".replace(" ", "").replace("(", "").replace(")", "").replace("-", ""),
                        sendVerificationEmail = false,
                        sendWelcomeEmail = false,
                        type = "CINEMACUSTOMER",
                        dateofbirth = newDateFormat.format(currentDateFormat.parse("${dateOfBirth.value}")!!).toString(),
                        username = "${email.value}",
                        getUserInfo = true
                    )
                    viewModelScope.launch {
                        registerCall(registerUser)
                    }
                }
            }
            "dateSelect" -> {
                // The activity observes this flag and opens the date picker when it is true.
                showDatePicker.value = true
            }
            "back"->{
                // The activity observes connected through its dispatcher; this action only sets it
                // to true.
                connected.value=true
            }
        }
    }

}
