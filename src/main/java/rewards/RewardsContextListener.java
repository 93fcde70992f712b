/*
 * Injects the activity through its Hilt component when its context becomes available, guarded by
 * the activity's injected flag so that any later callback does nothing.
 */
package rewards;

import com.zentenia.evocinemas.ui.elevate.rewards.ERewardsActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RewardsContextListener implements OnContextAvailableListener {
    public final RewardsBaseActivity activity;

    public RewardsContextListener(RewardsBaseActivity rewardsBaseActivity) {
        this.activity = rewardsBaseActivity;
    }

    @Override // inject.InjectCallback
    public final void onContextAvailable(Context context) {
        RewardsBaseActivity activity = this.activity;
        // Inject only once
        if (activity.injected) {
            return;
        }
        // The flag is raised before injecting; the activity must really be an ERewardsActivity, or
        // the cast below throws ClassCastException.
        activity.injected = true;
        ((RewardsActivityInjector) activity.generatedComponent()).injectActivity((ERewardsActivity) activity);
    }
}
