/*
 * Declares one inject() call that takes no target and returns nothing.
 */
package app.myevo;

public interface MyEvoInjector {
    void inject();
}
