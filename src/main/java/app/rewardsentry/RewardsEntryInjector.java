package app.rewardsentry;

/**
 * The fragment's generated component is cast to this type to inject it (PurchaseTabsFragment).
 */
public interface RewardsEntryInjector {
    void inject();
}
