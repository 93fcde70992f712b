package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the network_alert layout, which BaseActivity inflates. Its views are not kept.
 */
public abstract class NetworkAlertBinding extends ViewDataBinding {
    public NetworkAlertBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
