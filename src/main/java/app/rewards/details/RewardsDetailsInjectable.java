/*
 * Injection entry point that the generated component is cast to for RewardsDetails.
 */
package app.rewards.details;

import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetails;

public interface RewardsDetailsInjectable {
    void inject(RewardsDetails rewardsDetails);
}
