package app.base;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.ui.base.ErrorActivity;
import com.zentenia.evocinemas.ui.main.HomeActivity;
import com.zentenia.evocinemas.ui.main.profile.ProfileActivity;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MyElevateBinding;
import app.databinding.SpecialEventsBinding;
import app.order.cancel.BookingTypesFragment;
import app.purchasehistory.BookingHistoryAdapter;
import app.rewards.HistoryAndCinemasAdapter;
import app.rewards.MyElevateFragment;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import kotlin.jvm.functions.Function0;

/** Shared click listener; {@code type} selects which captured action runs. */
public final class ClickDispatcher implements View.OnClickListener {
  public final int type;

  public final Object receiver;

  public final Object data;

  public ClickDispatcher(int type, Object receiver, Object data) {
    this.type = type;
    this.receiver = receiver;
    this.data = data;
  }

  @Override
  public final void onClick(View view) {
    // The receiver and data are cast according to type, so a caller must pass the pair its case
    // expects or onClick throws ClassCastException.
    switch (type) {
      case 0:  {
        ErrorActivity activity = (ErrorActivity) this.receiver;
        CaocConfig payload = (CaocConfig) this.data;
        CustomActivityOnCrash.restartApplication(activity, payload);
        return;
      }
      case 1:  {
        MyElevateFragment fragment = (MyElevateFragment) this.receiver;
        List historyList = (List) this.data;
        // The value from getActivity() is cast to HomeActivity, and any other type throws here.
        fragment.historyListAdapter = new HistoryAndCinemasAdapter((HomeActivity) fragment.getActivity(), historyList);
        RecyclerView recyclerView = ((MyElevateBinding) fragment.getDataBinding()).historyRecyclerView;
        HistoryAndCinemasAdapter adapter = fragment.historyListAdapter;
        recyclerView.setAdapter(adapter);
        View historyViewMore = ((MyElevateBinding) fragment.getDataBinding()).historyViewMore;
        // 8 is View.GONE, which hides the view-more control once the full history list is bound.
        historyViewMore.setVisibility(8);
        return;
      }
      case 2:  {
        BookingTypesFragment fragment = (BookingTypesFragment) this.receiver;
        List lastSeenList = (List) this.data;
        // The data must be an ArrayList, not just any List, because of this cast.
        fragment.upcomingAndLastSeenBookingAdapter = new BookingHistoryAdapter((ProfileActivity) fragment.getActivity(),
            (ArrayList) lastSeenList, fragment, null);
        RecyclerView recyclerView = ((SpecialEventsBinding) fragment.getDataBinding()).recyclerView;
        BookingHistoryAdapter adapter = fragment.upcomingAndLastSeenBookingAdapter;
        recyclerView.setAdapter(adapter);
        View loadMore = ((SpecialEventsBinding) fragment.getDataBinding()).loadMore;
        loadMore.setVisibility(8);
        return;
      }
      // Any type other than 0 to 2 lands here. The callback runs before the dialog is dismissed.
      default:  {
        Function0 onGoBackClick = (Function0) this.receiver;
        Dialog dialog = (Dialog) this.data;
        onGoBackClick.invoke();
        dialog.dismiss();
        return;
      }
    }
  }
}
