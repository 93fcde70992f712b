package app.base;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Carries the singleton and activity-retained components together.
 * AppComponent.activityComponentBuilder() builds a new one on every call.
 */
public final class ModuleBundle implements ActivityComponentBuilder {

    public final AppComponent2 singletonCImpl;
    public final AppComponent activityRetainedCImpl;

    public ModuleBundle(
            AppComponent2 singletonCImpl,
            AppComponent activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ModuleBundle activity(Activity activity) {
        // The activity component binds nothing from the activity, so it is not kept.
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new ActivityInjector(singletonCImpl, activityRetainedCImpl);
    }
}
