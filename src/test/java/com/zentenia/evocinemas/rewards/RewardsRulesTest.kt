package com.zentenia.evocinemas.rewards

import android.os.Looper
import app.rewards.details.PurchaseRewardsCoroutine
import com.zentenia.evocinemas.repository.model.elevate.PurchaseReward
import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetailsViewModel
import com.zentenia.evocinemas.ui.main.elevaterewards.uploadreceipts.UploadReceiptsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The rules the rewards screens rest on, through their view models against the stand-in: a receipt's checks in their
 * order and what an upload sends; a reward is bought only with the stars for it, then activated.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsRulesTest {
    private lateinit var m: Member

    @Before
    fun member() {
        m = Member()
    }

    /** Runs the main thread until [done] holds (the view models answer there). */
    private fun until(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        error("timed out")
    }

    @Test
    fun receiptChecksInOrderThenTheUpload() {
        val vm = UploadReceiptsViewModel(m.sharedRepo, m.repo)
        vm.onAction("upload")
        assertEquals("Please upload receipt picture", vm.errorMessage.value)
        val picture = File.createTempFile("IMG_", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        vm.imagePath.value = picture.path
        vm.imageName.value = picture.name
        vm.onAction("upload")
        assertEquals("Please enter valid amount", vm.errorMessage.value)
        vm.amount.value = "$12."
        vm.onAction("upload")
        assertEquals("Please select date", vm.errorMessage.value)
        vm.purchaseDate.value = "Mar 05, 2024"
        vm.errorMessage.value = ""
        vm.onAction("upload")
        until { vm.uploadMessage.value!!.isNotEmpty() || vm.errorMessage.value!!.isNotEmpty() }
        assertEquals("Receipt uploaded successfully", vm.uploadMessage.value)
        // The "$" and the trailing dot are dropped, the date goes out as yyyy-MM-dd, paid in cash by default
        val receipt = m.call("GET", "user/v2.1/uploadreceipts")["data"].asJsonArray[0].asJsonObject
        assertEquals(12.0, receipt["amount"].asDouble, 0.0)
        assertEquals("2024-03-05", receipt["purchasedat"].asString)
        assertEquals("cash", receipt["type"].asString)
        assertEquals(picture.name, receipt["filename"].asString)
    }

    @Test
    fun aRewardIsBoughtOnlyWithItsStarsThenActivated() {
        val vm = RewardsDetailsViewModel(m.sharedRepo, m.repo)
        runBlocking { PurchaseRewardsCoroutine(vm, PurchaseReward("R1")).purchase() }
        until { vm.errorMessage.value!!.isNotEmpty() }
        assertEquals("Not enough points", vm.errorMessage.value)
        assertNull(vm.redeemedLiveData.value)
        m.earn(50)
        vm.errorMessage.value = ""
        runBlocking { PurchaseRewardsCoroutine(vm, PurchaseReward("R1")).purchase() }
        until { vm.redeemedLiveData.value != null || vm.errorMessage.value!!.isNotEmpty() }
        val coupon = vm.redeemedLiveData.value!!
        assertEquals("Free Small Popcorn", coupon.name)
        assertEquals("active", coupon.state)
        assertEquals(10.0, m.balance(), 0.0)
    }
}
