package app.seatselection.callbacks;

public abstract class InjectableActivity<T extends androidx.databinding.ViewDataBinding> extends app.base.BaseActivity<T> implements rd.b_2 {
    /**
     * Volatile so the unlocked first check in e() sees a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        super();
        // The injector gets this instance, so its flag and component belong to this activity.
        B(new SeatSelectionActivityInjector(InjectableActivity.this));
    }

    @Override
    public final Object e() {
        // Lazily creates the component manager with double-checked locking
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
    public final androidx.lifecycle.s0_2.b_2 k() {
        return od.a_2.a(this, super.k());
    }
}
