package app.base;

/**
 * Wraps the singleton component and holds no other state.
 */
public final class ApplicationModule {

    public final AppComponent2 appComponent;

    public ApplicationModule(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }
}
