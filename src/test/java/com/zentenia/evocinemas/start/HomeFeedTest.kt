package com.zentenia.evocinemas.start

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home feed from the stand-in's packs, and the default-cinema picker. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class HomeFeedTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
    private lateinit var driver: AppDriver

    // A new user near Riverside starts the app and keeps the cinema the sheet offers
    @Before
    fun home() {
        TestBackend.stub
        driver = AppDriver().location(29.99, -97.88).launch().waitSeconds(6.0).tap("Got it").waitSeconds(3.0).tap("Close")
    }

    // The texts of a row's cards
    private fun row(list: String): Set<String> {
        val texts = HashSet<String>()
        fun walk(v: View) {
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(driver.find(list)!!)
        return texts
    }

    @Test
    fun feedShowsTheGuestAndTheCinemasRowsAndAFilmOpensItsDetails() {
        assertEquals("HomeActivity", driver.activity.javaClass.simpleName)
        val texts = driver.texts()
        assertTrue(texts.contains("Hi, Guest"))
        assertTrue(texts.contains("EVO Riverside"))
        assertTrue(texts.contains("Riverside, TX"))
        // Riverside plays Orbit Run, The Last Lighthouse and Pip and the Paper Moon
        assertTrue(texts.contains("Now Showing"))
        assertTrue(row("nowPlayingMoviesRView").containsAll(listOf("Orbit Run", "The Last Lighthouse", "Pip and the Paper Moon")))

        driver.tap("Pip and the Paper Moon")
        assertEquals("NowShowingActivity", driver.activity.javaClass.simpleName)
        assertTrue(driver.activity.intent.extras!!.get("ComingSoonHero").toString().contains("title=Pip and the Paper Moon"))
    }

    @Test
    fun choosingAnotherCinemaStoresItAndRefetchesTheRows() {
        driver.tap("tvEditLocation").waitSeconds(1.0)
        driver.tap("EVO Hillcrest").tap("Confirm location").waitSeconds(3.0)

        assertEquals("2", prefs.getString("cinemaId", ""))
        assertEquals("EVO Hillcrest", prefs.getString("SelectedLocationName", ""))
        assertTrue(driver.texts().contains("EVO Hillcrest"))
        // Hillcrest plays Night Ledger, Pip and the Paper Moon and Summer of '89, and not Orbit Run
        val nowPlaying = row("nowPlayingMoviesRView")
        assertTrue(nowPlaying.containsAll(listOf("Night Ledger", "Pip and the Paper Moon", "Summer of '89")))
        assertTrue("Orbit Run" !in nowPlaying)
    }
}
