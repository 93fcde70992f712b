package app.base;

/**
 * Carries the singleton and activity-retained components together. AppComponent.a() builds a new
 * one on every call.
 */
public final class ModuleBundle {

    public final AppComponent2 singletonCImpl;
    public final AppComponent activityRetainedCImpl;

    public ModuleBundle(
            AppComponent2 singletonCImpl,
            AppComponent activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }
}
