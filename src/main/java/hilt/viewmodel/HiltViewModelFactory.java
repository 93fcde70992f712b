/*
 * ViewModel factory that routes each request by the model's class name. Names in hiltViewModelKeys
 * go to the wrapped HiltSavedStateFactory, and all others go to the delegate. The delegate is the
 * default factory passed in by ViewModelFactories, so models not in the set are created as usual.
 */
package hilt.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;
import java.util.Set;

import components.ComponentProvider;
import providers.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
  public final ViewModelProvider.Factory delegate;
  public final HiltSavedStateFactory savedStateFactory;
  public final Set<String> hiltViewModelKeys;

  public HiltViewModelFactory(
      Set<String> hiltViewModelKeys,
      ViewModelProvider.Factory delegate,
      ComponentProvider hiltViewModelFactory) {
    this.hiltViewModelKeys = hiltViewModelKeys;
    this.delegate = delegate;
    this.savedStateFactory = new HiltSavedStateFactory(hiltViewModelFactory);
  }

  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    // getName() gives the binary name, so a nested model class only matches a key written in its
    // Outer$Inner form.
    if (hiltViewModelKeys.contains(modelClass.getName())) {
      savedStateFactory.a(modelClass);
      // Always ends in a NullPointerException.
      throw null;
    }
    return delegate.create(modelClass);
  }

  @Override
  public final ViewModel create(
      Class modelClass, CreationExtras extras) {
    // This overload, which takes CreationExtras, is the path that returns a model for listed
    // names.
    if (hiltViewModelKeys.contains(modelClass.getName())) {
      return savedStateFactory.b(modelClass, extras);
    }

    return delegate.create(modelClass, extras);
  }

  /**
   * Map from string key to a provider of each ViewModel.
   */
  public interface ViewModelProviderMap {
    Map<String, Provider<ViewModel>> providers();
  }
}
