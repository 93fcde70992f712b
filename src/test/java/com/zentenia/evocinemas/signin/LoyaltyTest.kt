package com.zentenia.evocinemas.signin

import android.app.DatePickerDialog
import android.content.Context
import android.widget.EditText
import com.zentenia.evocinemas.start.AppDriver
import com.zentenia.evocinemas.start.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar

/**
 * Loyalty sign-in by mailed link, the verify link into loyalty sign-up, the welcome and card linking,
 * from the app's start: the Rewards tab while signed out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class LoyaltyTest {
    private val stub = TestBackend.stub

    /**
     * Sends a POST with a JSON body and no Authorization header; any status other than 200 fails
     * the set-up with the path and the status.
     */
    private fun post(path: String, body: String) {
        val c = URL(stub.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        check(c.responseCode == 200) { "$path: ${c.responseCode}" }
    }

    /** A loyalty member who joined earlier (through the stand-in's own sign-up calls). */
    private fun member(email: String) {
        // The calls must run in this order: the verification mail gives the code, verifyuser
        // checks it, and only then does register create the member.
        post("user/v2.1/sendverifciation", """{"username":"$email"}""")
        // Everything after the first "code=" in the mailed link is taken as the code.
        val code = stub.lastLink(email).substringAfter("code=")
        post("user/v2.1/verifyuser", """{"username":"$email","code":"$code"}""")
        post("user/v2.1/register", """{"username":"$email","firstname":"Grace","lastname":"Hopper","phonenumber":"5551234567","dateofbirth":"1990-07-04","type":"CINEMACUSTOMER"}""")
    }

    /**
     * Leaves the driver on the screen that follows signInBtn; the assertion prints the view dump
     * if Rewards did not open the sign-in screen.
     */
    private fun emailEntered(email: String): AppDriver {
        val driver = PasswordAccountTest.home(AppDriver().launch().waitSeconds(7.0)).tap("Rewards").waitSeconds(1.0)
        assertEquals(driver.dump(), SIGN_IN, driver.activity.javaClass.name)
        return driver.type("etEmail", email).tap("signInBtn").waitSeconds(2.0)
    }

    private fun prefs(driver: AppDriver) = driver.app.getSharedPreferences(driver.app.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * The member is created first, so the app gets a sign-in link rather than a verify link; the
     * later lastLink call returns that newer sign-in link.
     */
    private fun signedInMember(email: String): AppDriver {
        member(email)
        val driver = emailEntered(email)
        assertEquals(MAGIC_LINK, driver.activity.javaClass.name)
        assertTrue(driver.texts().contains("We just sent you a magic sign-in link"))
        return driver.openLink(stub.lastLink(email)).waitSeconds(7.0)
    }

    @Test
    fun magicLinkSignInThroughTheMailedLink() {
        val driver = signedInMember("grace@example.com")
        // A sign-in link carries "link?code=", while a verify link carries
        // "link?type=verify&code=".
        assertTrue(stub.lastLink("grace@example.com").contains("link?code="))
        val prefs = prefs(driver)
        assertTrue(prefs.getBoolean("isUserLoggedIn", false))
        assertEquals("CINEMACUSTOMER", prefs.getString("role", ""))
        assertEquals("grace@example.com", prefs.getString("email", ""))
    }

    @Test
    fun theVerifyLinkLeadsThroughSignUpToTheWelcome() {
        // This email was never registered, so no member() set-up comes before it.
        val driver = emailEntered("ada.member@example.com")
        // Not a member yet: the stand-in answered 401 and the app asked for a verification mail.
        assertEquals(MAGIC_LINK, driver.activity.javaClass.name)
        assertTrue(stub.lastLink("ada.member@example.com").contains("link?type=verify&code="))
        driver.openLink(stub.lastLink("ada.member@example.com")).waitSeconds(7.0)
        assertEquals("com.zentenia.evocinemas.ui.elevate.e_signup.ElevateSignUpActivity", driver.activity.javaClass.name)
        assertTrue(driver.texts().contains("ada.member@example.com"))
        driver.type("etFirstName", "Ada").type("etLastName", "Lovelace").type("etPhoneNumber", "5551234567")
        pickBirthDate(driver, 1990)
        driver.tap("signInBtn").waitSeconds(2.0)
        assertEquals("com.zentenia.evocinemas.ui.elevate.rewards.ERewardsActivity", driver.activity.javaClass.name)
        assertTrue(driver.texts().containsAll(listOf("Unlock your Free Popcorn reward", "Seamlessly earn stars on every purchase",
            "No manual receipt uploads needed")))
        assertTrue(prefs(driver).getBoolean("isUserLoggedIn", false))
    }

    @Test
    fun loyaltySignUpChecks() {
        // Opening the verify link for an unknown email lands on the loyalty sign-up form.
        val driver = emailEntered("checks.member@example.com").openLink(stub.lastLink("checks.member@example.com")).waitSeconds(7.0)
        // Taps submit with the current field still empty, expects its toast, then fills it, so
        // each call moves on to the next check in the form's order.
        fun expect(text: String, fill: () -> Unit) {
            driver.tap("signInBtn")
            assertEquals(text, ShadowToast.getTextOfLatestToast())
            fill()
        }
        expect("Please enter first name") { driver.type("etFirstName", "Ad4 Mary") }
        // Names keep letters and spaces only.
        assertEquals("Ad Mary", (driver.find("etFirstName") as EditText).text.toString())
        expect("Please enter last name") { driver.type("etLastName", "Lovelace") }
        expect("Please enter phone number") { driver.type("etPhoneNumber", "5551234567") }
        // Ten typed digits are shown grouped as 3-3-4.
        assertEquals("555-123-4567", (driver.find("etPhoneNumber") as EditText).text.toString())
        expect("Please select date of birth") { pickBirthDate(driver, 1990) }
        // The picker reaches back no later than 18 years ago.
        driver.tap("edtDOB")
        // The latest dialog is the one edtDOB just opened; only its maxDate year is compared, so
        // the check holds on any day of the year.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val latest = Calendar.getInstance().apply { timeInMillis = picker.datePicker.maxDate }
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 18, latest.get(Calendar.YEAR))
        picker.dismiss()
        assertTrue("newsletter on by default", (driver.find("checkBoxPromotion") as android.widget.CheckBox).isChecked)
    }

    @Test
    fun linkingAVisaCard() {
        // After a magic-link sign-in, a member lands on the rewards welcome screen.
        val driver = signedInMember("grace.card@example.com")
        assertEquals("com.zentenia.evocinemas.ui.elevate.rewards.ERewardsActivity", driver.activity.javaClass.name)
        driver.tap("btn_next").waitSeconds(1.0)
        assertEquals(REGISTER_CARDS, driver.activity.javaClass.name)
        driver.type("etCardNumber", "4111111111111111")
        pickExpiry(driver)
        driver.type("etZipCode", "10001").tap("registerCard").waitSeconds(3.0)
        assertTrue(driver.texts().any { it.startsWith("Your card has been added to your account!") })
        val token = prefs(driver).getString("accessToken", "")
        val cards = (URL(stub.baseUrl() + "user/v2.1/cards").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer $token") }.inputStream.reader().readText()
        assertTrue(cards, cards.contains("\"last4\":\"1111\"") && cards.contains("\"type\":\"visa\""))
        assertTrue(prefs(driver).getBoolean("CardsAvailable", false))
    }

    @Test
    fun anUnsupportedCardIsRefusedWithItsMessage() {
        val driver = signedInMember("grace.discover@example.com").tap("btn_next").waitSeconds(1.0)
        // The card is refused, so the app must stay on the card form and show the message.
        driver.type("etCardNumber", "6011000000000004")
        pickExpiry(driver)
        driver.tap("registerCard").waitSeconds(1.0)
        assertTrue(driver.texts().any { it.startsWith("The entered card is not yet supported by Thanx. Please try adding a Visa, Mastercard or Amex card") })
        assertEquals(REGISTER_CARDS, driver.activity.javaClass.name)
    }

    /** The user opens the date field and picks a day in [year]. */
    private fun pickBirthDate(driver: AppDriver, year: Int) {
        driver.tap("edtDOB")
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months start at zero, so this is July 4 of the given year.
        picker.updateDate(year, 6, 4)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        driver.settle()
    }

    /** The user opens the expiry field and confirms the month and year it offers. */
    private fun pickExpiry(driver: AppDriver) {
        driver.tap("etMY")
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        driver.settle()
    }

    private companion object {
        /**
         * Full class names, compared against activity.javaClass.name.
         */
        const val SIGN_IN = "com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInActivity"
        const val MAGIC_LINK = "com.zentenia.evocinemas.ui.elevate.magiclink.MagicLinkActivity"
        const val REGISTER_CARDS = "com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsActivity"
    }
}
