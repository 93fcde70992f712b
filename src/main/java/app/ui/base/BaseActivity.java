/*
 * Gives ERegisterCardsActivity its injected fields. A context-available listener set up in the
 * constructor casts the generated component to ElevateCardsInjector and injects once. The same
 * lazily made component backs the view-model factory.
 */
package app.ui.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.elevatecards.ElevateCardsInjector;
import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of ERegisterCardsActivity: injects it once its context is available and makes its view models.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends app.base.BaseActivity<T> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public BaseActivity() {
    // Runs during creation, once a context is attached, so the fields are set before subclass code
    // that follows super.onCreate reads them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The cast requires this to be an ERegisterCardsActivity; any other subclass throws
        // ClassCastException here.
        if (!injected) {
          injected = true;
          ((ElevateCardsInjector) generatedComponent()).injectERegisterCardsActivity((ERegisterCardsActivity) BaseActivity.this);
        }
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked creation: once set, the volatile field is returned without locking.
    if (componentManager == null) {
      synchronized (componentLock) {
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
    // View models go through a factory wrapped around the default one, so the ones the component
    // provides can be built.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
