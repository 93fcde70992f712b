/*
 * Drives the sign-in and sign-up screens through AppDriver under Robolectric on a fixed 360x640 dp
 * screen. It checks the top activity's class name, the visible texts and the stored preferences.
 * Each test starts from signInScreen, which gets past the first-start prompts through home, then
 * taps, types and waits. The waits let posted work and network replies land before an assertion
 * reads the screen. TestBackend's stub plays the server side: its outbox and lastLink expose the
 * mails the app caused to be sent.
 */
package com.zentenia.evocinemas.signin

import android.content.Context
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.zentenia.evocinemas.start.AppDriver
import com.zentenia.evocinemas.start.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL

/** Password sign-up and sign-in, from the app's start: More tab, My account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PasswordAccountTest {
    /**
     * Mail checks filter the outbox by recipient address, so mails sent to other addresses don't
     * change the counts.
     */
    private val stub = TestBackend.stub

    private fun signInScreen(): AppDriver {
        // Seven seconds gives the launch time to reach its first screen before home clears any
        // prompts; the last wait lets My account open.
        val driver = home(AppDriver().launch().waitSeconds(7.0)).tap("More").tap("My account").waitSeconds(1.0)
        // The dump is the failure message, so a wrong screen reports everything that was visible.
        assertEquals(driver.dump(), SIGN_IN, driver.activity.javaClass.name)
        return driver
    }

    /**
     * Substring match over the visible texts of every window, so a message in a dialog's window
     * passes as well as one on the activity.
     */
    private fun message(driver: AppDriver, text: String) =
        assertTrue("expected \"$text\" in ${driver.texts()}", driver.texts().any { it.contains(text) })

    @Test
    fun signUpThenSignInWithTheNewAccount() {
        val driver = signInScreen().tap("signin_tv")
        assertEquals("com.zentenia.evocinemas.ui.signup.SignUpActivity", driver.activity.javaClass.name)
        driver.type("etFirstName", "Ada").type("etLastName", "Lovelace").type("etEmail", "ada@example.com")
            .type("etPhoneNumber", "2145550199").type("passwordET", "Secret#2024").type("etConfirmPassword", "Secret#2024")
            .tap("checkBox").tap("signInBtn").waitSeconds(2.0)
        message(driver, "Your account has been created")
        driver.tap("btn_ok").waitSeconds(1.0)
        // Back on sign-in, with the new credentials filled in.
        assertEquals(SIGN_IN, driver.activity.javaClass.name)
        assertEquals("ada@example.com", (driver.find("etEmail") as EditText).text.toString())
        // Not activated yet: the sheet offers the activation mail again.
        driver.tap("signInBtn").waitSeconds(2.0)
        message(driver, "Your account is not active yet")
        driver.tap("tvResendLink").waitSeconds(2.0)
        message(driver, "A new verification link has been sent")
        driver.tap("btn_ok")
        // Two mails: the activation mail sent on sign-up plus the one the resend link asked for.
        assertEquals(2, stub.outbox().count { it.to() == "ada@example.com" })
        // The user opens the activation link from the mail, then signs in.
        URL(stub.lastLink("ada@example.com")).readText()
        driver.tap("signInBtn").waitSeconds(2.0)
        // The default shared-preferences file name, where the app keeps its login state and token.
        val prefs = driver.app.getSharedPreferences(driver.app.packageName + "_preferences", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("isUserLoggedIn", false))
        assertEquals("ada@example.com", prefs.getString("UserName", ""))
        assertFalse(prefs.getString("accessToken", "").isNullOrEmpty())
        assertTrue(driver.activity.javaClass.name != SIGN_IN)
    }

    @Test
    fun signUpsSignInLinkOpensSignInAgainAfterBack() {
        val driver = signInScreen().tap("signin_tv")
        // Each round checks that the sign-in link still works after back has returned to sign-up,
        // and each round ends back on sign-up.
        for (time in 1..2) {
            assertEquals("com.zentenia.evocinemas.ui.signup.SignUpActivity", driver.activity.javaClass.name)
            driver.tap("signin_tv").waitSeconds(1.0)
            assertEquals("tap $time", SIGN_IN, driver.activity.javaClass.name)
            driver.back().waitSeconds(1.0)
        }
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val driver = signInScreen().type("etEmail", "nobody@example.com").type("passwordET", "Wrong#pass1")
            .tap("signInBtn").waitSeconds(2.0)
        message(driver, "Invalid username or password")
        assertEquals(SIGN_IN, driver.activity.javaClass.name)
    }

    @Test
    fun signInFieldChecks() {
        val driver = signInScreen()
        // Kept as a reference so isEnabled is read live after each typing step.
        val signIn = driver.find("signInBtn")!!
        driver.type("etEmail", "not-an-email")
        assertEquals(driver.app.getString(com.zentenia.evocinemas.R.string.please_enter_valid_email_id),
            (driver.find("textInputLayout") as TextInputLayout).error?.toString())
        driver.type("etEmail", "ada@example.com").type("passwordET", "Short#1")
        // Short#1 has seven characters, so the button stays disabled and the password layout shows
        // an error; Longer#12 has nine.
        assertFalse("enabled under 8 characters", signIn.isEnabled)
        assertTrue((driver.find("textInputLayout1") as TextInputLayout).error != null)
        driver.type("passwordET", "Longer#12")
        assertTrue("enabled from 8 characters", signIn.isEnabled)
        assertEquals(null, (driver.find("textInputLayout") as TextInputLayout).error)
        assertEquals(null, (driver.find("textInputLayout1") as TextInputLayout).error)
    }

    @Test
    fun signUpChecksInTheFormsOrder() {
        val driver = signInScreen().tap("signin_tv")
        // Each step taps submit, expects the message, dismisses the sheet, then fills the field
        // just complained about, so the next tap reaches the next check in order.
        fun expect(text: String, fill: () -> Unit) {
            driver.tap("signInBtn")
            message(driver, text)
            driver.tap("btn_ok")
            fill()
        }
        expect("Please enter your first name") { driver.type("etFirstName", "Ada") }
        expect("Please enter your last name") { driver.type("etLastName", "Lovelace") }
        expect("Please enter your email address") { driver.type("etEmail", "ada@") }
        expect("Please enter a valid email address") { driver.type("etEmail", "ada.checks@example.com") }
        expect("Please enter your cell number") { driver.type("etPhoneNumber", "555123456789") }
        // The formatter puts the dashes in as the number is typed; the check takes 10 digits, 12 characters.
        assertEquals("555-123-456789", (driver.find("etPhoneNumber") as EditText).text.toString())
        // The field is cleared first so the formatter starts over; ten digits become 555-123-4567.
        expect("Please enter a valid cell number") { driver.type("etPhoneNumber", "").type("etPhoneNumber", "5551234567") }
        assertEquals("555-123-4567", (driver.find("etPhoneNumber") as EditText).text.toString())
        expect("Please enter a password") { driver.type("passwordET", "lowercase1") }
        expect("Your password needs at least 8 characters") { driver.type("passwordET", "Secret#2024") }
        expect("Please confirm your password") { driver.type("etConfirmPassword", "Secret#2025") }
        expect("Passwords don't match") { driver.type("etConfirmPassword", "Secret#2024") }
        expect("Please accept the Terms") { driver.tap("checkBox") }
        // Every check passed: the request goes out and the stand-in mails the activation link.
        driver.tap("signInBtn").waitSeconds(2.0)
        message(driver, "Your account has been created")
        assertTrue(stub.outbox().any { it.to() == "ada.checks@example.com" })
    }

    companion object {
        /**
         * Compared with the top activity's class name to tell which screen is showing.
         */
        private const val SIGN_IN = "com.zentenia.evocinemas.ui.signin.SignInActivity"

        /** On first start the user picks a cinema, then closes the sign-up promo over Home. */
        fun home(driver: AppDriver): AppDriver {
            // Acts only on the prompts that are present. It picks EVO Hillcrest as the cinema and
            // dismisses the promo by its cancel button, so a start without these prompts passes
            // through unchanged.
            if (driver.find("Confirm location") != null) driver.tap("EVO Hillcrest").tap("Confirm location").waitSeconds(3.0)
            if (driver.find("btn_cancel") != null) driver.tap("btn_cancel")
            return driver
        }
    }
}
