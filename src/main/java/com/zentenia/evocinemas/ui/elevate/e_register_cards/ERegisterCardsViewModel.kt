/*
 * Holds the card registration form as LiveData fields and turns string actions into state changes.
 * onAction sets isSkipped, connected or isDatePickerOpen for the simple actions, which the
 * activity observes. For "register" it checks the fields in order and, if they pass, sets loading
 * and starts registerCard in viewModelScope.
 */
package com.zentenia.evocinemas.ui.elevate.e_register_cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import app.ui.base.registerCard
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import kotlinx.coroutines.launch

class ERegisterCardsViewModel(
  sharedRepo: SharedRepo,
  val networkRepository: NetworkRepository
) : NetworkStatusViewModel() {
  @JvmField
  val cardNumber = MutableLiveData("")
  @JvmField
  val isRegistering = MutableLiveData(false)
  @JvmField
  val isSaving = MutableLiveData(false)
  @JvmField
  val isLoading = MutableLiveData(false)
  @JvmField
  val cardExpiry = MutableLiveData("")
  @JvmField
  val cardCvv = MutableLiveData("")
  @JvmField
  val cardName = MutableLiveData("")
  @JvmField
  val zipCode = MutableLiveData("")
  @JvmField
  val setPrimary = MutableLiveData(false)
  @JvmField
  val isSkipped = MutableLiveData(false)
  @JvmField
  val key = MutableLiveData("")
  @JvmField
  val pkey = MutableLiveData("")
  @JvmField
  val isKeyAvailable = MutableLiveData(false)
  @JvmField
  val isBackEnabled = MutableLiveData(false)
  @JvmField
  val isCard = MutableLiveData("")
  @JvmField
  val cardType = MutableLiveData("")
  @JvmField
  val cancelOrderResult = MutableLiveData<CancelOrderResponse>()
  /**
   * Returns the cancelOrderResult field itself; the activity observes it through this wrapper.
   */
  val cancelOrderLazy = lazy { cancelOrderResult }
  @JvmField
  val isDateSelectVisible = MutableLiveData(false)
  @JvmField
  val isDatePickerOpen = MutableLiveData(false)

  /**
   * Action strings that match no branch are ignored.
   */
  fun onAction(action: String) {
    when (action) {
      "skip" -> isSkipped.value = true
      "back" -> connected.value = true
      "register" -> {
        // Only the first failing check sets errorMessage, so a missing number hides any expiry or
        // zip problem.
        if (cardNumber.value.isNullOrEmpty()) {
          errorMessage.value = "Please enter a valid card number"
        } else if (cardExpiry.value.isNullOrEmpty() || cardExpiry.value.toString() == "INVALID") {
          errorMessage.value = "The entered card is not yet supported by Thanx. " +
              "Please try adding a Visa, Mastercard or Amex card\n"
        } else if (!zipCode.value.isNullOrEmpty() && zipCode.value.toString().length < 5) {
          errorMessage.value = "Please enter a valid zipcode"
        } else {
          // registerCard runs in viewModelScope, so it is cancelled if the view model is cleared.
          loading.value = true
          viewModelScope.launch { registerCard(this@ERegisterCardsViewModel) }
        }
      }

      "dateSelect" -> {
        isDatePickerOpen.value = true
      }
    }
  }
}
