package app.loyalty;

import com.zentenia.evocinemas.ui.paymentwebview.PaymentWebviewActivity;

/**
 * Member injection for PaymentWebviewActivity, reached through the activity's generated component.
 */
public interface LoyaltyInjector {
  void injectPaymentWebviewActivity(PaymentWebviewActivity activity);
}
