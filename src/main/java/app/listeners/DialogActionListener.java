package app.listeners;

import android.app.Application;
import android.app.Dialog;
import android.view.View;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.zentenia.evocinemas.repository.model.CancelRequestModel;
import com.zentenia.evocinemas.ui.main.HomeActivity;
import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsActivity;
import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsViewModel;
import com.zentenia.evocinemas.ui.main.profile.myprofile.AccountProfileViewModel;

import app.profile.MyProfileFragment;
import app.rewards.MyElevateFragment;
import app.rewards.RewardAdapter;
import app.databinding.MyElevateBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import java.util.List;

/**
 * Handles five dialog and button actions chosen by kind. Any kind above 3 runs the retry branch.
 */
@SuppressWarnings("unchecked")
public final class DialogActionListener implements View.OnClickListener {

	public final int kind;
	public final Object target;
	public final Object payload;

	public DialogActionListener(int i, Object obj, Object obj2) {
		this.kind = i;
		this.target = obj;
		this.payload = obj2;
	}

	@Override
	public final void onClick(View view) {
		int i = kind;
		switch(i) {
			case 0:
				DefaultErrorActivity defaultErrorActivity = (DefaultErrorActivity) target;
				CaocConfig errorRetryOption = (CaocConfig) payload;
				defaultErrorActivity.getClass();
				errorRetryOption.getClass();
				// After finishing the activity, the process is killed and then exits with status
				// 10, so nothing after this point is expected to run.
				defaultErrorActivity.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(10);
				return;
			case 1:
				MyElevateFragment myElevateFragment = (MyElevateFragment) target;
				List myElevateList = (List) payload;
				int defaultFlag = MyElevateFragment.DEFAULT_FLAG;
				// A fresh adapter over the given list replaces the old one on every click.
				myElevateFragment.redeemListAdapter = new RewardAdapter((HomeActivity) myElevateFragment.requireActivity(), myElevateList, myElevateFragment);
				((MyElevateBinding) myElevateFragment.getDataBinding()).itemsRView.setAdapter(myElevateFragment.getRedeemListAdapter());
				myElevateFragment.getRedeemListAdapter().notifyDataSetChanged();
				View myRewardsViewMore = ((MyElevateBinding) myElevateFragment.getDataBinding()).myRewardsViewMore;
				// 8 is View.GONE.
				myRewardsViewMore.setVisibility(8);
				return;
			case 2:
				final com.google.android.material.bottomsheet.BottomSheetDialog $bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) target;
				InvoiceDetailsActivity invoiceDetailsActivity = (InvoiceDetailsActivity) payload;
				int defaultIndex = InvoiceDetailsActivity.defaultIndex;
				// The sheet closes and loading is shown before the cancellation request for the
				// view model's ticketId is launched.
				$bottomSheetDialog.dismiss();
				invoiceDetailsActivity.getViewModel().getLoading().setValue(true);
				InvoiceDetailsViewModel invoiceDetailsViewModel = invoiceDetailsActivity.getViewModel();
				CancelRequestModel cancelRequestModel = new CancelRequestModel(invoiceDetailsViewModel.ticketId.getValue());
				invoiceDetailsViewModel.cancelBooking(cancelRequestModel);
				return;
			case 3:
				final com.google.android.material.bottomsheet.BottomSheetDialog $redeemAlert = (com.google.android.material.bottomsheet.BottomSheetDialog) target;
				MyProfileFragment myProfileFragment = (MyProfileFragment) payload;
				int defaultValue = MyProfileFragment.DEFAULT_VALUE;
				// Same order as the cancellation branch: dismiss, show loading, then launch the
				// account deletion coroutine.
				$redeemAlert.dismiss();
				myProfileFragment.getViewModel().getLoading().setValue(true);
				AccountProfileViewModel accountProfileViewModel = myProfileFragment.getViewModel();
				accountProfileViewModel.deleteAccount();
				return;
			default:
				Function0<Unit> actionCallback = (Function0<Unit>) target;
				Dialog dialog = (Dialog) payload;
				// The retry callback runs before the dialog is dismissed.
				actionCallback.invoke();
				dialog.dismiss();
				return;
		}
	}
}
