/*
 * Acts as the Hilt base for the payment web view activity. A context-available listener, added in
 * the constructor, injects the activity once through the generated component. componentManager
 * builds the manager on first use under componentLock, and generatedComponent delegates to it.
 * getDefaultViewModelProviderFactory routes view model creation through the Hilt activity factory.
 */
package app.loyalty;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import com.zentenia.evocinemas.ui.paymentwebview.PaymentWebviewActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of PaymentWebviewActivity: injects it once its context is available and makes its view models.
 */
public abstract class PaymentWebviewBaseActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * volatile, so that a manager published inside the lock is fully visible to the unlocked check.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Only the listener reads and sets this flag, so a repeated callback does not inject again.
   */
  public boolean injected = false;

  public PaymentWebviewBaseActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          // Marked before the injector call, so a second callback skips injection.
          injected = true;
          ((LoyaltyInjector) generatedComponent()).injectPaymentWebviewActivity((PaymentWebviewActivity) PaymentWebviewBaseActivity.this);
        }
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked creation: only the first caller builds the manager, and later calls return it
    // without locking.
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
    // The default factory is the fallback inside the Hilt factory, so view models that are not
    // Hilt-injected still get created.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
