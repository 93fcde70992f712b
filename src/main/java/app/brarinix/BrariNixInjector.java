package app.brarinix;

import com.zentenia.evocinemas.ui.brarinix.BrariNixActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BrariNixInjector implements OnContextAvailableListener {
    public final BrariNixBaseActivity host;

    public BrariNixInjector(BrariNixBaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Context can become available more than once. The flag is set before injecting, so repeat
        // callbacks return early. The host must be a BrariNixActivity, or the cast throws.
        if (host.injected) {
            return;
        }
        host.injected = true;
        ((BrariNixEntryPoint) host.generatedComponent())
                .injectActivity((BrariNixActivity) host);
    }
}
