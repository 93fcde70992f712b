/*
 * Drives the venues screens through the shared AppDriver under Robolectric and reads lists back as
 * rows of visible texts with the browsing helpers rows, textsIn and viewIn. Each test launches the
 * app and picks a start cinema through startAt before opening a tab, because the lists exist only
 * once each screen has loaded. Venue lists, map markers, a venue's date strip and a film's
 * showtimes are checked against what the TestBackend serves. One favourite check also reads the
 * backend directly through a Member call. close runs after every test to end the driver.
 */
package com.zentenia.evocinemas.browse

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.rewards.Member
import com.zentenia.evocinemas.start.AppDriver
import com.zentenia.evocinemas.start.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.DayOfWeek
import java.time.LocalDate

/** The venues tab, a venue's films by date, and a film's showtimes by cinema. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class VenuesTest {
    private val stub = TestBackend.stub
    /**
     * JUnit builds a new VenuesTest for each test method, so each test gets its own driver, ended
     * by close.
     */
    private val d = AppDriver()

    @After
    fun close() = d.close()

    /**
     * Launch, a fixed wait for the start screen, Lakeside 8 chosen as the start cinema, then the
     * venues tab. The venue-list checks below assume this chosen cinema.
     */
    private fun venuesTab(): AppDriver = d.launch().waitSeconds(6.0).startAt("Lakeside 8").tap("venueTab").waitSeconds(2.0)

    /**
     * Takes each venue row's first visible text as the cinema name. rows only reads the children
     * the RecyclerView has laid out, so rows off screen are not counted.
     */
    private fun AppDriver.venues() = rows("theatreListRView").map { it[0] }

    /** The cinemas the map marks. */
    private fun AppDriver.markers(): Set<String> {
        // Walks the whole map fragment's view tree and collects the content description of each
        // ImageView that has one. Unlike textsIn it does not skip hidden views, and the HashSet
        // counts two equal descriptions once.
        val surface = find("mapFrag") as ViewGroup
        val out = HashSet<String>()
        fun walk(v: View) {
            if (v is ImageView && v.contentDescription != null) out += v.contentDescription.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(surface)
        return out
    }

    @Test
    fun searchAndAFilterNarrowTheVenueList() {
        venuesTab()
        // The chosen cinema first, then by name
        assertEquals(listOf("Lakeside 8", "EVO Hillcrest", "EVO Riverside"), d.venues())
        // Compared as a set, because the walk gives no meaningful order.
        assertEquals(setOf("Lakeside 8", "EVO Hillcrest", "EVO Riverside"), d.markers())
        // Only Riverside has an EVX auditorium; unchecking the chip brings the others back
        d.tap("chipEvx").waitSeconds(1.0)
        // With the chip on, the list and the markers shrink to the same single venue, so the
        // filter reaches the map as well as the list.
        assertEquals(listOf("EVO Riverside"), d.venues())
        assertEquals(setOf("EVO Riverside"), d.markers())
        // A second tap turns the chip off. Only the count is checked afterwards.
        d.tap("chipEvx").waitSeconds(1.0)
        assertEquals(3, d.venues().size)
        // A San Antonio zip code: the cinemas within 60 miles, nearest first
        d.type("searchEt", "78209").waitSeconds(3.0).pick("78209")
        // Lakeside 8 is missing even though it is the chosen cinema, because the radius limits the
        // list.
        assertEquals(listOf("EVO Hillcrest", "EVO Riverside"), d.venues())
        assertTrue(d.texts().contains("The list of venues matching your result within 60 miles."))
    }

    @Test
    fun aMemberWhoPickedNoCinemaSeesEveryVenue() {
        // Signed in on this device before any cinema was picked: no venue is the chosen one to put first
        Member().prefs.edit().putBoolean("UploadManual", true).commit()
        // a new process on the device: no seat countdown left running by an earlier test in this one
        app.common.CountdownTimer.cancelTimer()
        // Launches without startAt, so no cinema is picked on this run.
        d.launch()
        // Polls up to 20 times at half a second each, about ten seconds, until HomeActivity is in
        // front. The loop itself never fails; the assertion below does.
        for (i in 1..20) if (d.activity.javaClass.simpleName != "HomeActivity") d.waitSeconds(0.5)
        // The sign-up invitation is closed only when it is found, since it may not show here.
        d.find("btn_cancel")?.let { d.tap("btn_cancel") }
        d.tap("venueTab").waitSeconds(2.0)
        // Compared as a set, because with no chosen cinema there is no first row to fix the order.
        assertEquals(setOf("Lakeside 8", "EVO Hillcrest", "EVO Riverside"), d.venues().toSet())
    }

    @Test
    fun aMarkerTapFiltersTheListToItsCity() {
        // The marker tap both fills the search field with the venue's city and narrows the list;
        // both are checked below.
        venuesTab().tap("mapFrag: EVO Riverside").waitSeconds(2.0)
        assertEquals(listOf("EVO Riverside"), d.venues())
        assertEquals("Riverside", (d.find("searchEt") as android.widget.TextView).text.toString())
    }

    @Test
    fun aVenuesNextShowBooksTheTimeShown() {
        venuesTab().tapIn("theatreListRView", "Lakeside 8").waitSeconds(3.0)
        // Tomorrow Night Ledger plays at Lakeside 8 at 14:00 and 20:00
        chooseDate(LocalDate.now().plusDays(1))
        val rows = d.rows("moviesRv")
        // indexOfFirst gives -1 when no laid-out row holds the film, and rows[-1] then throws,
        // which fails the test.
        val index = rows.indexOfFirst { it.contains("Night Ledger") }
        val row = rows[index]
        // The time is the text right after the "Next show" label in the same row.
        val shown = row[row.indexOf("Next show") + 1]
        // 14:00 in 12-hour form: the next show tomorrow is the earlier of the two times.
        assertEquals("02:00 PM", shown)
        // index lines up with getChildAt because rows also counts the RecyclerView's laid-out
        // children in order. The click goes to the view showing the time inside that same row.
        viewIn((d.find("moviesRv") as RecyclerView).getChildAt(index), shown)!!.performClick()
        // Accept closes the rules dialog that the R-rated test below shows before the seat screen.
        d.waitSeconds(3.0).tap("Accept").waitSeconds(3.0)
        assertEquals("SeatSelectionActivity", d.activity.javaClass.simpleName)
        // The seat screen's header puts the time between pipe separators.
        assertTrue(d.texts().any { it.contains("| $shown |") })
    }

    @Test
    fun aVenueShowsItsFilmsAndTimesForAChosenDate() {
        venuesTab().tapIn("theatreListRView", "EVO Riverside").waitSeconds(3.0)
        assertEquals("VenueActivity", d.activity.javaClass.simpleName)
        assertTrue(d.texts().containsAll(listOf("EVO Riverside", "Call", "Directions")))
        // Pip and the Paper Moon plays at Riverside on weekends only, at 10:00
        val days = (1..6L).map { LocalDate.now().plusDays(it) }
        // Six days in a row always include at least one Saturday or Sunday and at least one
        // weekday, so both first calls find a match.
        val weekend = days.first { it.dayOfWeek == DayOfWeek.SATURDAY || it.dayOfWeek == DayOfWeek.SUNDAY }
        val weekday = days.first { it.dayOfWeek != DayOfWeek.SATURDAY && it.dayOfWeek != DayOfWeek.SUNDAY }
        chooseDate(weekday)
        assertTrue(d.textsIn("moviesRv").containsAll(listOf("Orbit Run", "The Last Lighthouse")))
        assertFalse(d.textsIn("moviesRv").contains("Pip and the Paper Moon"))
        chooseDate(weekend)
        // The film and its 10:00 time must sit in the same row, which ties the time to that film.
        assertTrue(d.rows("moviesRv").any { it.containsAll(listOf("Pip and the Paper Moon", "10:00 AM")) })
        // A film opens its showtimes at this cinema
        d.tapIn("moviesRv", "More showtimes").waitSeconds(3.0)
        assertEquals("ShowTimeActivity", d.activity.javaClass.simpleName)
        // The venue's cinema id reaches the showtimes screen as a string extra.
        assertEquals("1", d.activity.intent.getStringExtra("cinemaIdFromVenue"))
    }

    @Test
    fun aVenueOpensWhenTheStartStoredNoAmenities() {
        d.launch().waitSeconds(6.0).startAt("Lakeside 8")
        // The start's amenities call failed, so nothing is stored under "amenities"
        d.app.getSharedPreferences(d.app.packageName + "_preferences", 0).edit().remove("amenities").commit()
        d.tap("venueTab").waitSeconds(2.0).tapIn("theatreListRView", "EVO Riverside").waitSeconds(3.0)
        assertEquals("VenueActivity", d.activity.javaClass.simpleName)
        assertTrue(d.texts().containsAll(listOf("EVO Riverside", "Call", "Directions")))
    }

    /** Taps the chip of [date] in the venue's date strip. */
    private fun chooseDate(date: LocalDate) {
        // Matches a chip by day of month alone; for a date on the 3rd, the first chip reading "3"
        // is taken.
        val strip = d.find("rcvShowDates") as RecyclerView
        val day = date.dayOfMonth.toString()
        for (index in 0 until strip.adapter!!.itemCount) {
            // findViewHolderForAdapterPosition gives null for positions that are not laid out, so
            // each position is scrolled into view first and given half a second to lay out.
            strip.scrollToPosition(index)
            d.waitSeconds(0.5)
            // Positions whose chip does not show the day are skipped.
            var chip = viewIn(strip.findViewHolderForAdapterPosition(index)!!.itemView, day) ?: continue
            // Climbs to the nearest clickable parent, as tapIn does.
            while (!chip.isClickable) chip = chip.parent as View
            chip.performClick()
            d.waitSeconds(3.0)
            // Stops at the first match. If the loop ends without one, the error names the date.
            return
        }
        error("no date $date")
    }

    @Test
    fun aFilmsShowtimesGroupByCinemaAndAFavouriteIsKept() {
        d.launch().waitSeconds(6.0).startAt("Lakeside 8")
        val member = Member()
        d.showtimesOf("Night Ledger")
        // The chosen cinema first
        assertEquals(listOf("Lakeside 8", "EVO Hillcrest"), d.rows("exp_recycler_view").map { it[0] })
        // Rows keyed by cinema name, so each cinema's formats can be checked whatever the order.
        val rows = d.rows("exp_recycler_view").associateBy { it[0] }
        assertTrue(rows.getValue("EVO Hillcrest").contains("SDX"))
        assertTrue(rows.getValue("Lakeside 8").contains("Standard"))
        // Lakeside 8's heart: the stand-in keeps the cinema as a favourite, and the heart fills
        val first = (d.find("exp_recycler_view") as RecyclerView).getChildAt(0)
        // The heart is found by its content description.
        val heart = viewIn(first, "Favourite cinema") as ImageView
        heart.performClick()
        d.waitSeconds(3.0)
        // Asks the backend directly for the sorted cinema list and reads the favourite flag there,
        // so this check does not rest on the screen.
        val sorted = member.call("GET", "cms/v2/cinemas/sorted?primarySortAttribute=location&secondarySortAttribute=distance")["data"].asJsonArray
        assertTrue(sorted.single { it.asJsonObject["id"].asString == "3" }.asJsonObject["isFavourite"].asBoolean)
        // Looks the first row up again rather than reusing heart, in case the list rebound its
        // rows after the click. createdFromResId tells which drawable resource the image now
        // shows.
        assertEquals(R.drawable.ic_heart_filled, shadowOf((viewIn((d.find("exp_recycler_view") as RecyclerView).getChildAt(0), "Favourite cinema") as ImageView).drawable).createdFromResId)
    }

    @Test
    fun anRRatedShowtimeShowsTheRulesFirst() {
        // tapFirstTimeAt takes the first row whose first text is Lakeside 8 and, within it, the
        // first text ending in am or pm.
        d.launch().waitSeconds(6.0).startAt("Lakeside 8").showtimesOf("Night Ledger").tapFirstTimeAt("Lakeside 8")
        assertEquals("ShowTimeActivity", d.activity.javaClass.simpleName)
        // Still on ShowTimeActivity: the rules show over the showtimes until Accept.
        assertTrue(d.texts().contains("This film is rated R"))
        d.tap("Accept").waitSeconds(2.0)
        assertEquals("SeatSelectionActivity", d.activity.javaClass.simpleName)
        val session = d.activity.intent.getStringExtra("selectedSessionId")!!
        // Passing session as the message shows the actual id if the prefix check fails.
        assertTrue(session, session.startsWith("3-"))
        assertTrue(d.activity.intent.getParcelableArrayListExtra<android.os.Parcelable>("seatsShowtimesList")!!.isNotEmpty())
    }
}
