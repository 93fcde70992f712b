package com.zentenia.evocinemas.ui.bookingreview

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.activity.BookingReviewBaseActivity
import app.activity.BookingReviewCallback
import app.activity.CancelOrderContinuation
import app.activity.CheckoutClickListener
import app.activity.CheckoutGooglePayContinuation
import app.activity.CreateOrderObserver
import app.activity.GuestFormSubmitListener
import app.activity.GuestLoginCloseListener
import app.activity.PaymentResultObserver
import app.activity.TicketSummaryAdapter
import app.common.CountdownTimer
import app.common.DateUtil
import app.databinding.CheckoutSummaryBinding
import app.listeners.ViewClickListener
import app.ui.dialogs.DialogHelper
import app.ui.dialogs.NavigationHelper
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.CheckoutGPayRequest
import com.zentenia.evocinemas.repository.model.CreateOrderResponse
import com.zentenia.evocinemas.repository.model.GPayTokenTracke
import com.zentenia.evocinemas.repository.model.PaymentTypesResponse
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import payments.GpayRequests
import payments.PaymentsClientHolder
import analytics.CallbackDispatcher as CancelOrderDispatcher
import observers.CallbackDispatcher as CheckoutResultDispatcher

/**
 * Review of the held order before paying: film, cinema, showtime and seats chosen on the earlier screens, the ticket
 * lines, fee, tax and total of the order, the guest's contact details, and Pay, which opens the checkout sheet
 * (swipe to pay on the payment page, or Google Pay). The booking countdown keeps running here.
 */
class BookingReviewActivity : BookingReviewBaseActivity<CheckoutSummaryBinding>(), CountdownTimer.TickListener {

    val viewModel: BookingReviewViewModel by viewModels()

    @JvmField var orderId = ""
    @JvmField var isCinemaShowtime = false
    @JvmField var isGuestLogin = false
    @JvmField var currencySymbol = ""
    @JvmField var totalAmount = 0.0
    @JvmField var ticketSummaryAdapter: TicketSummaryAdapter? = null
    /** The payment types this screen offers, in the server's order. */
    @JvmField var pendingItems: ArrayList<PaymentTypesResponse.Data>? = null
    /** The payment page's type: its id and its title. */
    @JvmField var pendingText: String? = null
    @JvmField var pendingName: String? = null
    /** The Google Pay type: its id, the gateway merchant id and the merchant's display name. */
    @JvmField var paymentId: String? = null
    @JvmField var pendingPhone: String? = null
    @JvmField var pendingOrderData: String? = null
    /** Whether Google Pay said it can pay. */
    @JvmField var isPaymentPending = false
    lateinit var paymentsClient: PaymentsClient
    @JvmField val REQUEST_CODE_PAYMENT = 991
    private var isBlinking = false

    override fun getLayoutId(): Int = R.layout.activity_booking_review

