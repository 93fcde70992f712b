// Stand-in for play-services-wallet (Google Pay; not served here): the device's Google Pay, not ready and declining unless a test's own Wallet.setTestAnswer call says otherwise.
package com.google.android.gms.wallet

import android.app.Activity
import android.app.ActivityThread
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Base64
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.security.MessageDigest
import java.util.UUID
import java.util.WeakHashMap

object Wallet {
    internal class Answer(val readyToPay: Boolean, val sheetResult: Int, val cardNumber: String?)

    // Kept per running application, so one test's answer ends with that test's application
    private val answers = WeakHashMap<Application, Answer>()
    internal val answer get() = answers[ActivityThread.currentApplication()] ?: Answer(false, AutoResolveHelper.RESULT_ERROR, null)

    /**
     * Test switch: what the buyer's Google Pay answers from now on. [sheetResult] is the payment sheet's outcome:
     * Activity.RESULT_OK pays with [cardNumber], Activity.RESULT_CANCELED closes the sheet, AutoResolveHelper.RESULT_ERROR
     * refuses (no usable card). Without it: not ready to pay, and declined.
     */
    @JvmStatic
    fun setTestAnswer(readyToPay: Boolean, sheetResult: Int, cardNumber: String?) {
        answers[ActivityThread.currentApplication()] = Answer(readyToPay, sheetResult, cardNumber)
    }

    @JvmStatic
    fun getPaymentsClient(context: Context, options: WalletOptions) = PaymentsClient()

    class WalletOptions private constructor(@JvmField val environment: Int) {
        class Builder {
            private var environment = WalletConstants.ENVIRONMENT_TEST
            fun setEnvironment(environment: Int) = apply { this.environment = environment }
            fun build() = WalletOptions(environment)
        }
    }
}

object WalletConstants {
    const val ENVIRONMENT_TEST = 3
    const val ERROR_CODE_BUYER_ACCOUNT_ERROR = 409
}

class PaymentsClient internal constructor() {
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(Wallet.answer.readyToPay)

    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> {
        val answer = Wallet.answer
        if (answer.sheetResult == Activity.RESULT_CANCELED) return Tasks.forCanceled()
        val card = answer.cardNumber?.takeIf { answer.readyToPay && answer.sheetResult == Activity.RESULT_OK }
        val data = card?.let { paymentData(JSONObject(request.toJson()), it) }
            ?: return Tasks.forException(ApiException(Status(WalletConstants.ERROR_CODE_BUYER_ACCOUNT_ERROR, "No usable payment method")))
        return Tasks.forResult(PaymentData(data.toString()))
    }

    // What Google Pay answers for the request: the card's network and last digits and a gateway token, or null
    // when the request does not allow the card's network
    private fun paymentData(request: JSONObject, card: String): JSONObject? {
        val method = request.getJSONArray("allowedPaymentMethods").getJSONObject(0)
        val networks = method.getJSONObject("parameters").getJSONArray("allowedCardNetworks")
        val network = when (card.first()) { '3' -> "AMEX"; '4' -> "VISA"; '5' -> "MASTERCARD"; '6' -> "DISCOVER"; else -> "JCB" }
        if ((0 until networks.length()).none { networks.getString(it) == network }) return null
        val tokenization = method.getJSONObject("tokenizationSpecification")
        // The message a real token carries encrypted, in plain text here: this stand-in has no keys
        val signedMessage = JSONObject()
            .put("messageId", UUID.randomUUID().toString())
            .put("messageExpiration", (System.currentTimeMillis() + 7 * 24 * 3600_000L).toString())
            .put("paymentMethod", "CARD")
            .put("paymentMethodDetails", JSONObject().put("pan", card).put("authMethod", "PAN_ONLY"))
            .put("recipient", tokenization.getJSONObject("parameters"))
            .put("transactionInfo", request.getJSONObject("transactionInfo")).toString()
        val signature = Base64.encodeToString(
            MessageDigest.getInstance("SHA-256").digest(signedMessage.toByteArray()), Base64.NO_WRAP)
        val token = JSONObject().put("protocolVersion", "ECv2").put("signature", signature).put("signedMessage", signedMessage)
        return JSONObject().put("apiVersion", request.getInt("apiVersion")).put("apiVersionMinor", request.getInt("apiVersionMinor"))
            .put("paymentMethodData", JSONObject().put("type", method.getString("type"))
                .put("description", "$network •••• ${card.takeLast(4)}")
                .put("info", JSONObject().put("cardNetwork", network).put("cardDetails", card.takeLast(4)))
                .put("tokenizationData", JSONObject().put("type", tokenization.getString("type")).put("token", token.toString())))
    }
}

class IsReadyToPayRequest private constructor(private val json: String) {
    companion object {
        @JvmStatic
        fun fromJson(isReadyToPayRequestJson: String) = IsReadyToPayRequest(isReadyToPayRequestJson)
    }
}

class PaymentDataRequest private constructor(private val json: String) {
    fun toJson() = json

    companion object {
        @JvmStatic
        fun fromJson(paymentDataRequestJson: String) = PaymentDataRequest(paymentDataRequestJson)
    }
}

interface AutoResolvableResult {
    fun putIntoIntent(intent: Intent)
}

class PaymentData internal constructor(private val json: String) : AutoResolvableResult {
    fun toJson() = json

    override fun putIntoIntent(intent: Intent) {
        intent.putExtra(EXTRA, json)
    }

    companion object {
        private const val EXTRA = "com.google.android.gms.wallet.PaymentData"

        @JvmStatic
        fun getFromIntent(data: Intent): PaymentData? = data.getStringExtra(EXTRA)?.let { PaymentData(it) }
    }
}

object AutoResolveHelper {
    const val RESULT_ERROR = 1
    private const val EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status"

    /** Hands the task's outcome to the activity's onActivityResult under [requestCode], on the main thread. */
    @JvmStatic
    fun <TResult : AutoResolvableResult> resolveTask(task: Task<TResult>, activity: Activity, requestCode: Int) {
        task.addOnCompleteListener { done ->
            val data = Intent()
            val resultCode = when {
                done.isCanceled -> Activity.RESULT_CANCELED
                done.isSuccessful -> Activity.RESULT_OK.also { done.result.putIntoIntent(data) }
                else -> RESULT_ERROR.also {
                    val e = done.exception
                    data.putExtra(EXTRA_STATUS, if (e is ApiException) Status(e.statusCode, e.message)
                        else Status(8, "Unexpected non API exception when trying to deliver the task result to an activity!"))
                }
            }
            // The real helper sends this through activity.createPendingResult, which gives null under Robolectric;
            // the framework's public onActivityResult(.., ComponentCaller) (API 35) passes it on the same way.
            if (!activity.isFinishing) activity.onActivityResult(requestCode, resultCode, data, null)
        }
    }

    @JvmStatic
    fun getStatusFromIntent(data: Intent?): Status? = data?.getParcelableExtra(EXTRA_STATUS)
}
