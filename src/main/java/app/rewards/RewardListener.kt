/*
 * Callbacks for reward rows; RewardCountDownTimer calls onRedeemClick when a countdown expires.
 */
package app.rewards

interface RewardListener {
    fun onRedeemClick()

    fun showMessage(message: String)
}
