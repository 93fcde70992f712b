package com.zentenia.evocinemas.browse

import com.zentenia.evocinemas.start.AppDriver
import com.zentenia.evocinemas.start.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 10: a pack's sub-tab of the movies tab lists the pack's films in the pack's order. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PackTabTest {
    private val stub = TestBackend.stub
    private val d = AppDriver()

    @After
    fun close() = d.close()

    @Test
    fun theFeaturedTabListsTheCinemasFeaturedFilmsShowingAndComingSoon() {
        // Lakeside 8's featured films: The Last Lighthouse plays there, Hollow Crown opens there soon
        d.launch().waitSeconds(6.0).startAt("Lakeside 8").tap("movieTab").waitSeconds(3.0).tapIn("tabLayout", "Featured").waitSeconds(2.0)
        val films = setOf("The Last Lighthouse", "Orbit Run", "Pip and the Paper Moon", "Night Ledger", "Summer of '89", "Hollow Crown")
        assertEquals(listOf("The Last Lighthouse", "Hollow Crown"), d.textsIn("viewPager").filter { it in films })
    }
}
