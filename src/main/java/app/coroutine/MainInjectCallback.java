/*
 * Context-available callback that injects a MainActivity through its owner's Hilt component. The
 * owner's injected flag makes later calls do nothing. The casts require the owner to be a
 * MainActivity whose generated component implements MainInjector.
 */
package app.coroutine;

import com.zentenia.evocinemas.ui.main.MainActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the owning {@link MainActivity} the first time the callback fires.
 */
public final class MainInjectCallback implements OnContextAvailableListener {

    public final InjectableHostActivity owner;

    public MainInjectCallback(InjectableHostActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableHostActivity realHost = owner;
        if (!realHost.injected) {
            realHost.injected = true;
            ((MainInjector) realHost.generatedComponent()).injectMain((MainActivity) realHost);
        }
    }
}
