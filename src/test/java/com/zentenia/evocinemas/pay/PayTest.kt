package com.zentenia.evocinemas.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.common.CountdownTimer
import app.network.ApiService
import app.network.Result
import com.google.android.gms.wallet.Wallet
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CreateOrderRequest
import com.zentenia.evocinemas.start.AppDriver
import com.zentenia.evocinemas.start.TestBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.HeaderInterceptor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.HttpURLConnection
import java.net.URL

/**
 * Jobs 18-21: review the held order, pay on the payment page or with Google Pay, and see the ticket or the failure.
 * Until seat selection hands over, the order is held on the stand-in through the app's NetworkRepository as the seat
 * screen holds it, and the review opens with the seat screen's extras.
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

    private fun get(path: String): JsonObject {
        val conn = URL(stub.baseUrl() + path.trimStart('/')).openConnection() as HttpURLConnection
        conn.setRequestProperty("Authorization", "Bearer " + prefs.getString("accessToken", ""))
        return JsonParser.parseString((if (conn.responseCode < 400) conn.inputStream else conn.errorStream).bufferedReader().readText()).asJsonObject
    }

    /** Holds a seat for tomorrow's first showtime as the seat screen does, starts its countdown, opens the review as a guest. */
    private fun review(): AppDriver {
        val cinema = get("/cms/v2/cinemas").getAsJsonArray("data")[0].asJsonObject["id"].asString
        val day = get("/cms/v2/distinctshowdates?cinemaid=$cinema").getAsJsonArray("data")[1].asJsonObject["showdate"].asString
        val session = get("/cms/v2/showtimes?showdate=$day&cinemaid=$cinema").getAsJsonArray("data")[0].asJsonObject["id"].asString
        val area = get("/order/v2/seats?sessionid=$session").getAsJsonArray("data")[0].asJsonObject
        // The first free seat (the stand-in runs for all the tests; the seats earlier ones held stay taken)
        val seat = area.getAsJsonArray("rowdefs").flatMap { it.asJsonObject.getAsJsonArray("seats") }.map { it.asJsonObject }
            .first { it["status"].asString == "EMPTY" }["id"].asString
        val tickets = JsonArray().apply { add(JsonObject().apply { addProperty("quantity", 1); addProperty("code", area.getAsJsonArray("tickettypes")[0].asJsonObject["code"].asString) }) }
        val request = CreateOrderRequest("", session, "", "", "", "", tickets, listOf(seat), ArrayList())
        val sharedRepo = SharedRepo(prefs, prefs.edit())
        // The app's repository over an ApiService built as the app builds it, against the base URL setting
        val api = Retrofit.Builder().baseUrl(stub.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor(mapOf("appversion" to "1.0.9", "appplatform" to "ANDROID", "dataversion" to "en-US"))).build())
            .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(ApiService::class.java)
        val held = runBlocking { NetworkRepository(api, sharedRepo, d.app).createOrder(request).first() }
        val order = (held as? Result.Success ?: throw AssertionError((held as? Result.Error)?.message ?: held.toString())).data
        orderId = order.data[0].id.toString()
        sharedRepo.setStoringValue("createOrderRequest", Gson().toJson(request))
        sharedRepo.setStoringValue("orderData", Gson().toJson(order))
        CountdownTimer.timer = CountdownTimer().also { it.start() }
        CountdownTimer.running = true
        d.activity.startActivity(Intent().setClassName(d.app, "com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity")
            .putExtra("isGuestLogin", true).putExtra("isCinemaShowtime", false))
        return d.settle().waitSeconds(2.0)
    }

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
        payOnThePage()
        assertEquals("BookingConfirmationActivity", d.activity.javaClass.simpleName)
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
