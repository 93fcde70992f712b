/*
 * Declares one inject() call that takes no target and returns nothing.
 */
package app.comingsoon;

public interface ComingSoonInjector {
    void inject();
}
