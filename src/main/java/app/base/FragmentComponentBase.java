package app.base;

/**
 * The abstract contract for the fragment scope, made up only of the listed interfaces.
 */
public abstract class FragmentComponentBase implements FragmentComponent, md.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.a_2, rd.a_2 {
}