    override fun showNetworkStatus(status: String) {
        if (status == "Available") internetDialog.hide() else internetDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.extras?.let {
            isGuestLogin = it.getBoolean("isGuestLogin", false)
            isCinemaShowtime = it.getBoolean("isCinemaShowtime", false)
        }
        dataBinding.lifecycleOwner = this

        // What the showtime and seat screens chose (the binding's names follow its base class: movie name,
        // showtime and seats sit in priceExcludeTaxTxtView, taxTxtView and showtimeInfoTxtView, the banner in
        // homeBtnImgView, the back button in movieBannerImgView)
        dataBinding.priceExcludeTaxTxtView.text = sharedRepo.getStoringValue("selectedMovieName", "")
        dataBinding.cinemaInfoTxtView.text = listOf(sharedRepo.getStoringValue("selectedCinemaName", ""),
            listOf(sharedRepo.getStoringValue("selectedCinemaCity", ""), sharedRepo.getStoringValue("selectedCinemaState", ""))
                .filter { it.isNotEmpty() }.joinToString(", ")).filter { it.isNotEmpty() }.joinToString("  |  ")
        val showtime = sharedRepo.getStoringValue("selectedShowtime", "")
        dataBinding.taxTxtView.text = listOfNotNull(DateUtil.formatDate("EEEE, MMMM dd", showtime), DateUtil.formatDate("hh:mm a", showtime),
            sharedRepo.getStoringValue("selectedExperience", "")).filter { it.isNotEmpty() }.joinToString("  |  ")
        val screen = sharedRepo.getStoringValue("selectedScreenName", "").substringAfter(" ")
        dataBinding.showtimeInfoTxtView.text = "Your Seats: " + sharedRepo.getStoringValue("selectedSeats", "").split(",")
            .filter { it.isNotBlank() }.joinToString(", ") { "T$screen-${it.trim()}" }
        val banner = sharedRepo.getStoringValue("selectedMovieBannerURL", "")
        if (banner.isNotEmpty()) {
            Picasso.get().load(banner).placeholder(R.drawable.placeholderimage_horizontal).into(dataBinding.homeBtnImgView)
        }

        ticketSummaryAdapter = TicketSummaryAdapter(this, ArrayList(), currencySymbol)
        dataBinding.ticketSummaryRView.adapter = ticketSummaryAdapter
        // Pay waits for the payment types
        dataBinding.selectedSeatsTxtView.isEnabled = false
        dataBinding.selectedSeatsTxtView.setOnClickListener(CheckoutClickListener(this, 0))
        dataBinding.movieBannerImgView.setOnClickListener(CheckoutClickListener(this, 1))
        dataBinding.headerLayout.setOnClickListener(ViewClickListener(this, 3))
        dataBinding.yourSummaryLayout.setOnClickListener {
            val open = dataBinding.hideShowLayout.visibility != View.VISIBLE
            dataBinding.hideShowLayout.visibility = if (open) View.VISIBLE else View.GONE
            dataBinding.showHideArrowBtn.animate().rotation(if (open) 180f else 0f).start()
        }

        viewModel.createOrderResult.observe(this, CreateOrderObserver(this, 0))
        viewModel.errorMessage.observe(this, CreateOrderObserver(this, 1))
        viewModel.paymentTypes.observe(this, BookingReviewCallback(this, 1))
        viewModel.gPayAvailable.observe(this, BookingReviewCallback(this, 0))
        viewModel.initPaymentResult.observe(this, PaymentResultObserver(this, 0))
        viewModel.loading.observe(this, PaymentResultObserver(this, 1))
        viewModel.cancelOrderResult.observe(this, CancelOrderDispatcher(8, this))
        viewModel.checkoutGPayResult.observe(this, CheckoutResultDispatcher(10, this))

        // Google Pay: the client the checkout sheet uses, and whether it can pay here
        paymentsClient = GpayRequests.paymentsClient(this)
        PaymentsClientHolder.client = paymentsClient
        val readyToPay = JSONObject(GpayRequests.baseRequest.toString())
            .put("allowedPaymentMethods", JSONArray().put(GpayRequests.cardPaymentMethod()))
        paymentsClient.isReadyToPay(IsReadyToPayRequest.fromJson(readyToPay.toString()))
            .addOnCompleteListener(BookingReviewCallback(this, 0))

        // The order the seat screen created (or updated); the observer fills the summary and asks for payment types
        val order = Gson().fromJson(sharedRepo.getStoringValue("orderData", ""), CreateOrderResponse::class.java)
        if (order != null) viewModel.createOrderResult.value = order

        if (isGuestLogin) {
            showGuestProfileSheet(false)
        } else {
            dataBinding.labelTxtView2.text = sharedRepo.getStoringValue("email", "")
            dataBinding.labelTxtView3.text = sharedRepo.getStoringValue("phonenumber", "")
        }
    }

