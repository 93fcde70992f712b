/*
 * Shows an activated reward's coupon and lets the member mark it as used or leave the screen.
 * onCreate copies the reward parcelled under "redeemDetails" into the view model and binds its
 * coupon and name to the layout. It then observes the view model's LiveData: loading and
 * errorMessage drive the progress dialog and messages, connected closes the screen, and
 * isMarkedAsUsed starts the mark-as-used request. The edit icon's result depends on the "from"
 * extra, and a back press raises shared AppState flags that other screens read on resume.
 */
package com.zentenia.evocinemas.ui.main.elevaterewards.redeemDetails

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.common.AppState
import app.common.CardNumberFilter
import app.databinding.RedeemDetailsBinding
import app.redeem.RedeemDetailsBaseActivity
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.elevate.ActivateRewardsResponseModel

class RedeemDetailsActivity : RedeemDetailsBaseActivity<RedeemDetailsBinding>() {
    private val viewModel: RedeemDetailsViewModel by viewModels()
    private var isInternetAvailable: Boolean = false
    private var countDownTimer: CountDownTimer? = null
    var stars = ""
    companion object {
        const val DEFAULT_CODE = 0
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_redeem_details
    }

    override fun showNetworkStatus(internetStatus: String) {
        if (internetStatus == "Available") {

            internetDialog.hide()

        } else {
            internetDialog.show()
        }
    }

    /**
     * Cancels any running timer and sets AppState.shouldExit and shouldRefresh before leaving;
     * RewardsDetails.onResume consumes shouldExit by clearing it and backing out itself.
     */
    override fun onBackPressed() {
        countDownTimer?.cancel()
        AppState.shouldExit.value = true
        AppState.shouldRefresh.value = true
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.dataBinding.apply {
            lifecycleOwner = this@RedeemDetailsActivity
            viewModel = this@RedeemDetailsActivity.viewModel
        }
        // RewardsDetails passes the activated reward under this same key, and the mark-as-used
        // observer below requires rewardData to be set, since it reads it with !!.
        val dataObject = intent?.extras?.getParcelable<ActivateRewardsResponseModel.Data>("redeemDetails")
        viewModel.rewardData.value = dataObject
        viewModel.loading.observe(this, Observer {
            if (it) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        })
        viewModel.errorMessage.observe(this, Observer {
            showMessage(it)
            hideProgressDialog()
        })
        // handleAction("back") in the view model sets connected, which closes the screen with
        // DEFAULT_CODE.
        viewModel.connected.observe(this, Observer {
            if (it) {
                setResult(DEFAULT_CODE)
                finish()
            }
        })

        // "mark" returns DEFAULT_CODE, while "bottom" returns code 2 with a "success" extra copied
        // from isRedeemSuccess, which stays false until a mark-as-used call succeeds. Any other
        // value just finishes, including no extra at all, as when RewardsDetails starts this
        // screen.
        dataBinding.editIcon.setOnClickListener {
            if (intent?.extras?.getString("from") == "mark") {
                setResult(DEFAULT_CODE)
                finish()
            } else if (intent?.extras?.getString("from") == "bottom") {
                val intent = Intent()
                if (viewModel.isRedeemSuccess.value!!) {
                    intent.putExtra("success", true)
                } else {
                    intent.putExtra("success", false)
                }
                setResult(2, intent)
                finish()
            } else {
                finish()
            }
        }

        // TextView.setText runs text through its InputFilters, so the coupon text set below also
        // passes through CardNumberFilter.
        dataBinding.titleText.filters = arrayOf(CardNumberFilter())
        viewModel.rewardDataLiveData.observe(this, Observer {

        })
        // The coupon: its code, under the reward's name
        viewModel.rewardDataLiveData.observe(this) {
            // coupon_display wins, and coupon_code shows only when coupon_display is null.
            dataBinding.titleText.text = it?.coupon_display ?: it?.coupon_code
            dataBinding.subtitleText.text = it?.name
        }

        // The reward id must be non-null for the request to be sent; the progress dialog shown
        // here is hidden when the request clears loading.
        viewModel.isMarkedAsUsed.observe(this, Observer {
            if (it) {
                showProgressDialog()
                viewModel.rewardDataLiveData.value!!.id?.let { it1 ->
                    viewModel.markAsUsedRewards(
                        it1
                    )
                }
            }
        })

        viewModel.isRedeemSuccess.observe(this, androidx.lifecycle.Observer {
        })
        // Marked as used: the coupon closes
        viewModel.isRedeemSuccess.observe(this, analytics.CallbackDispatcher(19, this))
    }
}
