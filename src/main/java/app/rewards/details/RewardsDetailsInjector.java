package app.rewards.details;

import callbacks.InjectCallback;

import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetails;

/**
 * Runs member injection for the screen once; the injected flag makes any later call a no-op.
 */
public final class RewardsDetailsInjector implements InjectCallback {
    public final InjectableBindingBase run;

    public RewardsDetailsInjector(InjectableBindingBase injectableBindingBase) {
        this.run = injectableBindingBase;
    }

    @Override
    public final void run() {
        InjectableBindingBase injectableBindingBase = this.run;
        if (!injectableBindingBase.injected) {
            injectableBindingBase.injected = true;
            ((RewardsDetailsInjectable) injectableBindingBase.generatedComponent()).inject((RewardsDetails) injectableBindingBase);
        }
    }
}
