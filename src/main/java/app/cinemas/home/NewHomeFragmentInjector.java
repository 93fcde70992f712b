/*
 * Declares one inject() call that takes no target and returns nothing.
 */
package app.cinemas.home;

public interface NewHomeFragmentInjector {
    void inject();
}
