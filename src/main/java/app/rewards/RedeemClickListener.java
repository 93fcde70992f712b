/*
 * Handles the confirm button of a bottom sheet that redeems or buys a reward. The mode sets which
 * screen owns the sheet and so how target is cast: 0 expects MyElevateFragment and any other value
 * expects RewardsDetails. In each case the sheet is dismissed first. Except where RewardsDetails
 * hands the id to callRedeemRewards, the loading flag is then raised and the request runs in the
 * view model's coroutine scope, so it is tied to that view model's lifetime.
 */
package app.rewards;

import android.view.View;

import app.rewards.details.PurchaseRewardsCoroutine;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zentenia.evocinemas.repository.model.elevate.PurchaseReward;
import com.zentenia.evocinemas.repository.model.elevate.RedeemReward;
import com.zentenia.evocinemas.ui.main.elevaterewards.myelevate.MyElevateViewModel;
import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetails;
import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetailsViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RedeemClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetDialog dialog;
    /**
     * This is the fragment or activity that opened the sheet. Its real type must match mode, or
     * the cast in onClick throws ClassCastException.
     */
    public final Object target;
    public final String rewardId;

    public RedeemClickListener(BottomSheetDialog dialog, Object target, String rewardId, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.target = target;
        this.rewardId = rewardId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        BottomSheetDialog dialog = this.dialog;
        Object target = this.target;
        String rewardId = this.rewardId;
        switch (mode) {
            case 0:
                MyElevateFragment fragment = (MyElevateFragment) target;
                int flag = MyElevateFragment.DEFAULT_FLAG;
                dialog.dismiss();
                MyElevateViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                viewModel.getLoading().setValue(Boolean.TRUE);
                // Sends the reward id with the state "active". Loading was set to true just
                // before, so the progress indicator covers the coroutine's run.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RedeemRewardsCoroutine(viewModel, new RedeemReward(rewardId, "active"), null));
                return;
            default:
                RewardsDetails rewardsDetails = (RewardsDetails) target;
                int code = RewardsDetails.DEFAULT_CODE;
                dialog.dismiss();
                // An available reward is redeemed through the view model's own call. Otherwise it
                // is bought: with rewardAvailable false, a PurchaseReward for the same id is sent.
                if (rewardsDetails.rewardAvailable) {
                    rewardsDetails.getViewModel().callRedeemRewards(rewardId);
                    return;
                }
                RewardsDetailsViewModel viewModel2 = rewardsDetails.getViewModel();
                viewModel2.getClass();
                viewModel2.getLoading().setValue(Boolean.TRUE);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PurchaseRewardsCoroutine(viewModel2, new PurchaseReward(rewardId)).purchase(continuation));
                return;
        }
    }
}
