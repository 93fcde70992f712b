package app.activity

import android.util.Log
import androidx.lifecycle.viewModelScope
import checkout.CheckoutSheetListener
import com.google.android.material.bottomsheet.b_2
import com.zentenia.evocinemas.repository.model.InitPaymentRequest
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity
import reflect.u_2
import kotlinx.coroutines.launch

class CheckoutSheetCallback(
    val bottomSheet: b_2,
    val activity: BookingReviewActivity
) : CheckoutSheetListener {
    /**
     * The sheet is dismissed and loading raised before the request is built from the activity's
     * current orderId and pendingText.
     */
    override fun onPayClick() {
        Log.e("checkoutBottomSheet", "onActive")
        bottomSheet.dismiss()
        activity.viewModel.loading.j(true)
        val viewModel = activity.viewModel
        val request = InitPaymentRequest(
            activity.orderId,
            u_2.G(InitPaymentRequest.Paymentid(activity.pendingText))
        )
        // The request runs in the view model's scope, so it is cancelled when the view model is
        // cleared, not when the sheet closes.
        viewModel.viewModelScope.launch(block = InitiatePaymentContinuation(viewModel, request))
    }

    override fun lockSheet() {
        bottomSheet.j().K = true
    }

    override fun unlockSheet() {
        bottomSheet.j().K = false
    }
}
