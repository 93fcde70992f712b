/*
 * Reacts to the checkout bottom sheet. A pay click closes the sheet, shows loading and launches
 * the payment start in the view model's scope, where InitiatePaymentCollector reports the outcome.
 * Lock and unlock switch whether the sheet can be dragged.
 */
package app.activity

import android.util.Log
import androidx.lifecycle.viewModelScope
import checkout.CheckoutSheetListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentenia.evocinemas.repository.model.InitPaymentRequest
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity
import kotlinx.coroutines.launch

class CheckoutSheetCallback(
    val bottomSheet: BottomSheetDialog,
    val activity: BookingReviewActivity
) : CheckoutSheetListener {
    override fun onPayClick() {
        Log.e("checkoutBottomSheet", "onActive")
        bottomSheet.dismiss()
        activity.viewModel.loading.value = true
        val viewModel = activity.viewModel
        // A null pendingText becomes an empty payment id instead of making the call fail.
        val request = InitPaymentRequest(
            activity.orderId,
            listOf(InitPaymentRequest.Paymentid(activity.pendingText ?: ""))
        )
        viewModel.viewModelScope.launch(block = InitiatePaymentContinuation(viewModel, request))
    }

    override fun lockSheet() {
        bottomSheet.behavior.isDraggable = false
    }

    override fun unlockSheet() {
        bottomSheet.behavior.isDraggable = true
    }
}
