package offers

/**
 * The rewards tab's container under the name MainPagerAdapter gives it: the same container as
 * purchase.PurchaseTabsFragment (fragment_elevate_rewards, the rewards pages in a pager).
 */
typealias OffersFragment = purchase.PurchaseTabsFragment
