/*
 * Holds the observable results of the booking review screen: payment types, payment start, order
 * creation and cancellation, Google Pay checkout and whether Google Pay is available. Each result
 * has a MutableLiveData and a lazy wrapper over it, so observing through the wrapper's value
 * reaches the same object as the field.
 */
package com.zentenia.evocinemas.ui.bookingreview

import androidx.lifecycle.MutableLiveData
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.repository.model.CheckoutGPayResponse
import com.zentenia.evocinemas.repository.model.CreateOrderResponse
import com.zentenia.evocinemas.repository.model.InitPaymentResponse
import com.zentenia.evocinemas.repository.model.PaymentTypesResponse

class BookingReviewViewModel(
  val sharedRepo: SharedRepo,
  val networkRepository: NetworkRepository
) : NetworkStatusViewModel() {
  val paymentTypes = MutableLiveData<PaymentTypesResponse>()
  /**
   * The lazy block only returns the existing paymentTypes field, so it never builds a second
   * LiveData. Each later Lazy pair works the same way.
   */
  val paymentTypesLazy = lazy { paymentTypes }

  val initPaymentResult = MutableLiveData<InitPaymentResponse>()
  val initPaymentLazy = lazy { initPaymentResult }

  val createOrderResult = MutableLiveData<CreateOrderResponse>()
  val createOrderLazy = lazy { createOrderResult }

  val cancelOrderResult = MutableLiveData<CancelOrderResponse>()
  val cancelOrderLazy = lazy { cancelOrderResult }

  val checkoutGPayResult = MutableLiveData<CheckoutGPayResponse>()
  val checkoutGPayLazy = lazy { checkoutGPayResult }

  /**
   * Holds no value until something sets it, so observers get their first callback only after a
   * true or false is posted.
   */
  val gPayAvailable = MutableLiveData<Boolean>()
  val gPayAvailableLazy = lazy { gPayAvailable }
}
