/*
 * Abstract, bodiless contract for the view-model component: Hilt's ViewModelComponent plus the
 * entry point read by its view-model factories.
 */
package app.base;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelFactoryBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent,
        ViewModelComponent {
}
