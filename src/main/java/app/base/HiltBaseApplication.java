/*
 * Base application that owns the Hilt application component. The manager builds the component from
 * the supplier on demand, and onCreate triggers injection once before the superclass onCreate
 * runs.
 */
package app.base;

import android.app.Application;

import com.zentenia.evocinemas.ui.base.BaseApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManagerHolder {

  public boolean injected;

  /**
   * The supplier runs when the manager first needs the component, and it wraps this application in
   * a context module.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new AppComponent2(new ApplicationContextModule(HiltBaseApplication.this));
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return this.componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Inject once, before the application itself starts.
    if (!this.injected) {
      // The flag is set before injecting, so any later onCreate call skips injection and goes
      // straight to super.onCreate.
      this.injected = true;
      ApplicationComponent component = (ApplicationComponent) generatedComponent();
      BaseApplication application = (BaseApplication) this;
      component.inject();
    }
    super.onCreate();
  }
}
