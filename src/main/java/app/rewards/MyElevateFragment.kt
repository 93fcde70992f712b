/*
 * Runs the rewards home screen. It binds its view model to the layout, registers observers on
 * shared app state and on the view model's lazily loaded data, and draws the greeting and prompt
 * text with mixed fonts and colours. Observers are tied to the view's lifecycle and each receives
 * this fragment plus a number. Redeem actions arrive through RewardListener; a successful
 * activation in showMessage refreshes the redeem list and sets the shared redeemSuccess flag that
 * this fragment itself observes. onResume re-reads the cards flag and rebuilds the greeting, and
 * onPause stops the redeem list's countdown timer.
 */
package app.rewards

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.common.AppState
import app.common.StyledTypefaceSpan
import app.databinding.MyElevateBinding
import app.ui.dialogs.DialogHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel.SortedCinemasDataItem
import com.zentenia.evocinemas.repository.model.elevate.RedeemReward
import com.zentenia.evocinemas.ui.main.HomeActivity
import com.zentenia.evocinemas.ui.main.elevaterewards.myelevate.MyElevateViewModel
import com.zentenia.evocinemas.ui.main.elevaterewards.observe
import observers.CallbackDispatcher

class MyElevateFragment : BaseBindingFragment<MyElevateBinding>(), RewardListener {

    /**
     * Scoped to this fragment, so the same instance survives configuration changes for as long as
     * the fragment exists.
     */
    val viewModel: MyElevateViewModel by viewModels()

    /**
     * Only redeemListAdapter is checked with isInitialized, in onPause. showMessage uses it
     * directly and throws UninitializedPropertyAccessException if it was never assigned.
     */
    lateinit var redeemListAdapter: RewardAdapter
    lateinit var benefitsAdapter: BenefitsAdapter
    lateinit var cinemasAdapter: HistoryAndCinemasAdapter
    lateinit var historyListAdapter: HistoryAndCinemasAdapter

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override val layoutId: Int
        get() = R.layout.fragment_my_elevate

