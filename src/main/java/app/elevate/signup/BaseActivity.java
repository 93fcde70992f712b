package app.elevate.signup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.s0_2;

import base.BindingActivity;

import components.ComponentManagerHolder;

import hilt.viewmodel.ViewModelFactories;

public abstract class BaseActivity<T extends ViewDataBinding> extends BindingActivity<T> implements ComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.a_2 activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        B(new InjectOnContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile, so a manager built on one thread is seen
        // complete by the others, and only one is ever created.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.activityComponentManager.e();
    }

    @Override
    public final s0_2.b_2 k() {
        return ViewModelFactories.forActivity(this, super.k());
    }
}
