/*
 * Declares one inject() call that takes no target and returns nothing.
 */
package app.marketplace;

public interface MarketplaceInjector {
    void inject();
}
