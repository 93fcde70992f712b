/*
 * Keeps the ComponentProvider that HiltViewModelFactory relies on when a requested model's class
 * name is in its key set.
 */
package hilt.viewmodel;

import components.ComponentProvider;

public final class HiltSavedStateFactory extends androidx.lifecycle.a_2 {
  public final ComponentProvider hiltViewModelFactory;

  public HiltSavedStateFactory(ComponentProvider hiltViewModelFactory) {
    this.hiltViewModelFactory = hiltViewModelFactory;
  }
}
