/*
 * Shows a reward's details and leads the member through redeeming it. onCreate reads the reward
 * and its star cost from the intent, compares the cost with AppState.balanceStars, and wires the
 * view model's LiveData to dialogs, messages and navigation. A rightImage click with enough stars
 * sets redeem, whose observer is a CallbackDispatcher. Confirming the bottom sheet from
 * showRedeemDialog calls activateReward, which either activates the reward or purchases it. A
 * successful activation arrives through redeemedLiveData and replaces this screen with
 * RedeemDetailsActivity.
 */
package com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.google.gson.Gson
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.callbacks.CallbackDispatcher
import app.common.AppState
import app.databinding.RewardsDetailsBinding
import app.rewards.details.InjectableBindingBase
import app.rewards.details.PurchaseRewardsCoroutine
import app.rewards.details.RewardsDetailsObserver
import androidx.lifecycle.viewModelScope
import com.zentenia.evocinemas.repository.model.elevate.PurchaseReward
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel
import com.zentenia.evocinemas.repository.model.elevate.ActivateRewardsResponseModel
import com.zentenia.evocinemas.ui.main.elevaterewards.redeemDetails.RedeemDetailsActivity

class RewardsDetails : InjectableBindingBase<RewardsDetailsBinding>() {
    val viewModel: RewardsDetailsViewModel by viewModels()
    /**
     * Follows remainingStars and is true when the cost minus the balance is zero or less.
     */
    private var isBalanceSufficient: Boolean = false

    /** The reward is the member's own and waits to be activated; any other is bought with stars first. */
    @JvmField
    var rewardAvailable: Boolean = false

    fun getBinding() = dataBinding

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_rewards_details
    }

    override fun showNetworkStatus(internetStatus: String) {
        val isInternetAvailable = internetStatus == "Available"
        if (isInternetAvailable) {
            internetDialog.hide()
        } else {
            internetDialog.show()
        }
    }

    /**
     * Returns null when nothing is stored under "sortedCinemas" or the stored model has no data.
     */
    fun getSortedCinemas(): ArrayList<SortedCinemasResponseModel.SortedCinemasDataItem>? {
        // An empty stored string means nothing is cached, so parsing is skipped.
        val storedSortedCinemas = sharedRepo.getStoringValue("sortedCinemas", "")
        var sortedCinemasList: ArrayList<SortedCinemasResponseModel.SortedCinemasDataItem>? = null
        if (storedSortedCinemas.isNotEmpty()) {
            val sortedCinemas =
                Gson().fromJson(
                    storedSortedCinemas,
                    SortedCinemasResponseModel::class.java
                )
            sortedCinemas.data?.let {
                // The cast expects data to be an ArrayList at runtime; any other List type throws
                // ClassCastException.
                sortedCinemasList = it as ArrayList<SortedCinemasResponseModel.SortedCinemasDataItem>
            }
        }
        return sortedCinemasList
    }

    /**
     * OK calls activateReward with the id and then dismisses, while cancel or a touch outside only
     * dismisses. findViewById can return null, hence the safe calls.
     */
    fun showRedeemDialog(id: String) {
        val dialog = BottomSheetDialog(this, R.style.NewBottomSheetDialog)
        dialog.setContentView(R.layout.redeem_reward_alert)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        val cancelBtn = dialog.findViewById<TextView>(R.id.cancelBtn)
        val okBtn = dialog.findViewById<TextView>(R.id.okBtn)
        cancelBtn?.setOnClickListener {
            dialog.dismiss()
        }
        okBtn?.setOnClickListener {
            activateReward(id)
            dialog.dismiss()
        }
    }

    /**
     * Redeems the reward: the member's own is activated, any other is bought with stars first.
     */
    fun activateReward(id: String) {
        // Activation goes through callRedeemRewards, whose success feeds redeemedLiveData. The
        // purchase branch shows loading here and runs PurchaseRewardsCoroutine in the view model's
        // scope, so it is cancelled together with the view model.
        if (rewardAvailable) {
            viewModel.callRedeemRewards(id)
        } else {
            viewModel.loading.value = true
            viewModel.viewModelScope.launch { PurchaseRewardsCoroutine(viewModel, PurchaseReward(id)).purchase() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.dataBinding.apply {
            lifecycleOwner = this@RewardsDetails
            viewModel = this@RewardsDetails.viewModel
        }

        val dataObject = intent?.extras?.getParcelable<ActivateRewardsResponseModel.Data>("redeemDetails")

        // The star cost arrives as a string and must parse as an integer, because toInt() throws
        // NumberFormatException otherwise.
        val redeemedObject = intent?.extras?.getString("stars")

        viewModel.rewardDetails.value = dataObject

        redeemedObject?.let {
            viewModel.stars.value = it
            // With a cost of "150", a balance of 200 gives canRedeem true and remainingStars
            // "-50", while a balance of 100 gives false and "50". A null balance counts as 0, so
            // the remainder then equals the cost.
            val dataBalance = AppState.balanceStars.value ?: 0
            viewModel.canRedeem.value = it.toInt() <= dataBalance
            viewModel.remainingStars.value = (it.toInt() - dataBalance).toString()
        }

        // a negative remainder means the balance covers the reward
        viewModel.remainingStars.observe(this@RewardsDetails) {
            // toInt() needs a numeric string, but remainingStars starts as "", so the stars extra
            // above must set it before this observer first receives a value.
            isBalanceSufficient = it.toInt() <= 0
        }

        dataBinding.rightImage.setOnClickListener {
            if (isBalanceSufficient) {
                // The click needs both enough stars and a reward id; otherwise it does nothing.
                viewModel.rewardDetails.value?.id?.let { viewModel.redeem.value = true }
            }
        }
        viewModel.loading.observe(this@RewardsDetails, Observer {
            if (it) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        })

        viewModel.errorMessage.observe(this@RewardsDetails, Observer {
            showMessage(it)
            hideProgressDialog()
        })

        // Passes the activated reward under the key RedeemDetailsActivity reads, with no "from"
        // extra, and finishes this screen so back navigation does not return to it.
        viewModel.redeemedLiveData.observe(this@RewardsDetails, Observer { redeemedData ->
            redeemedData?.let {
                val intent = Intent(this, RedeemDetailsActivity::class.java)
                intent.putExtra("redeemDetails", redeemedData)
                startActivity(intent)
                finish()
            }

        })
        viewModel.rewardDetailsLiveData.observe(this@RewardsDetails, Observer {
        })
        viewModel.rewardDetailsLiveData.observe(this, RewardsDetailsObserver(this, 1))
        viewModel.remainingStars.observe(this, RewardsDetailsObserver(this, 0))
        // Redeeming checks that a cinema is near, then asks for confirmation
        viewModel.redeem.observe(this, CallbackDispatcher(18, this))
        // handleAction("back") sets isRedeemable, which closes the screen with DEFAULT_CODE.
        viewModel.isRedeemable.observe(this, Observer {
            if (it) {
                setResult(DEFAULT_CODE)
                finish()
            }
        })

    }

    override fun onResume() {
        // RedeemDetailsActivity's back press raises shouldExit. Clearing it first makes it act
        // only once, and then this screen backs out before resuming.
        if (AppState.shouldExit.value == true) {
            AppState.shouldExit.value = false
            onBackPressed()
        }
        super.onResume()
    }

}
