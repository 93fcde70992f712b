package offers

import app.base.BaseFragment
import app.databinding.PurchaseTabsBinding2
import com.zentenia.evocinemas.R

/**
 * The rewards tab's container (fragment_elevate_rewards: the tab strip and the pager for the
 * rewards pages). HomeActivity opens it for a signed-in user only.
 */
class OffersFragment : BaseFragment<PurchaseTabsBinding2>() {
    override val layoutId: Int get() = R.layout.fragment_elevate_rewards
}
