package app.base;

/**
 * Stores only the activity injector. The two component arguments are accepted but not kept.
 */
public final class ActivityBuilder {

    public final ActivityInjector activityInjector;

    public ActivityBuilder(AppComponent2 singletonCImpl, AppComponent activityRetainedCImpl,
            ActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }
}
