/*
 * Declares one inject() call that takes no target and returns nothing.
 */
package app.account;

public interface AccountInjector {
    void inject();
}
