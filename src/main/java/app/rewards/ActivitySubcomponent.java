/*
 * A contract with one parameterless inject() call and no return value.
 */
package app.rewards;

public interface ActivitySubcomponent {
    void inject();
}
