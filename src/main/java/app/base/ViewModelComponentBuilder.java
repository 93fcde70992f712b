package app.base;

import builders.ComponentProvider;

/**
 * Carries the AppComponent2 and AppComponent pair and holds nothing else.
 */
public final class ViewModelComponentBuilder implements ComponentProvider {
  public final AppComponent2 component;

  public final AppComponent module;

  public ViewModelComponentBuilder(AppComponent2 component, AppComponent module) {
    this.component = component;
    this.module = module;
  }
}
