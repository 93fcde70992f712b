package app.cinemas.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.s0_2;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * The component is created lazily and injected once, on whichever attach callback runs first. The
 * casts to NewHomeFragmentInjector and NewHomeFragment limit this base to NewHomeFragment.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseFragment<T> implements rd.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean parentContextReady;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    @Override public final void J(final Activity activity) {
        T = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes only on first attach or on re-attach to the same activity the wrapper was built
        // for.
        fe.u_2.l(
            contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureContextWrapper();
        // componentInjected keeps injection to a single run even when both J and K fire.
        if(!this.componentInjected) {
            this.componentInjected = true;
            NewHomeFragmentInjector injector = (NewHomeFragmentInjector) this.e();
            NewHomeFragment fragment = (NewHomeFragment) this;
            injector.inject();
        }
    }

    @Override public final void K(final Context context) {
        super.K(context);
        this.ensureContextWrapper();
        if(!this.componentInjected) {
            this.componentInjected = true;
            NewHomeFragmentInjector injector = (NewHomeFragmentInjector) this.e();
            NewHomeFragment fragment = (NewHomeFragment) this;
            injector.inject();
        }
    }

    @Override public final LayoutInflater Q(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.Q(savedInstanceState);
        // The inflater is cloned with a wrapper so views inflated from it get this fragment's
        // wrapped context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    /**
     * Double-checked creation: componentManager is volatile and built under componentLock, so
     * concurrent callers share one instance.
     */
    @Override public final Object e() {
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override public final s0_2.b_2 k() {
        return od.a_2.b(this, super.k());
    }

    public final void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            Context context = super.u();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            // parentContextReady is captured once, when the wrapper is first built.
            this.parentContextReady = md.a_2.a(super.u());
        }
    }

    @Override public final Context u() {
        // Before attach this returns null unless parentContextReady was set. Otherwise it returns
        // the wrapper, never the parent context.
        if(super.u() == null && !this.parentContextReady) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

}
