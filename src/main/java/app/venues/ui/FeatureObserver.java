package app.venues.ui;

import android.widget.AutoCompleteTextView;

import androidx.lifecycle.b0_2;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.main.venues.VenuesViewModel;

import app.ui.dialogs.NavigationHelper;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class, three observers chosen by type: 0 reacts to the in-theatre dining flag, 1 to search
 * text, anything else to the bowling flag.
 */
public final class FeatureObserver implements b0_2 {
    public final int type;
    public final VenuesFragment owner;
    public FeatureObserver(VenuesFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }
    @Override
    public final void h(Object t) {
        switch (type) {
            case 0: {
                VenuesFragment fragment = this.owner;
                Boolean it = (Boolean) t;
                int i = VenuesFragment.DEFAULT_INDEX;
                if (fragment.theatresListAdapter != null) {
                    TheatresAdapter theatresListAdapter = fragment.getTheatresListAdapter();
                    Object evx = fragment.getViewModel().evxFilter.d();
                    Object sdx = fragment.getViewModel().sdxFilter.d();
                    Object axis = fragment.getViewModel().axisFilter.d();
                    Object imax = fragment.getViewModel().imaxFilter.d();
                    Object lanes = fragment.getViewModel().lanesFilter.d();
                    Object games = fragment.getViewModel().gamesFilter.d();
                    Object inTheatre = fragment.getViewModel().inTheatreFilter.d();
                    // All seven flags must be set; a null fails the unboxing.
                    theatresListAdapter.filterCinemas(((Boolean) evx).booleanValue(), ((Boolean) sdx).booleanValue(), ((Boolean) axis).booleanValue(), ((Boolean) imax).booleanValue(), ((Boolean) lanes).booleanValue(), ((Boolean) games).booleanValue(), ((Boolean) inTheatre).booleanValue(), new ViewEnabledToggle(fragment));
                    if (it.booleanValue()) {
                        fragment.getViewModel().searchText.j(fragment.prependLocation("In-Theater Dining"));
                        return;
                    } else {
                        fragment.getViewModel().searchText.j(fragment.removeLocation("In-Theater Dining"));
                        return;
                    }
                }
                return;
            }
            // Search text changes. Adapter filtering happens only when no feature flag is on; the
            // clear icon and the request below run even without an adapter.
            case 1: {
                VenuesFragment fragment = this.owner;
                String it = (String) t;
                int i = VenuesFragment.DEFAULT_INDEX;
                if (fragment.theatresListAdapter != null) {
                    // Any active flag leaves the list as the flags filtered it, so typed text does
                    // not refilter.
                    if (Intrinsics.areEqual(fragment.getViewModel().evxFilter.d(), Boolean.TRUE) || Intrinsics.areEqual(fragment.getViewModel().sdxFilter.d(), Boolean.TRUE) || Intrinsics.areEqual(fragment.getViewModel().axisFilter.d(), Boolean.TRUE) || Intrinsics.areEqual(fragment.getViewModel().imaxFilter.d(), Boolean.TRUE) || Intrinsics.areEqual(fragment.getViewModel().lanesFilter.d(), Boolean.TRUE) || Intrinsics.areEqual(fragment.getViewModel().gamesFilter.d(), Boolean.TRUE) || Intrinsics.areEqual(fragment.getViewModel().inTheatreFilter.d(), Boolean.TRUE)) {
                    } else {
                        // searchFocused ends up false either way; searchQuery is cleared only when
                        // the field was not focused and the text differs from it.
                        if (!fragment.searchFocused && !Intrinsics.areEqual(fragment.searchQuery, it)) {
                            fragment.searchFocused = false;
                            fragment.searchQuery = "";
                        } else {
                            fragment.searchFocused = false;
                        }
                        // Only empty text resets the adapter filter here.
                        if (it.equals("")) {
                            TheatresAdapter theatresListAdapter = fragment.getTheatresListAdapter();
                            new TheatresAdapter.CinemaFilter(theatresListAdapter).filter(it);
                        }
                    }
                }
                // Non-empty text while not loading shows the clear icon; loading or empty text
                // removes it.
                if ((it.length() > 0) && !fragment.isLoading) {
                    AutoCompleteTextView autoCompleteTextView = fragment.getDataBinding().searchEt;
                    NavigationHelper.setClearIcon(autoCompleteTextView, R.drawable.search_close);
                    // Needs at least three characters that differ from searchQuery. "ab" only
                    // shows the icon; "abc" also starts a request on the view model scope.
                    if (it.length() > 2 && !Intrinsics.areEqual(fragment.searchQuery, it)) {
                        VenuesViewModel viewModel = fragment.getViewModel();
                        viewModel.getClass();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpecialEventOrder(viewModel, null));
                        return;
                    }
                    return;
                }
                AutoCompleteTextView searchInput = fragment.getDataBinding().searchEt;
                NavigationHelper.setClearIcon(searchInput, null);
                return;
            }
            // Same flow as type 0, for the bowling flag with its own completion toggle.
            default: {
                VenuesFragment fragment = this.owner;
                Boolean it = (Boolean) t;
                int i = VenuesFragment.DEFAULT_INDEX;
                if (fragment.theatresListAdapter != null) {
                    TheatresAdapter theatresListAdapter = fragment.getTheatresListAdapter();
                    Object evx = fragment.getViewModel().evxFilter.d();
                    Object sdx = fragment.getViewModel().sdxFilter.d();
                    Object axis = fragment.getViewModel().axisFilter.d();
                    Object imax = fragment.getViewModel().imaxFilter.d();
                    Object lanes = fragment.getViewModel().lanesFilter.d();
                    Object games = fragment.getViewModel().gamesFilter.d();
                    Object inTheatre = fragment.getViewModel().inTheatreFilter.d();
                    theatresListAdapter.filterCinemas(((Boolean) evx).booleanValue(), ((Boolean) sdx).booleanValue(), ((Boolean) axis).booleanValue(), ((Boolean) imax).booleanValue(), ((Boolean) lanes).booleanValue(), ((Boolean) games).booleanValue(), ((Boolean) inTheatre).booleanValue(), new FilterEnabledToggle(fragment));
                    if (it.booleanValue()) {
                        fragment.getViewModel().searchText.j(fragment.prependLocation("Bowling"));
                        return;
                    } else {
                        fragment.getViewModel().searchText.j(fragment.removeLocation("Bowling"));
                        return;
                    }
                }
                return;
            }
        }
    }
}
