/*
 * Context-available callback that injects a HomeActivity through its owner's Hilt component. The
 * owner's injected flag turns repeat calls into no-ops. The casts require the owner to be a
 * HomeActivity whose generated component implements HomeInjector.
 */
package app.coroutine;

import com.zentenia.evocinemas.ui.main.HomeActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the owning {@link HomeActivity} the first time the callback fires.
 */
public final class HomeInjectCallback implements OnContextAvailableListener {

    public final InjectableActivity owner;

    public HomeInjectCallback(InjectableActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity base = owner;
        if (!base.injected) {
            base.injected = true;
            ((HomeInjector) base.generatedComponent()).injectHome((HomeActivity) base);
        }
    }
}
