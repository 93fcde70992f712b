/*
 * Handles clicks for two uses, chosen by $item: dialog buttons that answer a boolean callback and
 * close their dialog, and a checkout button that closes a bottom sheet and starts a Google Pay
 * payment. In the checkout path the booking review activity supplies the amount, the merchant
 * name, the request code and the gateway merchant id read from pendingPhone. These are assembled
 * into a JSON PaymentDataRequest on top of the base request and card method from GpayRequests. The
 * resulting task goes to AutoResolveHelper, which delivers the outcome to the activity under
 * REQUEST_CODE_PAYMENT.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.databinding.CheckoutSummaryBinding;

import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payments.GpayRequests;
import payments.PaymentsClientHolder;

public final class CheckoutClickListener implements View.OnClickListener {
    // Selects the action: 0 to 2 answer a dialog callback with false, any other starts the checkout
    public final int $item;
    /**
     * $source and $host are cast by branch: a callback and a Dialog for 0 to 2, a
     * BottomSheetDialog and a BookingReviewActivity otherwise. A mismatched pair throws
     * ClassCastException on click.
     */
    public final Object $source;
    public final Object $host;

    public CheckoutClickListener(int $item, Object $source, Object $host) {
        this.$item = $item;
        this.$source = $source;
        this.$host = $host;
    }

    public final void onClick(View it) {
        switch (this.$item) {
            case 0:
            case 1:
            case 2: {
                Function1<Boolean, ?> $onClick = (Function1<Boolean, ?>) this.$source;
                Dialog $dialog = (Dialog) this.$host;
                // The callback runs before dismiss, so it gets the answer while the dialog is
                // still showing.
                $onClick.invoke(Boolean.FALSE);
                $dialog.dismiss();
                return;
            }
            default: {
                BottomSheetDialog checkoutBottomSheet = (BottomSheetDialog) this.$source;
                BookingReviewActivity bookingReviewActivity = (BookingReviewActivity) this.$host;
                int noOrderIndex = BookingReviewActivity.NO_ORDER_INDEX;
                checkoutBottomSheet.dismiss();
                ((CheckoutSummaryBinding) bookingReviewActivity.getDataBinding()).selectedSeatsTxtView.setClickable(false);
                String worldpayMerchantId = bookingReviewActivity.pendingPhone;
                // With a null pendingPhone no request is built, and the click only closes the
                // sheet and disables the seats view.
                if (worldpayMerchantId != null) {
                    try {
                        // An unassigned paymentsClient on the activity throws
                        // UninitializedPropertyAccessException; the throw null after it is never
                        // reached.
                        if (bookingReviewActivity.paymentsClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsClient");
                            throw null;
                        }

                        // Build the Google Pay payment data request
                        double totalAmount = bookingReviewActivity.totalAmount;
                        String merchantName = bookingReviewActivity.pendingOrderData;
                        int REQUEST_CODE_PAYMENT = bookingReviewActivity.REQUEST_CODE_PAYMENT;
                        // Math.round rounds half up to a long. With ONE_HUNDRED at 100, a total of
                        // 0.125 gives 12.5, which rounds to 13 cents.
                        long priceCents = Math.round(totalAmount * GpayRequests.INSTANCE.getONE_HUNDRED().longValue());
                        JSONObject paymentDataRequest = GpayRequests.INSTANCE.getBaseRequest();
                        JSONArray allowedPaymentMethods = new JSONArray();
                        JSONObject cardPaymentMethod = GpayRequests.INSTANCE.cardPaymentMethod();

                        // JSONObject.put replaces any tokenizationSpecification the card method
                        // already held with this gateway and the merchant id from pendingPhone.
                        Map gateway = MapsKt.mapOf(
                                new Pair<>("gateway", "freedompay"),
                                new Pair<>("gatewayMerchantId", worldpayMerchantId)
                        );
                        JSONObject gatewayJsonObject = new JSONObject();
                        gatewayJsonObject.put("type", "PAYMENT_GATEWAY");
                        gatewayJsonObject.put("parameters", new JSONObject(gateway));
                        cardPaymentMethod.put("tokenizationSpecification", gatewayJsonObject);

                        allowedPaymentMethods.put(cardPaymentMethod);

                        paymentDataRequest.put("allowedPaymentMethods", allowedPaymentMethods);

                        // The cents are turned back into units with two decimals, so 13 cents
                        // becomes "0.13". A divide without a MathContext throws
                        // ArithmeticException only when the quotient does not terminate.
                        String price = new BigDecimal(priceCents).divide(GpayRequests.INSTANCE.getONE_HUNDRED())
                                .setScale(2, RoundingMode.HALF_EVEN).toString();

                        JSONObject transactionInfo = new JSONObject();
                        transactionInfo.put("totalPrice", price);
                        // A FINAL status marks the price as settled for the payment sheet. Country
                        // and currency are fixed to US and USD.
                        transactionInfo.put("totalPriceStatus", "FINAL");
                        transactionInfo.put("countryCode", "US");
                        transactionInfo.put("currencyCode", "USD");
                        paymentDataRequest.put("transactionInfo", transactionInfo);

                        paymentDataRequest.put(
                                "merchantInfo",
                                new JSONObject()
                                        .put("merchantName", merchantName));
                        JSONObject shippingAddressParameters = new JSONObject();
                        shippingAddressParameters.put("phoneNumberRequired", false);
                        shippingAddressParameters.put(
                                "allowedCountryCodes",
                                new JSONArray(java.util.Arrays.asList("US", "GB")));

                        paymentDataRequest.put("shippingAddressParameters", shippingAddressParameters);
                        // Shipping parameters are sent, but with shippingAddressRequired set to
                        // false no address is asked for.
                        paymentDataRequest.put("shippingAddressRequired", false);
                        String paymentDataRequestJson = paymentDataRequest.toString();
                        // Start loading the payment data and let the helper fragment show the payment sheet
                        PaymentsClient paymentsClient = PaymentsClientHolder.Companion.getClient();
                        if (paymentsClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsClient");
                            throw null;
                        }
                        // loadPaymentData returns a Task. resolveTask shows the payment sheet when
                        // needed and routes the result to the activity's onActivityResult with
                        // REQUEST_CODE_PAYMENT.
                        AutoResolveHelper.resolveTask(
                                paymentsClient.loadPaymentData(PaymentDataRequest.fromJson(paymentDataRequestJson)),
                                bookingReviewActivity, REQUEST_CODE_PAYMENT);
                    } catch (JSONException e) {
                        // Every put in this block declares JSONException, which is rethrown
                        // unchecked and unwrapped.
                        throw sneakyThrow(e);
                    }
                }
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T satisfies the compiler, while at run time the same exception object
        // propagates. The RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
