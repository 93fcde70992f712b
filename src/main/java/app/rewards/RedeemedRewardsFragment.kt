package app.rewards

import androidx.fragment.app.Fragment

/**
 * Opened by My Elevate's redeem confirmation with the arguments "redeemRewardSheet" and "REFRESH"; it shows nothing
 * of its own.
 */
class RedeemedRewardsFragment : Fragment()
