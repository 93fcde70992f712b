package app.nowshowing.hilt;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.s0_2;
import app.base.BaseActivity;

public abstract class HiltNowShowingActivity<T extends ViewDataBinding> extends BaseActivity<T> implements rd.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public HiltNowShowingActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;

        // Injection waits until this listener first fires.
        B(new NowShowingContextListener(this));
    }

    @Override
    public final Object e() {
        // Double-checked locking: volatile lets later calls skip the lock, and the second check
        // keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final s0_2.b_2 k() {
        return od.a_2.a(this, super.k());
    }
}
