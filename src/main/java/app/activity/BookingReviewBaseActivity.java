/*
 * Builds the Hilt component for a booking review activity and has the activity injected as soon as
 * its context becomes available. The constructor registers a BookingReviewContextListener. That
 * listener calls generatedComponent, which goes through componentManager; componentManager creates
 * one ActivityComponentManager on first use and returns it on every later call.
 */
package app.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.base.BaseActivity;

/**
 * Base of BookingReviewActivity that injects it through Hilt once a context is available.
 */
public abstract class BookingReviewBaseActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully published manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set by the context listener before it injects, so a repeated callback does not inject twice.
   */
  public boolean injected = false;

  public BookingReviewBaseActivity() {
    super();
    addOnContextAvailableListener(new BookingReviewContextListener(this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check, made under the lock, stops a thread that lost the race from building
        // another manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the default factory to DefaultViewModelFactories, which builds the activity's factory
    // around it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
