/*
 * Builds fragment components for one activity component: each build() wraps the ActivityInjector
 * passed to the constructor in a new FragmentInjectorImpl.
 */
package app.base;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class ActivityBuilder implements FragmentComponentBuilder {

    public final ActivityInjector activityInjector;

    public ActivityBuilder(AppComponent2 singletonCImpl, AppComponent activityRetainedCImpl,
            ActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public ActivityBuilder fragment(Fragment fragment) {
        // The fragment component binds nothing from the fragment, so it is not kept.
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Every call makes a fresh fragment component, all of them tied to the same activity
        // component.
        return new FragmentInjectorImpl(activityInjector);
    }
}
