/*
 * Builds HiltViewModelFactory instances for activities and fragments. Each method gets a
 * ViewModelComponent through an entry point that CoroutineScopes.entryPoint resolves from the
 * given host. It then combines the component's key set and factory with the caller's default
 * factory, which must not be null.
 */
package hilt.viewmodel;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;
import java.util.Set;

import app.base.ViewModelComponentFactory;
import components.ComponentProvider;
import coroutines.CoroutineScopes;

public final class ViewModelFactories {
  public static HiltViewModelFactory createActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegated) {
    ViewModelComponent viewModelComponent =
        ((ActivityEntryPoint) CoroutineScopes.entryPoint(ActivityEntryPoint.class, activity))
            .viewModelComponent();
    // The intent extras are read but not used.
    if (activity.getIntent() != null) {
      activity.getIntent().getExtras();
    }
    // requireNonNull throws a NullPointerException right here when no default factory is given,
    // rather than on a later create call.
    return new HiltViewModelFactory(
        viewModelComponent.keys,
        Objects.requireNonNull(delegated),
        viewModelComponent.factory);
  }

  public static HiltViewModelFactory createFragmentFactory(Fragment accept, ViewModelProvider.Factory defaultView) {
    ViewModelComponent viewModelComponent =
        ((FragmentEntryPoint) CoroutineScopes.entryPoint(FragmentEntryPoint.class, accept))
            .viewModelComponent();
    Bundle arguments = accept.v;
    return new HiltViewModelFactory(
        viewModelComponent.keys,
        Objects.requireNonNull(defaultView),
        viewModelComponent.factory);
  }

  /**
   * Entry points that the host's component is resolved to. Both expose the same
   * ViewModelComponent, one for fragments and one for activities.
   */
  public interface FragmentEntryPoint {
    ViewModelComponent viewModelComponent();
  }

  public interface ActivityEntryPoint {
    ViewModelComponent viewModelComponent();
  }

  /**
   * Pairs the set of model class names the component handles with the factory that serves them;
   * HiltViewModelFactory checks each requested name against keys.
   */
  public static final class ViewModelComponent {
    public final Set<String> keys;
    public final ComponentProvider factory;
    public ViewModelComponent(Set keys, ViewModelComponentFactory factory) {
      this.keys = keys;
      this.factory = factory;
    }
  }
}
