package app.databinding

import android.app.Activity
import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zentenia.evocinemas.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RedeemBindingTest {
    // redeem_list as the data-binding compiler tags it: the root by its layout tag, the title by binding_1,
    // the other two views by id.
    private fun redeemList(activity: Activity): ConstraintLayout = ConstraintLayout(activity).apply {
        tag = "layout/redeem_list_0"
        addView(TextView(activity).apply { tag = "binding_1" })
        addView(ConstraintLayout(activity).apply { id = R.id.redeemTv1 })
        addView(TextView(activity).apply { id = R.id.redeemTv })
    }

    @Test
    fun headerTextReachesTheTitleOnTheNextFrameOnceTheRowIsOnScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = redeemList(activity)
        val binding = RedeemBinding(null, root)
        assertSame(binding, DataBindingUtil.getBinding(root))

        binding.setHeaderText("Free popcorn")
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals("", binding.titleText.text.toString()) // a detached row waits

        activity.setContentView(root)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals("Free popcorn", binding.titleText.text.toString())

        binding.setHeaderText("2 tickets")
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals("2 tickets", binding.titleText.text.toString())
    }
}
