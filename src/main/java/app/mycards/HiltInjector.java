/*
 * Injection entry point the fragment's generated component is cast to and called once.
 */
package app.mycards;

public interface HiltInjector {
    void inject();
}
