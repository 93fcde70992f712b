/*
 * LiveData observer for the venue screen whose type field picks the handler. Type 0 stores an
 * emitted film list on the activity. When a search text is set, it also launches a coroutine in
 * the view model's scope to compute distinct show dates for that text. Any other type reads the
 * value as a Boolean and, when true, smoothly scrolls the page to the phone number view.
 */
package app.venue.theatre;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import app.base.BaseActivity;
import app.databinding.TheaterBinding;
import com.zentenia.evocinemas.ui.main.venues.theatre.TheaterViewModel;
import com.zentenia.evocinemas.ui.main.venues.theatre.VenueActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VenueDataObserver implements Observer {
    public final int type;
    public final VenueActivity activity;

    public VenueDataObserver(VenueActivity venueActivity, int i) {
        this.type = i;
        this.activity = venueActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                VenueActivity venueActivity = this.activity;
                List list = (List) obj;
                int i = VenueActivity.DEFAULT_INDEX;
                // A null list keeps the old films. A non-null list must be an ArrayList, or the
                // cast throws. The search step below runs in either case.
                if (list != null) {
                    venueActivity.films = (ArrayList) list;
                }
                String d = venueActivity.getViewModel().searchText.getValue();
                if (d != null) {
                    TheaterViewModel viewModel = venueActivity.getViewModel();
                    viewModel.getClass();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DistinctShowDatesCoroutineKt.distinctShowDatesCoroutine(viewModel, d, continuation));
                    return;
                }
                return;
            default:
                BaseActivity baseActivity = this.activity;
                Boolean bool = (Boolean) obj;
                int i2 = VenueActivity.DEFAULT_INDEX;
                if (bool.booleanValue()) {
                    NestedScrollView nestedScrollView = ((TheaterBinding) baseActivity.getDataBinding()).scrollView;
                    int top = ((TheaterBinding) baseActivity.getDataBinding()).phoneTxtView.getTop();
                    // dx scrolls back to horizontal 0 and dy brings phoneTxtView's top to the top
                    // edge: with top 1200 and scrollY 300, it scrolls down by 900 over 1000 ms.
                    nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), top - nestedScrollView.getScrollY(), 1000);
                    return;
                }
                return;
        }
    }
}
