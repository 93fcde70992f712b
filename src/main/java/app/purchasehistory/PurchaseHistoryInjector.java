/*
 * Declares one no-argument inject() method that implementers must supply; it returns nothing.
 */
package app.purchasehistory;

public interface PurchaseHistoryInjector {
    void inject();
}