    /**
     * The guest's details sheet, filled with what the guest gave before. Closing it goes back (cancelling the order)
     * unless [loggedIn], when it only closes.
     */
    fun showGuestProfileSheet(loggedIn: Boolean) {
        val sheet = BottomSheetDialog(this, R.style.NewBottomSheetDialog)
        sheet.setContentView(R.layout.user_profile_bottom_sheet)
        sheet.setCancelable(false)
        val firstName = sheet.findViewById<EditText>(R.id.editTextFirstName)
        val lastName = sheet.findViewById<EditText>(R.id.editTextLastName)
        val email = sheet.findViewById<EditText>(R.id.editTextEmail)
        val phone = sheet.findViewById<EditText>(R.id.editTextMobileNum)
        firstName?.setText(sharedRepo.getStoringValue("guestFirstname", ""))
        lastName?.setText(sharedRepo.getStoringValue("guestLastname", ""))
        email?.setText(sharedRepo.getStoringValue("guestEmail", ""))
        phone?.setText(sharedRepo.getStoringValue("guestPhonenumber", ""))
        sheet.findViewById<View>(R.id.editProfileCloseBtn)?.setOnClickListener(GuestLoginCloseListener(loggedIn, this, sheet))
        sheet.findViewById<View>(R.id.guestContinueBtn)
            ?.setOnClickListener(GuestFormSubmitListener(firstName, this, lastName, email, phone, sheet))
        sheet.show()
    }

    /** Google Pay's answer to the payment sheet the checkout sheet opened. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CODE_PAYMENT) return
        dataBinding.selectedSeatsTxtView.isClickable = true
        when (resultCode) {
            RESULT_OK -> data?.let { PaymentData.getFromIntent(it) }?.let { checkoutGooglePay(it.toJson()) }
            AutoResolveHelper.RESULT_ERROR -> Log.w("loadPaymentData failed", "Error code: ${AutoResolveHelper.getStatusFromIntent(data)?.statusCode}")
        }
    }

    /** Sends Google Pay's gateway token for the order to the back end. */
    private fun checkoutGooglePay(paymentData: String) {
        val method = JSONObject(paymentData).getJSONObject("paymentMethodData")
        val token = JSONObject(method.getJSONObject("tokenizationData").getString("token"))
        val nameOnCard = method.optJSONObject("info")?.optJSONObject("billingAddress")?.optString("name") ?: ""
        val request = CheckoutGPayRequest(nameOnCard, orderId, listOf(CheckoutGPayRequest.Paymentid(paymentId)),
            GPayTokenTracke(token.getString("protocolVersion"), token.getString("signature"), token.getString("signedMessage")))
        viewModel.loading.value = true
        viewModel.viewModelScope.launch(block = CheckoutGooglePayContinuation(viewModel, request))
    }

    override fun onRemaining(remainingTime: Long) {
        val minutes = dataBinding.movieNameTxtView
        minutes.text = "" + CountdownTimer.timeText
        if (remainingTime < 1) {
            minutes.text = "00:00"
            minutes.clearAnimation()
            CountdownTimer.timer?.cancel()
            CountdownTimer.running = false
            if (!isFinishing) {
                DialogHelper.showAlert(this, "Your booking session has expired. Please start again.", { value ->
                    if (value) cancelOrder()
                }, false)
            }
        } else if (remainingTime.toInt() == 90) {
            NavigationHelper.vibrate(this)
        } else if (remainingTime < 90 && !isBlinking) {
            val anim = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 150
            anim.startOffset = 20
            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = Animation.INFINITE
            minutes.startAnimation(anim)
            isBlinking = true
        }
    }

    override fun onResume() {
        CountdownTimer.TimerRegistry.setCallback(this)
        super.onResume()
    }

    /** Leaving the review gives the seats back: the order is cancelled, then the screen goes where the code says. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        cancelOrder()
    }

    private fun cancelOrder() {
        viewModel.loading.value = true
        viewModel.viewModelScope.launch(block = CancelOrderContinuation(viewModel, orderId))
    }

    companion object {
        const val NO_ORDER_INDEX = 0
    }
}
