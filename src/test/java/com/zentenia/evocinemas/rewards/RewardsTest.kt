package com.zentenia.evocinemas.rewards

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zentenia.evocinemas.start.AppDriver
import com.zentenia.evocinemas.start.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rewards tab, as a signed-in loyalty member uses it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-mdpi")
class RewardsTest {
    private lateinit var m: Member
    private lateinit var d: AppDriver

    @Before
    fun member() {
        // The member's session on the device, as after an earlier sign-in: the cinema picked at the first start and
        // the card welcome closed (UploadManual); the app starts after each test's own set-up on the stand-in
        TestBackend.stub
        m = Member()
        m.prefs.edit().putString("cinemaId", "2").putBoolean("isCinemaSelected", true).putString("SelectedLocationName", "EVO Hillcrest")
            .putBoolean("UploadManual", true).commit()
    }

    /** Starts the app as the signed-in member (Home at once, asking for a card when none is linked), then the tab. */
    private fun rewardsTab(): AppDriver {
        d = AppDriver().launch()
        for (i in 1..20) if (d.activity.javaClass.simpleName != "HomeActivity") d.waitSeconds(0.5) // the cards call answers
        assertEquals(d.dump(), "HomeActivity", d.activity.javaClass.simpleName)
        d.find("btn_cancel")?.let { d.tap("btn_cancel") }
        return d.tap("rewardsTab").waitSeconds(2.0)
    }

    @Test
    fun memberSeesPointsTierAndRewards() {
        m.earn(300)
        m.linkCard()
        m.call("POST", "user/v2.1/rewards/redeem", JsonObject().apply { addProperty("id", "R2") })
        rewardsTab()
        val texts = d.texts()
        // 300 earned, 30 spent on the drink: Gold, with Platinum next
        assertTrue(texts.toString(), texts.contains("Balance: 270 stars"))
        assertTrue(texts.toString(), texts.any { it.contains("Free Fountain Drink") })
        assertTrue(texts.toString(), texts.any { it.contains("Ada") })
        assertTrue(texts.toString(), texts.contains("No booking fees"))
    }

    @Test
    fun buyingARewardLowersTheBalanceAndShowsItsCoupon() {
        m.earn(100)
        rewardsTab().tap("Marketplace").waitSeconds(2.0)
        assertTrue(d.texts().contains("Balance: 100 stars"))
        // The ticket costs 120 stars: its details keep the redeem button off and say how many stars are missing
        // A reward the balance covers offers Redeem, one it doesn't offers View (the star labels aren't buttons)
        d.tap("View").waitSeconds(2.0)
        assertTrue(d.texts().toString(), d.texts().any { it.contains("You need 20 more stars") })
        assertTrue(!d.find("Redeem")!!.isEnabled)
        d.back().tap("Redeem").waitSeconds(2.0).tap("Redeem").tap("okBtn").waitSeconds(3.0)
        assertEquals("RedeemDetailsActivity", d.activity.javaClass.simpleName)
        val reward = m.call("GET", "user/v2.1/userinfo/loyaltyrewards")["data"].asJsonObject["rewards"].asJsonArray[0].asJsonObject
        assertEquals("active", reward["state"].asString)
        assertTrue(d.texts().contains(reward["coupon_display"].asString))
        assertEquals(70.0, m.balance(), 0.0)
        // Marking the coupon as used closes it and the stand-in keeps the use
        d.tap("Mark as used").waitSeconds(2.0)
        assertEquals("used", m.call("GET", "user/v2.1/userinfo/loyaltyrewards")["data"].asJsonObject["rewards"].asJsonArray[0].asJsonObject["state"].asString)
    }

    @Test
    fun deletingACard() {
        m.linkCard()
        rewardsTab().tap("My Cards").waitSeconds(2.0)
        assertTrue(d.texts().contains("1111"))
        d.tap("Delete card").tap("OK").waitSeconds(2.0).tap("OK").waitSeconds(2.0)
        assertEquals(0, m.call("GET", "user/v2.1/cards")["data"].asJsonObject["cards"].asJsonArray.size())
        assertTrue(d.texts().contains("You have no cards linked to your account."))
    }

    @Test
    fun uploadingAReceiptTheStandInKeeps() {
        rewardsTab().tap("Upload Receipts").waitSeconds(1.0)
        d.tap("Add a picture of your receipt").waitSeconds(1.0).type("Amount", "12")
        assertTrue(d.texts().contains("$12"))
        d.tap("Purchase date").tap("OK").tap("Upload").waitSeconds(3.0)
        assertTrue(d.texts().contains("Receipt uploaded successfully"))
        val receipts: JsonArray = m.call("GET", "user/v2.1/uploadreceipts")["data"].asJsonArray
        assertEquals(1, receipts.size())
        assertEquals(12.0, receipts[0].asJsonObject["amount"].asDouble, 0.0)
        // The picture the camera took
        assertTrue(receipts[0].asJsonObject["filename"].asString.endsWith(".jpg"))
    }
}
