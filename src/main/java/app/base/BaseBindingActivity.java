package app.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.s0_2;

/**
 * The activity base that owns the lazily created component manager used for injection.
 */
public abstract class BaseBindingActivity<T extends ViewDataBinding> extends BaseActivity<T> implements rd.b_2 {

    /**
     * This field is volatile so that the double-checked locking in e() never hands out a partly
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseBindingActivity() {
        B(new ErrorActivityInjectorCallback(this));
    }

    @Override
    public final Object e() {
        // Component manager is created once, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }

        return componentManager.e();
    }

    @Override
    public final s0_2.b_2 k() {
        // Wraps the default factory from the superclass.
        return od.a_2.a(this, super.k());
    }
}
