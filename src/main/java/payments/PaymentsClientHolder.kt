/*
 * Keeps one process-wide PaymentsClient in a companion field that callers set and read.
 */
package payments

import com.google.android.gms.wallet.PaymentsClient

class PaymentsClientHolder {

    companion object {
        @Volatile
        private var instance: PaymentsClientHolder? = null
        var client: PaymentsClient? = null
    }
}
