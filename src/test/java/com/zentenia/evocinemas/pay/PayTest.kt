package com.zentenia.evocinemas.pay

import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.android.gms.wallet.Wallet
import com.google.gson.JsonObject
import com.zentenia.evocinemas.browse.showtimesOf
import com.zentenia.evocinemas.browse.tapFirstTimeAt
import com.zentenia.evocinemas.seats.tapSeat
import com.zentenia.evocinemas.start.AppDriver
import com.zentenia.evocinemas.start.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Review the held order, pay on the payment page or with Google Pay, and see the ticket or the failure.
 * The order is held from the app's start: a film, its showtime, a seat, Reserve seats, and on as a guest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PayTest {
    private val stub = TestBackend.stub
    private lateinit var d: AppDriver
    private var orderId = ""

    @Before
    fun start() {
        stub.approvePayments(false)
        // Past the splash, the default cinema picked, the sign-up popup closed: Home as a guest
        d = AppDriver().launch().waitSeconds(7.0)
        for (i in 1..20) if (d.find("EVO Hillcrest") == null) d.waitSeconds(0.5) // a busy machine answers the start's calls later
        d.tap("EVO Hillcrest").tap("Confirm location").waitSeconds(3.0).tap("btn_cancel")
    }

    private val prefs get() = d.app.getSharedPreferences(d.app.packageName + "_preferences", Context.MODE_PRIVATE)

    private fun get(path: String): JsonObject = TestBackend.call("GET", path, "Bearer " + prefs.getString("accessToken", ""))

    /**
     * From Home: Pip and the Paper Moon at EVO Hillcrest, Book now, its first time there, the first free seat as an
     * Adult (the stand-in runs for all the tests; the seats earlier ones held stay taken), Reserve seats, then as a guest.
     */
    private fun review(): AppDriver {
        d.showtimesOf("Pip and the Paper Moon").tapFirstTimeAt("EVO Hillcrest")
        val session = d.activity.intent.getStringExtra("selectedSessionId")!!
        for (i in 1..20) if (d.find("seatImgView") == null) d.waitSeconds(0.5)
        d.tapSeat(get("/order/v2/seats?sessionid=$session").getAsJsonArray("data")) { it["status"].asString == "EMPTY" }
        if (d.find("Select") != null) d.tap("Select")   // a wheelchair space or a companion seat asks first
        d.tap("Adult").tap("reserveSeatsBtn")
        for (i in 1..20) if (d.activity.javaClass.simpleName == "SeatSelectionActivity") d.waitSeconds(0.5)
        orderId = d.activity.intent.getStringExtra("orderId")!!
        return d.tap("Continue as a guest").waitSeconds(2.0)
    }

    private fun line(id: String) = (d.find(id) as TextView).text.toString()

    private fun guest(first: String = "ann", last: String = "lee", email: String = "ann@example.com", phone: String = "202-555-0123") =
        d.type("editTextFirstName", first).type("editTextLastName", last).type("editTextEmail", email).type("editTextMobileNum", phone)
            .tap("guestContinueBtn").waitSeconds(2.0)

    private fun payOnThePage(): AppDriver =
        d.tap("payBtn").swipe("swipe_btn").waitSeconds(2.0)
            .type("name", "Ann Lee").type("card", "4111 1111 1111 1111").type("exp", "12/30").type("cvv", "123").tap("Pay").waitSeconds(3.0)

    @Test
    fun aGuestPaysOnThePaymentPageAndSeesTheTicket() {
        stub.approvePayments(true)
        review()
        guest()
        assertTrue(d.texts().any { it.startsWith("Pay $") })
        // Pay, below a 640px screen's bottom on a device, is in reach of a scroll
        assertTrue(generateSequence(d.find("payBtn")!!.parent) { it.parent }.any { it is NestedScrollView })
        val reviewed = listOf("showtimeInfoTxtView", "selectedSeatsTxtView", "serviceFeeTxtView").map(::line)
        payOnThePage()
        assertEquals("BookingConfirmationActivity", d.activity.javaClass.simpleName)
        // each line shows what the review showed: the date and time, the seats ("T1-A1") and the fee
        val time = reviewed[0].split("  |  ").take(2).joinToString("  |  ")
        assertTrue(time, time.matches(Regex(".+, .+  \\|  \\d\\d:\\d\\d [AP]M")) && line("showtimeInfoTxtView").startsWith(time))
        assertTrue(reviewed[1], reviewed[1].matches(Regex("Your Seats: T\\d+-[A-Z]+\\d+")))
        assertEquals(reviewed.drop(1), listOf(line("selectedSeatsTxtView"), line("serviceFeeTxtView")))
        val kept = get("/order/v2/orders?id=$orderId").getAsJsonArray("data")[0].asJsonObject
        assertTrue(kept["bookingid"].asString.isNotEmpty())
        assertTrue(d.texts().any { it.contains(kept["bookingid"].asString) })
        d.tap("homeBtnLayout")
        assertEquals("HomeActivity", d.activity.javaClass.simpleName)
    }

    @Test
    fun aDeclinedPaymentShowsTheFailureWithTheOrder() {
        review()
        guest()
        payOnThePage()
        assertEquals("BrariNixActivity", d.activity.javaClass.simpleName)
        assertTrue(d.texts().contains("Please click here to start a new booking"))
        assertEquals("", get("/order/v2/orders?id=$orderId").getAsJsonArray("data")[0].asJsonObject["bookingid"].asString)
    }

    @Test
    fun theGuestFormIsCheckedFieldByFieldInOrder() {
        review()
        val cases = listOf(
            arrayOf("", "lee", "ann@example.com", "202-555-0123", "Please enter first name"),
            arrayOf("ann", "", "ann@example.com", "202-555-0123", "Please enter last name"),
            arrayOf("ann", "lee", "", "202-555-0123", "Please enter email"),
            arrayOf("ann", "lee", "ann@example", "202-555-0123", "Please enter a valid email"),
            arrayOf("ann", "lee", "ann@example.com", "", "Please enter mobile number"),
            arrayOf("ann", "lee", "ann@example.com", "202-555-012", "Please enter a valid mobile number"))
        for ((first, last, email, phone, message) in cases.map { it.toList() }) {
            guest(first, last, email, phone)
            assertTrue(message, d.texts().contains(message))
            d.tap("OK")
        }
        guest()
        assertEquals("Ann", prefs.getString("guestFirstname", ""))
        assertEquals("ann@example.com", get("/order/v2/orders?id=$orderId").getAsJsonArray("data")[0].asJsonObject["email"].asString)
    }

    @Test
    fun googlePaySetUpByTheTestReachesTheTicket() {
        stub.approvePayments(true)
        Wallet.setTestAnswer(true, Activity.RESULT_OK, "4111111111111111")
        review()
        guest()
        d.tap("payBtn").tap("googlePayLayout").waitSeconds(3.0)
        assertEquals("BookingConfirmationActivity", d.activity.javaClass.simpleName)
        assertTrue(get("/order/v2/orders?id=$orderId").getAsJsonArray("data")[0].asJsonObject["bookingid"].asString.isNotEmpty())
    }
}
