/*
 * Ignores its Boolean argument, opens the profile screen on its purchase tab, then finishes the
 * fragment's host activity so that it leaves the back stack.
 */
package app.order.cancel

import android.content.Intent
import com.zentenia.evocinemas.ui.main.profile.ProfileActivity

internal class OpenPurchaseTabLambda(
    private val fragment: BookingTypesFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val intent = Intent(fragment.requireContext(), ProfileActivity::class.java)
        intent.putExtra("isPurchaseTab", true)
        intent.putExtra("isPurchaseTab_2", true)
        fragment.startActivity(intent)
        fragment.requireActivity().finish()
    }
}
