/*
 * Reacts to view-model updates on the seat selection screen in one of two modes chosen by kind. In
 * mode 0 a non-empty order response is recorded on the activity, saved as JSON in the shared
 * repository and, while the countdown runs, leads on to the next screen. In any other mode a
 * non-null string is shown in a dialog that cannot be dismissed, with Retry wired to
 * SeatSelectionRefresher and Go Back wired to CancelTimerAndFinish.
 */
package app.seatselection.callbacks

import android.app.Dialog
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import app.base.ClickDispatcher
import app.common.CountdownTimer
import app.listeners.DialogActionListener
import com.google.gson.Gson
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.CreateOrderResponse
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity

class OrderObserver(
    private val kind: Int,
    private val activity: SeatSelectionActivity
) : Observer<Any?> {

    // kind 0 observes the order response, any other kind observes an error message
    override fun onChanged(value: Any?) {
        when (kind) {
            // A null value or an empty data list leaves the activity untouched; a non-null value
            // of another type fails the cast.
            0 -> {
                (value as CreateOrderResponse?)?.let { response ->
                    response.data?.takeIf { it.isNotEmpty() }
                        ?.let { data ->
                            activity.hasOrderInProgress = true
                            // Only the first entry's id becomes the order id.
                            activity.orderId = data[0].id
                            // The list is refilled in place, so anything holding this same list
                            // sees the new seats.
                            activity.seatTypeList.clear()
                            activity.seatTypeList.addAll(activity.seatAreaList)
                            activity.seatCounts = activity.seatCountsSnapshot
                            // Stored under the "orderData" key as the whole response serialized by
                            // Gson.
                            activity.viewModel.sharedRepo.setStoringValue(
                                "orderData", Gson().toJson(response)
                            )
                            // If the countdown has stopped, the order is still stored, but the
                            // screen does not advance.
                            if (CountdownTimer.running) {
                                activity.goToNextScreen()
                            }
                        }
                }
            }

            else -> {
                (value as String?)?.let {
                    val onRetry = SeatSelectionRefresher(activity)
                    val onCancel = CancelTimerAndFinish(activity)

                    val dialog = Dialog(activity, R.style.CustomAlertDialog)
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // Back presses and outside taps cannot close it, so the user must pick one of
                    // the two buttons.
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.inflate_custom_dialog)
                    dialog.findViewById<AppCompatTextView>(R.id.tv_title).visibility = View.GONE
                    dialog.findViewById<AppCompatTextView>(R.id.tv_desp).text = it

                    val cancelBtn = dialog.findViewById<AppCompatButton>(R.id.btn_cancel)
                    cancelBtn.text = "Go Back"
                    val okBtn = dialog.findViewById<AppCompatButton>(R.id.btn_ok)
                    okBtn.text = "Retry"

                    okBtn.setOnClickListener(DialogActionListener(4, onRetry, dialog))
                    cancelBtn.setOnClickListener(ClickDispatcher(3, onCancel, dialog))
                    dialog.show()
                }
            }
        }
    }
}
