package com.zentenia.evocinemas.browse

import android.webkit.WebView
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.start.AppDriver
import com.zentenia.evocinemas.start.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The movies tab's lists, a film's details, its trailer and Book now. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class MoviesTest {
    private val stub = TestBackend.stub
    private val d = AppDriver()

    @After
    fun close() = d.close()

    /** The movies tab at [cinema], on its [tab] sub-tab. */
    private fun moviesTab(cinema: String, tab: String): AppDriver =
        d.launch().waitSeconds(6.0).startAt(cinema).tap("movieTab").waitSeconds(3.0).tapIn("tabLayout", tab).waitSeconds(2.0)

    @Test
    fun theMoviesTabListsTheCinemasFilmsNowShowingAndComingSoon() {
        // Lakeside 8 plays The Last Lighthouse and Night Ledger, and opens Hollow Crown in 12 days
        moviesTab("Lakeside 8", "Now Showing")
        // in the order of their next showtime, which the time of day decides
        assertEquals(setOf("The Last Lighthouse", "Night Ledger"), d.textsIn("viewPager").filter { it in FILMS }.toSet())
        d.tapIn("tabLayout", "Coming Soon").waitSeconds(2.0)
        assertEquals(listOf("Hollow Crown"), d.textsIn("viewPager").filter { it in FILMS })
    }

    @Test
    fun aCinemaSwitchLeavesOnlyTheNewCinemasPacks() {
        // EVO Hillcrest has a Kidflix pack (Pip and the Paper Moon); Lakeside 8 has none
        moviesTab("EVO Hillcrest", "Now Showing")
        assertTrue(d.textsIn("tabLayout").contains("Kidflix"))
        d.tap("homeTab").waitSeconds(2.0).tap("Change").waitSeconds(2.0).tap("Lakeside 8").tap("Confirm location").waitSeconds(5.0)
        assertEquals(null, d.find("kidsFlickMoviesRView"))
        d.tap("movieTab").waitSeconds(3.0)
        assertEquals(listOf("Featured", "Now Showing", "Coming Soon", "Axis"), d.textsIn("tabLayout"))
    }

    @Test
    fun aFilmsDetailsOpenAndBookNowOpensItsShowtimes() {
        moviesTab("Lakeside 8", "Now Showing").tapIn("viewPager", "Night Ledger").waitSeconds(2.0)
        assertEquals("NowShowingActivity", d.activity.javaClass.simpleName)
        assertTrue(d.texts().containsAll(listOf("Night Ledger", "R | 109 mins | Thriller", "Cole Reyes, Ada Finch", "Opening Date")))
        d.tap("Book now").waitSeconds(3.0)
        assertEquals("ShowTimeActivity", d.activity.javaClass.simpleName)
        assertEquals("104", d.activity.intent.getParcelableExtra<FilmsDataItem>("ComingSoonHero")!!.id)
        // Night Ledger plays at EVO Hillcrest and Lakeside 8
        assertEquals(setOf("EVO Hillcrest", "Lakeside 8"), d.rows("exp_recycler_view").map { it[0] }.toSet())
    }

    @Test
    fun aPacksSubTabListsThePacksFilmsInItsOrder() {
        // Lakeside 8's featured films: The Last Lighthouse plays there, Hollow Crown opens there soon
        moviesTab("Lakeside 8", "Featured")
        assertEquals(listOf("The Last Lighthouse", "Hollow Crown"), d.textsIn("viewPager").filter { it in FILMS })
    }

    @Test
    fun aComingSoonFilmsDetailsSayWhenItOpens() {
        moviesTab("Lakeside 8", "Coming Soon").tapIn("viewPager", "Hollow Crown").waitSeconds(2.0)
        assertEquals("ComingSoonActivity", d.activity.javaClass.simpleName)
        // Hollow Crown opens in 12 days
        val opens = java.time.LocalDate.now().plusDays(12)
        assertTrue(d.texts().containsAll(listOf("Hollow Crown", "Releasing On",
            opens.format(java.time.format.DateTimeFormatter.ofPattern("MMMM d, yyyy", java.util.Locale.US)))))
    }

    @Test
    fun theTrailerPlaysItsPageAndAFilmWithoutOneSaysSo() {
        moviesTab("EVO Hillcrest", "Now Showing").tapIn("viewPager", "Night Ledger").waitSeconds(2.0).tap("Trailer").waitSeconds(2.0)
        assertEquals("MediaPlayerActivity", d.activity.javaClass.simpleName)
        // YouTube's embed page of the film's link (watch?v=104), its host the stand-in
        val page = shadowOf(d.find("webView_youtube") as WebView).lastLoadedUrl
        assertEquals(stub.baseUrl() + "embed/104", page)
        assertTrue(java.net.URL(page).readText().contains("Trailer of Night Ledger"))
        // Summer of '89 links a channel, not a video
        d.back().back().tapIn("viewPager", "Summer of '89").waitSeconds(2.0).tap("Trailer").waitSeconds(1.0)
        assertEquals("NowShowingActivity", d.activity.javaClass.simpleName)
        assertEquals("Trailer will be released soon", ShadowToast.getTextOfLatestToast())
    }

    private companion object {
        val FILMS = setOf("The Last Lighthouse", "Orbit Run", "Pip and the Paper Moon", "Night Ledger", "Summer of '89", "Hollow Crown")
    }
}
