package app.redeem;

import com.zentenia.evocinemas.ui.main.elevaterewards.redeemDetails.RedeemDetailsActivity;

/**
 * Member injection for RedeemDetailsActivity, reached through the activity's generated component.
 */
public interface RedeemInjector {
  void injectRedeemDetailsActivity(RedeemDetailsActivity activity);
}
