package app.upload.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

/**
 * Builds its component lazily and hands it to the upload card through the callback registered at
 * construction.
 */
public abstract class HiltDataBindingActivity<T extends ViewDataBinding> extends BaseActivity<T> implements rd.b_2 {
  /**
   * Volatile so the double-checked read in e() never sees a half-built manager.
   */
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public HiltDataBindingActivity() {
    B(new UploadCardCallback(this));
  }
  @Override
  public final Object e() {
    // The lock is taken only on first use; later calls read the field directly.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return od.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
