/*
 * Builds the view-model-scoped component by pairing the app-wide AppComponent2 with an
 * AppComponent and returning a new ViewModelRegistry made from them.
 */
package app.base;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  public final AppComponent2 component;

  public final AppComponent module;

  public ViewModelComponentBuilder(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // No view model takes a SavedStateHandle, so it is not kept.
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // Each call returns a fresh registry, but it shares the same component and module, so cached
    // singletons such as SharedRepo are not duplicated.
    return new ViewModelRegistry(component, module);
  }
}
