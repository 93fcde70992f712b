/*
 * Drives the whole app through AppDriver against TestBackend and checks the account features end
 * to end: signing out, editing the profile and its validation order, changing the password,
 * cancelling a booking as a member and as a guest, deleting the account, favouriting a cinema, and
 * the food menus and web pages. Helpers launch the app and sign in a freshly registered member
 * through the UI. Accounts then reads back what the back end kept, so each test checks both the
 * screen and the stored data. Each test that signs in uses its own email.
 */
package com.zentenia.evocinemas.account

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.start.AppDriver
import com.zentenia.evocinemas.start.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The More tab and the account, from the app's start as a signed-in user goes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AccountTest {
    private val stub = TestBackend.stub
    private val password = "Secret#2024"

    /** Launches the app and waits for its home; a location is picked when the app asks for one. */
    private fun home(): AppDriver {
        val driver = AppDriver().launch().waitSeconds(6.0)
        // find returns null when no location prompt is on screen, and then the home screen is used
        // as it is.
        if (driver.find("Confirm location") != null) driver.tap("EVO Riverside").tap("Confirm location").waitSeconds(4.0)
        return driver
    }

    /** Launches the app and signs [email] in from More, My account; back on More. */
    private fun signedIn(email: String, registered: Boolean = false): AppDriver {
        // Callers that registered the member themselves, so that they could book first, pass
        // registered = true, so Accounts.member runs only once for each email.
        if (!registered) Accounts.member(email, password)
        val driver = home().tap("More").tap("My account").waitSeconds(1.0)
        // Fields are found by view id, and the three-second wait covers the sign-in round trip.
        driver.type("etEmail", email).type("passwordET", password).tap("signInBtn").waitSeconds(3.0)
        return driver
    }

    private fun shows(driver: AppDriver, text: String) =
        assertTrue("expected \"$text\" in ${driver.texts()}", driver.texts().any { it.contains(text) })

    /** The texts on the top activity's own screen (not on the screens below it). */
    private fun onTop(driver: AppDriver, text: String) {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            // isShown is false when the view or any of its ancestors is not visible, so hidden
            // pages and all of their children are skipped.
            if (!view.isShown) return
            if (view is TextView) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(driver.activity.window.decorView)
        assertTrue("expected \"$text\" in $texts", texts.any { it.contains(text) })
    }

    /**
     * The app's default shared preferences file, from which sign-in state such as isUserLoggedIn
     * and UserName is read back.
     */
    private fun prefs(driver: AppDriver) = driver.app.getSharedPreferences(driver.app.packageName + "_preferences", Context.MODE_PRIVATE)

    @Test
    fun signOutFromTheMoreMenu() {
        val driver = signedIn("out@example.com")
        assertTrue(prefs(driver).getBoolean("isUserLoggedIn", false))
        // the member's More tab greets first, on screen, and has no Sign in row
        val greeting = driver.find("scrollView2: username_tv") as TextView
        // getGlobalVisibleRect returns false when no part of the view is on screen, so this proves
        // the greeting is actually visible.
        assertTrue(greeting.text.toString(), greeting.text.startsWith("Hi, ") && greeting.getGlobalVisibleRect(android.graphics.Rect()))
        assertEquals(null, driver.find("scrollView2: Sign in"))
        driver.tap("Sign out").waitSeconds(1.0)
        shows(driver, "Are you sure you want to Sign out?")
        driver.tap("btn_ok").waitSeconds(3.0)
        // The default of true proves the flag was written as false rather than simply missing; the
        // "x" default below likewise proves the name was emptied.
        assertFalse(prefs(driver).getBoolean("isUserLoggedIn", true))
        assertEquals("", prefs(driver).getString("UserName", "x"))
        assertEquals("com.zentenia.evocinemas.ui.main.MainActivity", driver.activity.javaClass.name)
    }

    @Test
    fun anEditedProfileIsKept() {
        val driver = signedIn("edit@example.com").tap("My account").waitSeconds(2.0)
        // Tapping My account again, now on the signed-in More tab, opens the profile activity.
        assertEquals(PROFILE, driver.activity.javaClass.name)
        assertEquals("Ada", (driver.find("etFirstName") as EditText).text.toString())
        assertEquals("512-555-0123", (driver.find("etPhoneNumber") as EditText).text.toString())
        // The number is typed into the emptied field, so the formatter puts its dashes in.
        driver.type("etFirstName", "Grace").type("etLastName", "Hopper").type("etPhoneNumber", "").type("etPhoneNumber", "5125550199")
        assertEquals("512-555-0199", (driver.find("etPhoneNumber") as EditText).text.toString())
        driver.tap("rbFemale").tap("Save").waitSeconds(2.0)
        shows(driver, "Profile updated successfully")
        driver.tap("btn_ok").waitSeconds(1.0)
        val kept = Accounts.profile("edit@example.com", password)
        assertEquals("Grace", kept.get("firstname").asString)
        assertEquals("Hopper", kept.get("lastname").asString)
        // The back end keeps the number with a country prefix, while the field shows it with
        // dashes.
        assertEquals("+15125550199", kept.get("phonenumber").asString)
        // Lowercased because the test does not depend on the case the gender is stored in.
        assertEquals("female", kept.getAsJsonObject("additionaldetails").get("gender").asString.lowercase())
        // Back on More, greeted by the new name.
        shows(driver, "Hi, Grace")
    }

    @Test
    fun profileChecksInTheFormsOrder() {
        val driver = signedIn("checks@example.com").tap("My account").waitSeconds(2.0)
        fun error(layout: String) = (driver.find(layout) as TextInputLayout).error?.toString()
        // A lone space counts as empty, and each save stops at the first failing field, so every
        // step fixes one field and breaks the next.
        driver.type("etFirstName", " ").tap("Save")
        assertEquals("Please enter your first name", error("textLayoutFirstName"))
        driver.type("etFirstName", "Ada").type("etLastName", " ").tap("Save")
        assertEquals("Please enter your last name", error("textLayoutLastName"))
        driver.type("etLastName", "Lovelace").type("etPhoneNumber", "").tap("Save")
        assertEquals("Please enter your cell number", error("textLayoutPhoneNumber"))
        // Five digits turn the required-field message into the invalid-number one.
        driver.type("etPhoneNumber", "51255").tap("Save")
        assertEquals(driver.app.getString(com.zentenia.evocinemas.R.string.please_enter_valid_cell_number), error("textLayoutPhoneNumber"))
        // The birth date must be 18 years back at least.
        val fragment = (driver.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .first { it.javaClass.name == "app.profile.MyProfileFragment" }
        // The fragment is the date picker's listener (reached by name: the screen may be left out of the build).
        val onDateSet = fragment.javaClass.getMethod("onDateSet", android.widget.DatePicker::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        // The month passed to onDateSet is zero-based, so 0 is January. A birth year 17 years back
        // is under 18 and brings up the above_18 alert.
        onDateSet.invoke(fragment, null, year - 17, 0, 5)
        // Lets pending UI work run before the screen is read.
        driver.settle()
        shows(driver, driver.app.getString(com.zentenia.evocinemas.R.string.above_18))
        driver.tap("btn_ok")
        onDateSet.invoke(fragment, null, 1990, 0, 5)
        // The accepted date is shown month first: month 0, day 5 of 1990 gives 01/05/1990.
        assertEquals("01/05/1990", (driver.find("edtDOB") as EditText).text.toString())
        // Nothing was sent while a check failed.
        assertEquals("Ada", Accounts.profile("checks@example.com", password).get("firstname").asString)
    }

    @Test
    fun changeThePasswordThenSignInWithIt() {
        val driver = signedIn("pass@example.com")
        // The profile's password page (the code has no menu entry that opens it).
        driver.open(Intent(driver.app, Class.forName(PROFILE)).putExtra("isPasswordTab", true)).waitSeconds(1.0)
        fun error(layout: String) = (driver.find(layout) as TextInputLayout).error?.toString()
        // Saving with every field empty reports the missing current password first.
        driver.tap("tvSave")
        assertEquals(driver.app.getString(com.zentenia.evocinemas.R.string.please_enter_password), error("tlOldPassword"))
        // Six characters fall short of the eight-character minimum.
        driver.type("etOldPassword", password).type("etNewPassword", "Short1").tap("tvSave")
        assertEquals("Minimum 8 characters", error("tlNewPassword"))
        driver.type("etNewPassword", "Changed#2025").type("etConfirmPassword", "Changed#2026").tap("tvSave")
        assertEquals(driver.app.getString(com.zentenia.evocinemas.R.string.passwords_does_nt_match_try_again), error("tlConfirmPassword"))
        // Both new fields now match, so the request reaches the back end, which refuses the wrong
        // current password.
        driver.type("etOldPassword", "Wrong#2024").type("etConfirmPassword", "Changed#2025").tap("tvSave").waitSeconds(2.0)
        shows(driver, "The current password is incorrect")
        // Only the current password is retyped; the matching new pair from the previous step stays
        // in place.
        driver.tap("btn_ok").type("etOldPassword", password).tap("tvSave").waitSeconds(2.0)
        shows(driver, "Password changed successfully")
        driver.tap("btn_ok").waitSeconds(1.0)
        // The new password signs in, the old one no longer does.
        assertEquals("Changed#2025", prefs(driver).getString("Password", ""))
        assertTrue(Accounts.token("pass@example.com", "Changed#2025").isNotEmpty())
        // runCatching turns the exception that token throws on a refused password into a failure.
        assertTrue(runCatching { Accounts.token("pass@example.com", password) }.isFailure)
    }

    @Test
    fun aBookedTicketIsCurrentUntilCancelled() {
        // Registered and booked before the app starts, so the purchase history already holds the
        // booking at sign-in.
        Accounts.member("book@example.com", password)
        val bookingId = Accounts.booking("book@example.com", password)
        val driver = signedIn("book@example.com", registered = true).tap("Purchase history").waitSeconds(2.0)
        assertEquals(PROFILE, driver.activity.javaClass.name)
        shows(driver, bookingId)
        driver.tap("Cancel booking").waitSeconds(1.0).tap("selectBtn").waitSeconds(2.0)
        shows(driver, "Cancel ticket initiated successfully!")
        driver.tap("btn_ok").waitSeconds(2.0)
        // The cancelled booking stays first in the upcoming list with a changed status, because
        // this member has only the one booking.
        assertEquals("Ticket Cancelled", Accounts.history("book@example.com", password).getAsJsonArray("upcoming")[0].asJsonObject.get("status").asString)
        // The purchases tab again: gone from current, listed as cancelled.
        assertEquals(PROFILE, driver.activity.javaClass.name)
        // onTop reads only the profile activity's own screen, so texts left on the screens below
        // cannot satisfy the check.
        onTop(driver, "No current bookings available")
        driver.tap("Cancelled Bookings").waitSeconds(1.0)
        onTop(driver, "Booking cancelled")
        onTop(driver, "The Last Lighthouse")
    }

    @Test
    fun guestCancellationByBookingIdAndEmail() {
        Accounts.member("guest@example.com", password)
        val bookingId = Accounts.booking("guest@example.com", password)
        // No one is signed in, so the lookup relies on the booking id and email pair alone.
        val driver = AppDriver().launch().waitSeconds(6.0)
        // No menu entry of the code opens this screen; it is started as the OS would.
        driver.open(Intent(driver.app, Class.forName(CANCELLATION))).waitSeconds(1.0)
        // The two fields have no ids: they are named by their hints.
        fun check(text: String) {
            driver.tap("Submit").waitSeconds(1.0)
            // The form's checks answer with toasts, so the latest toast is read after each submit.
            assertEquals(text, ShadowToast.getTextOfLatestToast())
        }
        check("Please enter the email Id")
        driver.type("Email", "guest@example.com")
        check("Please enter the booking Id")
        driver.type("Booking ID", "EVO12")
        check("Please enter valid booking Id")
        driver.type("Booking ID", bookingId).type("Email", "someone@example.com")
        // A real booking id paired with another email is not found, so the id and email must
        // belong together.
        check("Booking not found")
        driver.type("Email", "guest@example.com")
        driver.tap("Submit").waitSeconds(2.0)
        shows(driver, bookingId)
        shows(driver, "The Last Lighthouse")
        driver.tap("Cancel booking").waitSeconds(2.0)
        // Success comes as a toast here, while the member's cancellation above shows a dialog.
        assertEquals("Cancel ticket initiated successfully!", ShadowToast.getTextOfLatestToast())
        assertEquals("Ticket Cancelled", Accounts.history("guest@example.com", password).getAsJsonArray("upcoming")[0].asJsonObject.get("status").asString)
    }

    @Test
    fun aDeletedAccountCanNoLongerSignIn() {
        val driver = signedIn("gone@example.com").tap("My account").waitSeconds(2.0)
        driver.tap("llDeleteAccount")
        shows(driver, "permanently delete your Brightline App and Rewards account: gone@example.com?")
        driver.tap("selectBtn").waitSeconds(2.0)
        // The account is gone once a sign-in with the unchanged password fails.
        assertTrue(runCatching { Accounts.token("gone@example.com", password) }.isFailure)
    }

    @Test
    fun aHeartOnTheFavouritesPageIsKept() {
        val driver = signedIn("fav@example.com").tap("Favourites").waitSeconds(2.0)
        assertEquals(PROFILE, driver.activity.javaClass.name)
        val heart = driver.find("fav_click")!!
        // The heart's row names its cinema, which ties the tap to the id checked below.
        assertEquals("EVO Riverside", (heart.parent as View).findViewById<TextView>(R.id.cinema_tv).text.toString())
        heart.performClick()
        driver.waitSeconds(2.0)
        // Only the tapped cinema, id 1, is kept as a favourite.
        assertEquals(listOf("1"), Accounts.favourites("fav@example.com", password))
    }

    @Test
    fun foodAndDrinksMenusAndTheMenusWebPages() {
        val driver = home().tap("More").tap("Food & drinks").waitSeconds(2.0)
        assertEquals("FoodAndDrinksActivity", driver.activity.javaClass.simpleName)
        // the chosen cinema's menu first; the PDF opens outside the app
        driver.tap("Menu")
        // Robolectric records the started intent instead of opening it, so it is read from the
        // application's shadow.
        val pdf = shadowOf(driver.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, pdf.action)
        assertTrue(pdf.dataString!!.endsWith("/static/menu-1.pdf"))
        driver.back().tap("About us").waitSeconds(2.0)
        assertEquals("WebViewActivity", driver.activity.javaClass.simpleName)
        shows(driver, "About Us")
        // The web view's last loaded address is checked instead of its content, which Robolectric
        // does not render.
        assertEquals("https://www.holding.example/", shadowOf(driver.find("webView") as WebView).lastLoadedUrl)
    }

    private companion object {
        /**
         * Activities are named by string and loaded with Class.forName where a test needs the
         * class.
         */
        const val PROFILE = "com.zentenia.evocinemas.ui.main.profile.ProfileActivity"
        const val CANCELLATION = "com.zentenia.evocinemas.ui.main.cancellation.CancellationActivity"
    }
}
