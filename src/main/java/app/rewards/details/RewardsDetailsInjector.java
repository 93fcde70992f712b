/*
 * Runs member injection for the host activity once its context becomes available, going through
 * the activity's generated component. The host must actually be a RewardsDetails, because the
 * injector casts it to one.
 */
package app.rewards.details;

import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RewardsDetailsInjector implements OnContextAvailableListener {
    public final InjectableBindingBase run;

    public RewardsDetailsInjector(InjectableBindingBase injectableBindingBase) {
        this.run = injectableBindingBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableBindingBase injectableBindingBase = this.run;
        // The flag is set before inject is called, so a repeated context-available callback does
        // nothing.
        if (!injectableBindingBase.injected) {
            injectableBindingBase.injected = true;
            ((RewardsDetailsInjectable) injectableBindingBase.generatedComponent()).inject((RewardsDetails) injectableBindingBase);
        }
    }
}
