package app.base;

/**
 * The abstract contract for the activity-retained scope, implemented by AppComponent.
 */
public abstract class ActivityRetainedComponentBase implements ld.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, rd.a_2 {
}
