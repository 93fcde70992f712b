package app.coroutine;

import app.inject.InjectCallback;

import com.zentenia.evocinemas.ui.main.MainActivity;

/**
 * Injects the owning {@link MainActivity} the first time the callback fires.
 */
public final class MainInjectCallback implements InjectCallback {

    public final InjectableHostActivity owner;

    public MainInjectCallback(InjectableHostActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onCreated() {
        InjectableHostActivity realHost = owner;
        // The flag is set before injecting, so injectMain runs at most once per activity, even if
        // it throws.
        if (!realHost.injected) {
            realHost.injected = true;
            ((MainInjector) realHost.generatedComponent()).injectMain((MainActivity) realHost);
        }
    }
}