    override fun onViewCreated(view: View) {
        with(dataBinding) {
            // The view lifecycle owner lets LiveData expressions in the layout update, and stop,
            // with the view rather than with the fragment.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MyElevateFragment.viewModel
        }
        // Read from stored settings, with false as default, before the observers start; onResume
        // reads it again.
        viewModel.cardsAvailable.value =
            viewModel.sharedRepo.getStoringValue("CardsAvailable", false)

        // Registered with viewLifecycleOwner, so this observer is removed when the view is
        // destroyed even though redeemSuccess lives in shared app state.
        AppState.redeemSuccess.observe(viewLifecycleOwner, ElevateObserver(this, 0))

        dataBinding.refreshLayout.setOnRefreshListener { }
        with(dataBinding) {
            balanceTxtView.setOnClickListener {
                // Inside with(dataBinding), viewModel means the binding's property assigned above,
                // hence the null operators. Employee points are requested only when
                // isEmpPointsLoaded is true.
                if (viewModel!!.isEmpPointsLoaded) viewModel?.callEmployeePoints()
            }
        }

        viewModel.redeemLoading.observe(viewLifecycleOwner, RewardsObserver(this, 0))

        viewModel.redeemError.observe(viewLifecycleOwner, ElevateObserver(this, 1))

        viewModel.empClicked.observe(viewLifecycleOwner, RedeemObserver(this, 1))

        viewModel.registerCardClicked.observe(viewLifecycleOwner, Observer { })

        // Spannable elements
        val greetings = SpannableStringBuilder()

        // Each span's start is taken before its append and its end after it, so the span covers
        // exactly the appended text. Example: for the first name Sam, the regular font covers 0–4
        // ("Hi, ") and the bold font covers 4–7. A font that loads as null makes !! throw
        // NullPointerException.
        val typeface: Typeface? =
            ResourcesCompat.getFont(requireContext(), R.font.avenir_next_regular)
        val ssBuilder: StyledTypefaceSpan = StyledTypefaceSpan(typeface!!)
        val length: Int = greetings.length
        greetings.append("Hi, ")
        greetings.setSpan(ssBuilder, length, greetings.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val typeface2: Typeface? =
            ResourcesCompat.getFont(requireContext(), R.font.avenir_next_bold_ff)
        val ssBuilder2: StyledTypefaceSpan = StyledTypefaceSpan(typeface2!!)
        val length2: Int = greetings.length
        // Falls back to "No Name" when no first name is stored.
        greetings.append(viewModel.sharedRepo.getStoringValue("firstname", "No Name"))
        greetings.setSpan(
            ssBuilder2,
            length2,
            greetings.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        dataBinding.dateTxtView.text = greetings


        with(dataBinding.numberTxtView) {
            // Light grey covers the first phrase (0–13) and bold white covers the second. The
            // second phrase starts with its own space, so its styled range, 13–33, includes that
            // leading space.
            val pointsText = SpannableStringBuilder()
            val colorSpanStart = ForegroundColorSpan(this@MyElevateFragment.resources.getColor(R.color.elevate_light_grey))
            val start = pointsText.length
            pointsText.append("Click on the ")
            pointsText.setSpan(colorSpanStart, start, pointsText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val colorSpanMarketplace = ForegroundColorSpan(this@MyElevateFragment.resources.getColor(R.color.white))
            val styleSpan = StyleSpan(Typeface.BOLD)
            val start2 = pointsText.length
            pointsText.append(" Elevate Marketplace")
            pointsText.setSpan(styleSpan, start2, pointsText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            pointsText.setSpan(colorSpanMarketplace, start2, pointsText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            text = pointsText
        }

        viewModel.membershipInfoLazy.observe(viewLifecycleOwner, CallbackDispatcher(19,this))

        viewModel.memberRewardLazy.observe(viewLifecycleOwner, RewardsObserver(this,1))

        viewModel.benefitsLazy.observe(viewLifecycleOwner,ElevateObserver(this,2))

        viewModel.activateRewardsLazy.observe(viewLifecycleOwner, RedeemObserver(this,0))
    }

    override fun onResume() {
        super.onResume()
        viewModel.cardsAvailable.value =
            viewModel.sharedRepo.getStoringValue("CardsAvailable", false)
        // This only hides the redeem list, its header and its view-more link; nothing here makes
        // them visible again once cards become available.
        if (viewModel.cardsAvailable.value != true) {
            dataBinding.redeemListRv.visibility = View.GONE
            dataBinding.myRewards.visibility = View.GONE
            dataBinding.myRewardsViewMore.visibility = View.GONE
        }
        // These shared pending flags are reset to false on every resume; no other action is taken
        // on them here.
        if (AppState.refreshPending.value == true) {
            AppState.refreshPending.value = false
        }
        if (AppState.dialogPending.value == true) {
            AppState.dialogPending.value = false
        }
        if (AppState.refreshNeeded) {
            AppState.refreshNeeded = false
        }
        // Spannable elements
        val greetings = SpannableStringBuilder()

        // The greeting is rebuilt the same way as in onViewCreated, so a first name stored while
        // the screen was paused appears on return.
        val typeface: Typeface? =
            ResourcesCompat.getFont(requireContext(), R.font.avenir_next_regular)
        val ssBuilder: StyledTypefaceSpan = StyledTypefaceSpan(typeface!!)
        val length: Int = greetings.length
        greetings.append("Hi, ")
        greetings.setSpan(ssBuilder, length, greetings.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val typeface2: Typeface? =
            ResourcesCompat.getFont(requireContext(), R.font.avenir_next_bold_ff)
        val ssBuilder2: StyledTypefaceSpan = StyledTypefaceSpan(typeface2!!)
        val length2: Int = greetings.length
        greetings.append(viewModel.sharedRepo.getStoringValue("firstname", "No Name"))
        greetings.setSpan(
            ssBuilder2,
            length2,
            greetings.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        dataBinding.dateTxtView.text = greetings
    }

    override fun onPause() {
        // The isInitialized check lets pausing work before any redeem adapter exists. The timer is
        // cancelled before super.onPause(), so it stops ticking while the screen is not in front.
        if (::redeemListAdapter.isInitialized) {
            if (redeemListAdapter.countDownTimer != null) {
                redeemListAdapter.countDownTimer?.cancel()
            }
        }
        super.onPause()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showMessage(id: String) {
        // Marks the reward with this id as active. When the callback reports success, the list is
        // redrawn and redeemSuccess is set to true, which reaches this fragment's own observer
        // registered in onViewCreated; a false result changes nothing.
        viewModel.redeemCard(RedeemReward(id, "active")) {
            if (it) {
                redeemListAdapter.notifyDataSetChanged()
                AppState.redeemSuccess.value = true
            }
        }
    }

    fun showRedeemDialog(refresh: String) {
        // Opens a bottom sheet whose buttons come from its layout; if either lookup returns null,
        // that button gets no listener. Confirming dismisses the sheet, then adds a
        // RedeemedRewardsFragment with redeemRewardSheet 1 and the given refresh value, and then a
        // new MyElevateFragment with redeemRewardSheet 0, both as children of this fragment.
        val sheetDialog = BottomSheetDialog(requireActivity() as HomeActivity, R.style.NewBottomSheetDialog)
        sheetDialog.setContentView(R.layout.redeem_reward_alert)
        sheetDialog.setCanceledOnTouchOutside(true)
        sheetDialog.show()
        val cancel = sheetDialog.findViewById<TextView>(R.id.cancelBtn)
        val ok = sheetDialog.findViewById<TextView>(R.id.okBtn)
        cancel?.setOnClickListener {
            sheetDialog.dismiss()
        }
        ok?.setOnClickListener {
            sheetDialog.dismiss()
            val fragment: Fragment = RedeemedRewardsFragment()
            val args = Bundle()
            args.putInt("redeemRewardSheet", 1)
            args.putString("REFRESH", refresh)
            fragment.arguments = args
            openFragment(fragment)

            val fragment1: Fragment = MyElevateFragment()
            val args1 = Bundle()
            args1.putInt("redeemRewardSheet", 0)
            fragment1.arguments = args1
            openFragment(fragment1)
            fragment1.onDestroy()
        }
    }

    /**
     * Adds the fragment to this screen's own fragments.
     */
    private fun openFragment(fragment: Fragment) {
        // Adding with no container and no tag attaches the fragment without placing it in any view
        // of this layout. commitAllowingStateLoss lets the commit run after state is saved, where
        // commit would throw, at the cost of the change being dropped on restore.
        childFragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
    }

    override fun onRedeemClick() {
        // Passed to the redeemed-rewards screen as its REFRESH argument.
        val refresh = "refresh"
        if ("refresh"=="refresh") {
            try {
                // Calling the observer with true reloads the loyalty rewards through the view
                // model. If that throws, the stack trace is printed and the reload is attempted
                // once more directly.
                ReloadOnSuccessObserver(this).invoke(true)
            }catch (e: Exception){
                e.printStackTrace()
                viewModel.callLoyaltyRewards()
            }
            } else {
            if (AppState.pointsBalance.value!=null && AppState.pointsBalance.value == 0.0) {
                showRedeemDialog(refresh)
            }else{
                val sortedCinemas = viewModel.sharedRepo.getStoringValue("sortedCinemas", "")
                val jCinemas: ArrayList<SortedCinemasDataItem>? =
                    if (sortedCinemas.isNotEmpty()) {
                        val model = com.google.gson.Gson().fromJson(
                            sortedCinemas,
                            SortedCinemasResponseModel::class.java
                        ) as SortedCinemasResponseModel
                        if (model.data != null) model.data as ArrayList<SortedCinemasDataItem> else null
                    } else null

                if (jCinemas == null || jCinemas.filter { (it.distance ?: 0.0) < 1.0 }.isNotEmpty()) {
                    showRedeemDialog(refresh)
                } else {

                    val sheetDialog =
                        BottomSheetDialog(requireActivity() as HomeActivity, R.style.NewBottomSheetDialog)
                    sheetDialog.setContentView(R.layout.redeem_reward_location_alert)
                    sheetDialog.setCanceledOnTouchOutside(true)
                    sheetDialog.show()
                    val cancel = sheetDialog.findViewById<TextView>(R.id.cancelBtn)
                    val ok = sheetDialog.findViewById<TextView>(R.id.okBtn)
                    cancel?.setOnClickListener {
                        sheetDialog.dismiss()
                    }
                    ok?.setOnClickListener {
                        sheetDialog.dismiss()
                        val fragment = RedeemedRewardsFragment()
                        val args = Bundle()
                        args.putInt("redeemRewardSheet", 1)
                        args.putString("REFRESH", refresh)
                        fragment.arguments = args
                        openFragment(fragment)

                        val fragment1: Fragment = MyElevateFragment()
                        val args1 = Bundle()
                        args1.putInt("redeemRewardSheet", 0)
                        fragment1.arguments = args1
                        openFragment(fragment1)
                        fragment1.onDestroy()
                    }
                }
            }
        }
    }
}
