package app.rewards;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.s0_2;

import app.base.BaseFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseFragment<T> implements rd.b_2 {

    public ViewComponentManager$FragmentContextWrapper fragmentContext;
    public boolean contextInitialized;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void J(Activity activity) {
        // Marks the attach callback as handled without calling the superclass
        T = true;
        ViewComponentManager$FragmentContextWrapper currentContext = this.fragmentContext;
        // Re-attaching to a different activity fails this check, so retained fragments are not
        // supported.
        fe.u_2.l(currentContext == null || dagger.hilt.android.internal.managers.f_2.b(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Both attach callbacks reach here; the flag makes injection happen once.
        if (!injected) {
            injected = true;
            ActivitySubcomponent component = (ActivitySubcomponent) e();
            MyElevateFragment fragment = (MyElevateFragment) this;
            component.inject();
        }
    }

    @Override
    public final void K(Context context) {
        super.K(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ActivitySubcomponent component = (ActivitySubcomponent) e();
            MyElevateFragment fragment = (MyElevateFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater Q(Bundle savedInstanceState) {
        LayoutInflater inflater = super.Q(savedInstanceState);
        // Inflated views get the fragment-scoped context wrapper instead of the plain activity
        // context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking on a volatile field creates the component manager only once.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final s0_2.b_2 k() {
        return od.a_2.b(this, super.k());
    }

    public final void initComponentContext() {
        // Created only on first use; later calls keep the same wrapper, which the attach check
        // compares against.
        if (fragmentContext == null) {
            fragmentContext = new ViewComponentManager$FragmentContextWrapper(super.u(), this);
            contextInitialized = md.a_2.a(super.u());
        }
    }

    @Override
    public final Context u() {
        // Null is returned only while there is no base context and contextInitialized is false.
        if (super.u() == null && !contextInitialized) {
            return null;
        }
        initComponentContext();
        return fragmentContext;
    }
}
