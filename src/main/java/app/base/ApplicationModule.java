package app.base;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Wraps the singleton component and holds no other state; build() makes the activity-retained
 * component.
 */
public final class ApplicationModule implements ActivityRetainedComponentBuilder {

    public final AppComponent2 appComponent;

    public ApplicationModule(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new AppComponent(appComponent);
    }
}
