/*
 * One click listener that serves three screens, chosen by action. The three Object arguments are
 * cast differently in each branch, so whoever constructs it must pass them in the order and types
 * that branch expects. Action 0 dismisses a bottom sheet and then activates a reward by id. Action
 * 1 and every other code store the picked cinema's id in the shared repository and dismiss the
 * picker dialog. From there action 1 recreates the whole activity, while the default branch
 * reloads the home fragment in place.
 */
package app.rewards.details;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.cinemas.home.CinemaLocationChangedFetcher;
import app.cinemas.home.NewHomeFragment;
import app.main.myevo.MyEvoFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem;
import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetails;


import kotlin.jvm.internal.Ref.ObjectRef;


import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public MultiActionClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.action = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // For action 0, firstArg is the sheet, secondArg the RewardsDetails activity and
                // thirdArg the reward id string.
                BottomSheetDialog locationAlert = (BottomSheetDialog) this.firstArg;
                RewardsDetails details = (RewardsDetails) this.secondArg;
                String id = (String) this.thirdArg;
                // The sheet is dismissed before activating, so it is already closed whatever
                // activateReward goes on to show.
                locationAlert.dismiss();
                details.activateReward(id);
                return;
            }
            case 1: {
                // firstArg is a Kotlin ObjectRef whose element is read only at click time, so the
                // cinema chosen most recently before the click is the one used.
                ObjectRef updatedCinemaData = (ObjectRef) this.firstArg;
                Dialog cinemaDialog = (Dialog) this.secondArg;
                MyEvoFragment fragment = (MyEvoFragment) this.thirdArg;
                CinemasResponseDataItem cinema = (CinemasResponseDataItem) updatedCinemaData.element;
                // With no cinema picked, or a cinema without an id, the stored values stay as they
                // were, but the activity is still recreated.
                if (cinema != null) {
                    String id = cinema.getId();
                    if (id != null) {
                        fragment.getViewModel().getSharedRepo().setStoringValue("cinemaId", id);
                        fragment.getViewModel().getSharedRepo().setStoringValue("isCinemaSelected", true);
                    }
                }
                // Posted before the dismiss below, but runs on the main looper 300 ms later, after
                // this click handler has returned: the screen starts again with the new cinema, as
                // the More tab's picker does.
                new Handler(Looper.getMainLooper()).postDelayed(fragment.requireActivity()::recreate, 300L);
                cinemaDialog.dismiss();
                return;
            }
            default: {
                // Same argument layout as action 1, except that thirdArg is a NewHomeFragment.
                ObjectRef updatedCinemaData = (ObjectRef) this.firstArg;
                Dialog cinemaDialog = (Dialog) this.secondArg;
                NewHomeFragment fragment = (NewHomeFragment) this.thirdArg;
                CinemasResponseDataItem cinema = (CinemasResponseDataItem) updatedCinemaData.element;
                if (cinema != null) {
                    String id = cinema.getId();
                    if (id != null) {
                        fragment.getViewModel().getSharedRepo().setStoringValue("cinemaId", id);
                        fragment.getViewModel().getSharedRepo().setStoringValue("isCinemaSelected", true);
                    }
                }
                cinemaDialog.dismiss();
                // Tells the view model that the cinema changed before the sections are hidden and
                // the reload starts.
                fragment.getViewModel().getCinemaChanged().setValue(Boolean.TRUE);
                // Read back from the repository rather than taken from the picked cinema. It is
                // therefore the previously stored id when the pick had no id, and the empty string
                // when none was ever stored.
                String cinemaId = fragment.getViewModel().getSharedRepo().getStoringValue("cinemaId", "");
                // Hide every section until the data for the new cinema is loaded
                fragment.getDataBinding().ticketHeaderView.setVisibility(8);
                fragment.getDataBinding().ticketRecycler.setVisibility(8);
                fragment.getDataBinding().totalHeaderView.setVisibility(8);
                fragment.getDataBinding().totalRecycler.setVisibility(8);
                fragment.getDataBinding().feeHeaderView.setVisibility(8);
                fragment.getDataBinding().feeRecycler.setVisibility(8);
                fragment.getDataBinding().summaryHeaderView.setVisibility(8);
                fragment.getDataBinding().summaryRecycler.setVisibility(8);
                fragment.getDataBinding().extraHeaderView.setVisibility(8);
                fragment.getDataBinding().extraRecycler.setVisibility(8);
                fragment.getDataBinding().seatHeaderView.setVisibility(8);
                fragment.getDataBinding().seatRecycler.setVisibility(8);
                fragment.getDataBinding().addonRecycler.setVisibility(8);
                fragment.getDataBinding().addonHeaderView.setVisibility(8);
                fragment.getDataBinding().discountHeaderView.setVisibility(8);
                fragment.getDataBinding().discountRecycler.setVisibility(8);
                fragment.getDataBinding().paymentHeaderView.setVisibility(8);
                fragment.getDataBinding().orderRecycler.setVisibility(8);
                fragment.getDataBinding().taxHeaderView.setVisibility(8);
                fragment.getDataBinding().taxRecycler.setVisibility(8);
                // Starts a coroutine in the fragment's lifecycle scope that fetches the data for
                // cinemaId. launch returns at once, so setContentVisible(false) below runs before
                // the fetch ends, and the coroutine is cancelled if the fragment's lifecycle is
                // destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CinemaLocationChangedFetcher(fragment, cinemaId).fetch(continuation));
                fragment.setContentVisible(false);
                return;
            }
        }
    }
}
