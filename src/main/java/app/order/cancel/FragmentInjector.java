/*
 * Injection entry point that BaseBindingFragment calls through a cast of its generated component.
 */
package app.order.cancel;

public interface FragmentInjector {
    void injectFragment();
}
