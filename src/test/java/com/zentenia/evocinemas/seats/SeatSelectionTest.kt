package com.zentenia.evocinemas.seats

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema
import com.zentenia.evocinemas.browse.showtimesOf
import com.zentenia.evocinemas.browse.startAt
import com.zentenia.evocinemas.browse.tapFirstTimeAt
import com.zentenia.evocinemas.start.AppDriver
import com.zentenia.evocinemas.start.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.LocalDate

/**
 * Pick seats and their ticket types on the seat map and hold them in an order. The job's test reaches the seat
 * screen from the app's start; the rules' tests open it with the extras the showtimes screen gives it (a showtime of
 * tomorrow and the strip of its other showtimes).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class SeatSelectionTest {
    private val stub = TestBackend.stub
    private lateinit var d: AppDriver
    private var session = ""

    @Before
    fun start() {
        d = AppDriver().launch().waitSeconds(6.0)
        // the start's requests (token, cinemas, attributes) answer on the network's own time
        until { prefs().contains("attributes") }
    }

    @After
    fun close() = d.close()

    @Test
    fun twoSeatsWithTheirTicketTypesAreHeldInAnOrderOnProceed() {
        // from the start: EVO Riverside, the movies tab, The Last Lighthouse, Book now, its first time there
        d.startAt("EVO Riverside").showtimesOf("The Last Lighthouse").tapFirstTimeAt("EVO Riverside")
        assertEquals("SeatSelectionActivity", d.activity.javaClass.simpleName)
        session = d.activity.intent.getStringExtra("selectedSessionId")!!
        until { map().childCount > 0 }
        pick("B5").tap("Adult")
        pick("B6").tap("Child")
        assertTrue(d.texts().contains("B5, B6"))

        d.tap("reserveSeatsBtn")
        until { d.activity.javaClass.simpleName != "SeatSelectionActivity" }

        assertEquals("ElevateSignInActivity", d.activity.javaClass.simpleName)
        assertTrue(d.activity.intent.getBooleanExtra("isFromSeatScreen", false))
        val order = order(d.activity.intent.getStringExtra("orderId")!!)
        assertEquals("Pending", order["status"].asString)
        val info = order["orderinfo"].asJsonObject
        assertEquals(setOf("0000000001-B5", "0000000001-B6"), info["seats"].asJsonArray.map { it.asString }.toSet())
        assertEquals(mapOf("ADULT" to 1, "CHILD" to 1),
            info["tickets"].asJsonArray.associate { it.asJsonObject["code"].asString to it.asJsonObject["quantity"].asInt })
    }

    @Test
    fun onlyEmptySeatsCanBePickedAndNoMoreThanTheMaximum() {
        hold(showtimes()[0].id!!, "0000000001-B3")
        seats()

        // sold to someone else, or broken: the tap does nothing
        pick("B3")
        pick("D7")
        assertNull(d.find("Adult"))
        assertNull(d.find("reserveSeatsBtn"))

        // "apply to all seats" keeps the first seat's ticket type for the rest of the area
        pick("C1").tap("applyAllCheckBox").tap("Adult")
        for (n in 2..10) pick("C$n")
        assertNull(d.find("Adult"))
        assertTrue(d.texts().contains((1..10).joinToString(", ") { "C$it" }))

        pick("E1")
        assertTrue(d.texts().contains("You have selected the maximum number of tickets for this booking"))
        d.tap("OK")
        assertFalse(d.texts().any { it.contains("E1") })
    }

    @Test
    fun seatsTakenMeanwhileAreReportedAndTheSeatMapReloads() {
        seats()
        pick("B7").tap("Adult")
        hold(session, "0000000001-B7")

        d.tap("reserveSeatsBtn")
        until { d.texts().contains("Requested seats are already reserved") }
        val before = map().getChildAt(0)
        d.tap("OK")
        until { map().childCount > 0 && map().getChildAt(0) !== before }

        assertNull(d.find("reserveSeatsBtn"))
        pick("B7")
        assertNull(d.find("Adult"))
    }

    @Test
    fun theCountdownsExpiryCancelsTheOrder() {
        seats()
        pick("B9").tap("Adult")
        d.tap("reserveSeatsBtn")
        until { d.activity.javaClass.simpleName != "SeatSelectionActivity" }
        val orderId = d.activity.intent.getStringExtra("orderId")!!
        d.back()
        assertEquals("SeatSelectionActivity", d.activity.javaClass.simpleName)

        // the 7 minutes pass (the countdown's ticks run on the main looper; nothing else is waited for)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(415))
        d.waitSeconds(10.0)
        assertTrue(d.texts().contains("Your booking session has expired. Please start again."))
        d.tap("OK")
        until { d.activity.javaClass.simpleName != "SeatSelectionActivity" }

        assertEquals("Cancelled", order(orderId)["status"].asString)
        assertFalse(d.activity.javaClass.simpleName == "SeatSelectionActivity")
    }

    /** Tomorrow's showtimes of film 101 at the first cinema (a standard screen), as the showtimes screen lists them. */
    private fun showtimes(): ArrayList<ShowTimeByDateAndCinema> {
        val day = LocalDate.now().plusDays(1)
        val all = call("GET", "cms/v2/showtimes?showdate=$day&cinemaid=1")["data"].asJsonArray
            .filter { it.asJsonObject["filmid"].asString == "101" }
        return Gson().fromJson(Gson().toJson(all), object : TypeToken<ArrayList<ShowTimeByDateAndCinema>>() {}.type)
    }

    /** Opens the seat map of the first showtime with the extras the showtimes screen gives it. */
    private fun seats() {
        val showtimes = showtimes()
        session = showtimes[0].id!!
        d.open(Intent().setClassName(d.app, "com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity")
            .putExtra("selectedSessionId", session)
            .putParcelableArrayListExtra("seatsShowtimesList", showtimes))
        until { map().childCount > 0 }
    }

    private fun map(): ViewGroup = d.activity.findViewById(R.id.seatsTableLayout)

    /** Lets device time pass until [done] (network answers come on their own time), at most a minute of it. */
    private fun until(done: () -> Boolean) {
        repeat(60) { if (done()) return; d.waitSeconds(1.0); Thread.sleep(100) }
        assertTrue("waited a minute", done())
    }

    /** Taps the seat named [name] on the seat map. */
    private fun pick(name: String): AppDriver = d.tapSeat(call("GET", "order/v2/seats?sessionid=$session")["data"].asJsonArray) { it["name"].asString == name }

    /** Another guest holds [seat] at [sessionId]. */
    private fun hold(sessionId: String, seat: String) {
        val guest = call("POST", "user/v2.1/token", null, mapOf<String, Any>())["data"].asJsonObject["accessToken"].asString
        val answer = call("POST", "order/v2/orders", guest, mapOf("sessionid" to sessionId, "seats" to listOf(seat),
            "tickettypes" to listOf(mapOf("code" to "ADULT", "quantity" to 1))))
        assertEquals(200, answer["code"].asInt)
    }

    private fun order(id: String): JsonObject = call("GET", "order/v2/orders?id=$id")["data"].asJsonArray[0].asJsonObject

    private fun call(method: String, path: String, token: String? = appToken(), body: Any? = null): JsonObject =
        TestBackend.call(method, path, token?.let { "Bearer $it" }, body?.let { Gson().toJson(it) })

    private fun prefs() = d.app.getSharedPreferences(d.app.packageName + "_preferences", Context.MODE_PRIVATE)

    private fun appToken(): String = prefs().getString("accessToken", "")!!
}
