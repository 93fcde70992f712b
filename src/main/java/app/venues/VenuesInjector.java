/*
 * Implementers provide a single inject() method that takes no arguments and returns nothing.
 */
package app.venues;

public interface VenuesInjector {
    void inject();
}
