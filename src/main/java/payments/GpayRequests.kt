/*
 * Builds Google Pay API request parts as JSON and creates the PaymentsClient. baseRequest sets API
 * version 2.0. cardPaymentMethod returns a CARD method that uses the network and auth-method
 * arrays built from GpayConstants and requires a full billing address.
 */
package payments

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

object GpayRequests {

    val ONE_HUNDRED = BigDecimal(100)

    /**
     * A single shared mutable object, so any field a caller adds stays for every later user.
     */
    val baseRequest = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    val allowedCardNetworks = JSONArray(GpayConstants.ALLOWED_CARD_NETWORKS)
    val allowedAuthMethods = JSONArray(GpayConstants.ALLOWED_AUTH_METHODS)

    /**
     * Each call builds new objects, but the nested arrays are shared instances, so changing them
     * affects all results.
     */
    fun cardPaymentMethod(): JSONObject {
        return JSONObject().apply {
            put("type", "CARD")

            val parameters = JSONObject().apply {
                put("allowedAuthMethods", allowedAuthMethods)
                put("allowedCardNetworks", allowedCardNetworks)
                put("billingAddressRequired", true)
                put(
                    "billingAddressParameters",
                    JSONObject().apply {
                        put("format", "FULL")
                    },
                )
            }

            put("parameters", parameters)
        }
    }

    fun paymentsClient(context: Context): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder().setEnvironment(1).build()

        return Wallet.getPaymentsClient(context, walletOptions)
    }
}
