/*
 * Callback that ignores its boolean. It sets result 313 on the invoice screen, opens
 * ProfileActivity with both purchase-tab extras set to true, and finishes the invoice screen.
 */
package app.sheet

import android.content.Intent
import com.zentenia.evocinemas.ui.main.profile.ProfileActivity
import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsActivity

class NavigateToProfileLambda(private val invoiceActivity: InvoiceDetailsActivity) : (Boolean) -> Unit {
    override fun invoke(ignored: Boolean) {
        // The result must be set before finish() so it reaches the caller.
        invoiceActivity.setResult(313)
        val intent = Intent(invoiceActivity, ProfileActivity::class.java)
        intent.putExtra("isPurchaseTab", true)
        intent.putExtra("isPurchaseTab_2", true)
        invoiceActivity.startActivity(intent)
        invoiceActivity.finish()
    }
}
