package app.order.cancel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.s0_2;

import app.base.BaseFragment;

import checks.Conditions;

import components.ComponentManagerHolder;

import contextfix.ContextChecks;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import hilt.viewmodel.ViewModelFactories;

/**
 * Injects once, on whichever attach callback runs first. Both paths share the injected flag.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseFragment<T> implements ComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasAttachedContext;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void J(Activity activity) {
        this.T = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity than the one already wrapped fails here, because the
        // wrapper and its dependencies would belong to the old one.
        Conditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast fails if this base is used by another fragment type
            BookingTypesFragment fragment = (BookingTypesFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final void K(Context context) {
        // super runs first, so super.u() holds the new context before it is wrapped.
        super.K(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            BookingTypesFragment fragment = (BookingTypesFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater Q(Bundle bundle) {
        LayoutInflater Q = super.Q(bundle);
        // Inflated views get a context tied to this fragment.
        return Q.cloneInContext(new ViewComponentManager.FragmentContextWrapper(Q, this));
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked lock as the activity: the manager is built once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final s0_2.b_2 k() {
        return ViewModelFactories.forFragment(this, super.k());
    }

    public final void ensureContext() {
        // The wrapper is built only once. Later calls keep it even if super.u() changes.
        if (this.contextWrapper == null) {
            Context context = super.u();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.hasAttachedContext = ContextChecks.allowsMissingContext(super.u());
        }
    }

    @Override
    public final Context u() {
        // Before attach, this returns null unless a missing context was allowed, rather than
        // wrapping null.
        if (super.u() == null && !this.hasAttachedContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }
}
