/*
 * Declares the hook that performs member injection into an ERewardsActivity.
 */
package rewards;

import com.zentenia.evocinemas.ui.elevate.rewards.ERewardsActivity;

public interface RewardsActivityInjector {
  void injectActivity(ERewardsActivity eRewardsActivity);
}
