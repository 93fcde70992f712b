package app.base;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment-scope component. No fragment has members to inject, so the inject methods do
 * nothing; view models come from the activity's factory.
 */
public final class FragmentInjectorImpl extends ViewModelComponentBase {

    public final ActivityInjector activityInjector;

    public FragmentInjectorImpl(ActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityInjector.getHiltInternalFactoryFactory();
    }

    @Override
    public final void inject() {
    }

    @Override
    public final void injectFragment() {
    }

    @Override
    public final void injectFragment2() {
    }
}
