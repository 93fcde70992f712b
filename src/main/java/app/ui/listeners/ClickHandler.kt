/*
 * Routes View clicks to one of several screen actions, chosen by an integer kind, with target
 * holding the object that action works on. Kind 0 toggles password masking on an edit field, and 1
 * opens a full-screen dialog with a booking QR image and ID. Kinds 2 and 3 go back, 4 finishes a
 * screen, and 5 opens a screenshot preview dialog with share and close buttons. Any other kind
 * calls an IntCallback with true.
 */
package app.ui.listeners

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.booking.ClickDispatcher
import com.squareup.picasso.Picasso
import app.seatselection.callbacks.screenShareUiCoroutine
import app.seatselection.callbacks.SeatSelectionDismissListener
import app.seatselection.callbacks.TicketActionClickListener
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.bookingconfirmation.BookingConfirmationActivity
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity
import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetails
import com.zentenia.evocinemas.ui.main.profile.ProfileActivity
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity
import androidx.core.content.ContextCompat
import functions.IntCallback
import common.CancelListener
import app.booking.ClickDispatcher as CloseListener
import strings.StringUtils
import app.loader.LoadingDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Each branch casts target to its own type. A target that does not match its kind throws
 * ClassCastException on the first click, not at construction.
 */
class ClickHandler(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (kind) {
            0 -> {
                val h = target as PasswordToggleHolder
                val fw = h.editText
                if (fw != null) {
                    // The caret position is read before the transformation method is swapped and
                    // set again afterwards, so the caret stays in place. A negative value means
                    // there is no selection, and it is skipped.
                    val cursor = fw.selectionEnd
                    if (h.editText?.transformationMethod is android.text.method.PasswordTransformationMethod) {
                        fw.transformationMethod = null
                    } else {
                        fw.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (cursor >= 0) fw.setSelection(cursor)
                    // This runs only when the field exists and after the masking mode has changed,
                    // so the holder sees the new state.
                    h.refreshState()
                }
            }
            1 -> {
                val a = target as BookingConfirmationActivity
                val title = a.pendingText
                val id = a.bookingId
                val d = Dialog(a)
                d.setContentView(R.layout.dialog_fullqrdisplay)
                d.window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                d.window!!.setNavigationBarColor(ContextCompat.getColor(a, R.color.elevate_black))
                d.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                d.window!!.setGravity(Gravity.CENTER)
                val iv: AppCompatImageView = d.findViewById(R.id.iv_qr_image)
                val close: ImageView = d.findViewById(R.id.ivClose)
                val tvId: TextView = d.findViewById(R.id.tv_bookingid)
                if (!StringUtils.isBlank(id)) {
                    val spannable = SpannableStringBuilder()
                    spannable.append("Booking ID -")
                    val boldSpan = StyleSpan(android.graphics.Typeface.BOLD)
                    // Both spans start after the label, so only the ID is bold and white. For ID
                    // "A12" the text is "Booking ID - A12", and the spans cover 12 to 16,
                    // including the leading space.
                    val boldStart = spannable.length
                    val color = a.resources.getColor(R.color.white)
                    val id2 = ForegroundColorSpan(color)
                    val spanId = spannable.length
                    spannable.append(" $id")
                    spannable.setSpan(id2, spanId, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(boldSpan, boldStart, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    tvId.text = spannable
                } else {
                    tvId.text = ""
                }
                // pendingText is used as the image location for Picasso. When it is empty, the
                // image view is left unset.
                if (title.isNotEmpty()) Picasso.get().load(title).into(iv, null)
                // CloseListener is an import alias for ClickDispatcher, so this is the same kind-2
                // listener that case 5 gives its close button.
                close.setOnClickListener(CloseListener(2, d))
                d.show()
            }
            2 -> {
                val a = target as BookingReviewActivity
                a.onBackPressed()
            }
            3 -> {
                (target as RewardsDetails).onBackPressed()
            }
            4 -> {
                (target as ProfileActivity).finish()
            }
            5 -> {
                val a = target as SeatSelectionActivity
                LoadingDialog.showProgress(a, false)
                val dialog = Dialog(a, android.R.style.Theme_Black_NoTitleBar)
                dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                // Title removal has to be requested before setContentView, because Android rejects
                // feature requests once content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                dialog.window?.setNavigationBarColor(ContextCompat.getColor(a, R.color.black))
                dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.screenshot_preview)
                val screenImg = dialog.findViewById<View>(R.id.screen_iv) as AppCompatImageView
                val closeBtn = dialog.findViewById<View>(R.id.cancel_iv) as AppCompatImageView
                val shareBtn = dialog.findViewById<View>(R.id.share_tv) as AppCompatTextView
                closeBtn.setOnClickListener(ClickDispatcher(2, dialog))
                dialog.show()
                shareBtn.setOnClickListener(TicketActionClickListener(shareBtn, closeBtn, dialog, a, 0))
                // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the
                // activity is destroyed. screenImg is filled after the dialog is already showing.
                a.lifecycleScope.launch { screenShareUiCoroutine(a, screenImg) }
                // Cancel and dismiss each get their own listener. Cancelling a dialog also
                // dismisses it, so both can fire on one back press.
                dialog.setOnCancelListener(CancelListener(1, a))
                dialog.setOnDismissListener(SeatSelectionDismissListener(a))
            }
            else -> {
                (target as IntCallback).invoke(true)
            }
        }
    }
}
