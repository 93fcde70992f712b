package offers

/**
 * The rewards tab's container, under the name the home pager gives it.
 */
typealias OffersFragment = purchase.PurchaseTabsFragment
