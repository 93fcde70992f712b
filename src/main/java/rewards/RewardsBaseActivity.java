package rewards;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import di.ComponentManagerHolder;
import hilt.viewmodel.ViewModelFactories;

public abstract class RewardsBaseActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentManagerHolder {
    /**
     * Created lazily with double-checked locking; volatile makes the finished instance visible to
     * other threads.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public RewardsBaseActivity() {
        // Registers injection at construction, so it runs once the context becomes available.
        B(new RewardsContextListener(this));
    }

    @Override // di.ComponentManagerHolder
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models come from the Hilt component.
        return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
