package com.zentenia.evocinemas.start

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.zentenia.evocinemas.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The launcher's splash, its start-up calls and answers, the crash screen, the session guard, then the home shell. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)

    @Before
    fun backend() = TestBackend.stub.platform("ANDROID", "1.0.0", false)

    @After
    fun platformBack() = TestBackend.stub.platform("ANDROID", "1.0.0", false)

    private fun AppDriver.on(screen: String) = assertEquals(screen, activity.javaClass.simpleName)

    @Test
    fun newUserKeepsTheNearestCinemaThenEveryTabOpens() {
        // The device knows where it is (downtown, nearest to Lakeside 8) and lets the app read it
        val driver = AppDriver().location(30.2672, -97.7431).launch()
        assertTrue(driver.texts().any { it.contains("All Rights Reserved") })
        driver.waitSeconds(6.0)

        // The guest token is in, and the sheet offers the nearest cinema
        assertTrue(prefs.getString("accessToken", "")!!.isNotEmpty())
        assertTrue(driver.texts().any { it.contains("closest location to you is Lakeside 8") })
        driver.tap("Got it").waitSeconds(2.0)

        assertEquals("3", prefs.getString("cinemaId", ""))
        assertTrue(prefs.getBoolean("isCinemaSelected", false))
        driver.on("HomeActivity")
        driver.tap("Close")   // the promo pop-up for guests

        // Each tab button shows its page; the rewards tab asks a guest to sign in
        val pager = driver.find("frameLayout") as ViewPager2
        for ((tab, page) in listOf("movieTab" to 1, "venueTab" to 2, "moreTab" to 4, "homeTab" to 0)) {
            driver.tap(tab).waitSeconds(1.0)
            assertEquals(page, pager.currentItem)
            val shown = (driver.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("f$page")
            assertNotNull("page $page opened", shown?.view)
        }
        driver.tap("rewardsTab")
        driver.on("ElevateSignInActivity")
        assertTrue(driver.activity.intent.getBooleanExtra("isFromMyRewardsScreen", false))
    }

    @Test
    fun maintenanceStopsTheStartUntilRetry() {
        TestBackend.stub.platform("ANDROID", "1.0.0", true)
        val driver = AppDriver().launch().waitSeconds(6.0)
        assertTrue(driver.texts().contains("Under maintenance"))
        assertEquals("", prefs.getString("accessToken", ""))
        driver.on("MainActivity")

        // Proceed opens the maintenance page outside the app
        driver.tap("textView27")
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.endsWith("wv/maintenance"))

        // Once the maintenance is over, Retry runs the check again and the start goes on
        TestBackend.stub.platform("ANDROID", "1.0.0", false)
        driver.tap("reload").waitSeconds(3.0)
        assertFalse(driver.texts().contains("Under maintenance"))
        assertTrue(prefs.getString("accessToken", "")!!.isNotEmpty())
    }

    @Test
    fun tooOldAVersionGetsNoTokenAndStaysOnTheSplash() {
        TestBackend.stub.platform("ANDROID", "2.0.0", false)
        val driver = AppDriver().launch().waitSeconds(8.0)
        assertEquals("", prefs.getString("accessToken", ""))
        driver.on("MainActivity")
        assertFalse(driver.texts().contains("Under maintenance"))
        assertFalse(driver.texts().contains("Select your location"))
    }

    @Test
    fun aStoredSessionTheBackEndRefusesStartsAgainAsAGuest() {
        // A guest of long ago, cinema picked: the stored refresh token is refused, the tokens cleared and the start
        // begins again (it stayed on the splash), getting a guest token and going on home
        prefs.edit().putString("accessToken", "old").putString("refreshToken", "old").putString("cinemaId", "2")
            .putBoolean("isCinemaSelected", true).commit()
        val driver = AppDriver().launch()
        for (i in 1..30) if (driver.activity.javaClass.simpleName == "MainActivity") driver.waitSeconds(0.5)
        driver.on("HomeActivity")
        assertTrue(prefs.getString("accessToken", "")!!.length > 3)
    }

    @Test
    fun offlineShowsTheNoInternetDialogAndAnExpiredSessionStartsAgain() {
        val driver = AppDriver().location(29.99, -97.88).launch().waitSeconds(6.0).tap("Got it").waitSeconds(2.0)
        driver.on("HomeActivity")
        driver.tap("Close")

        // The network goes away and comes back
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetwork
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
        driver.settle()
        assertTrue(driver.texts().contains("No internet connection"))
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(network) }
        driver.settle()
        assertFalse(driver.texts().contains("No internet connection"))

        // Both tokens are past use: the next call ends the session, and OK starts the app again
        prefs.edit().putString("accessToken", "expired").putString("refreshToken", "expired").commit()
        driver.tap("tvEditLocation").waitSeconds(1.0).tap("Confirm location").waitSeconds(1.0)
        assertTrue(driver.texts().contains("Your session has expired. Please start again."))
        assertEquals("", prefs.getString("accessToken", ""))
        driver.tap("btn_ok")
        driver.on("MainActivity")
    }

    @Test
    fun aCrashShowsTheCrashScreenAndRestartStartsTheAppAgain() {
        val driver = AppDriver().launch()
        // The library installed itself from its provider: an uncaught exception goes to its handler
        assertTrue(Thread.getDefaultUncaughtExceptionHandler()!!.javaClass.name.startsWith("cat.ereza.customactivityoncrash."))
        // On a crash its handler starts the configured error activity with this intent, then ends the process (so the
        // intent is built here): the stack trace, and the config with the restart activity it guesses, the launcher
        val config = CustomActivityOnCrash.getConfig().apply { restartActivityClass = MainActivity::class.java }
        val crash = Intent(app, config.errorActivityClass!!).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", "java.lang.IllegalStateException: crash")
            .putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG", config)
        driver.open(crash).on("ErrorActivity")
        for (text in listOf("Error", "Something went wrong. Please try again.", "Restart App")) assertTrue(text, driver.texts().contains(text))
        driver.tap("Restart App").on("MainActivity")
    }
}
