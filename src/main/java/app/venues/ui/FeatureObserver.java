package app.venues.ui;

import android.widget.AutoCompleteTextView;

import androidx.lifecycle.b0_2;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.main.venues.VenuesViewModel;

import app.ui.dialogs.NavigationHelper;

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
                fe.j_2.f("this$0", fragment);
                if (fragment.theatresListAdapter != null) {
                    TheatresAdapter theatresListAdapter = fragment.getTheatresListAdapter();
                    Object evx = fragment.getViewModel().evxFilter.d();
                    fe.j_2.c(evx);
                    Object sdx = fragment.getViewModel().sdxFilter.d();
                    fe.j_2.c(sdx);
                    Object axis = fragment.getViewModel().axisFilter.d();
                    fe.j_2.c(axis);
                    Object imax = fragment.getViewModel().imaxFilter.d();
                    fe.j_2.c(imax);
                    Object lanes = fragment.getViewModel().lanesFilter.d();
                    fe.j_2.c(lanes);
                    Object games = fragment.getViewModel().gamesFilter.d();
                    fe.j_2.c(games);
                    Object inTheatre = fragment.getViewModel().inTheatreFilter.d();
                    fe.j_2.c(inTheatre);
                    // All seven flags must be set; a null fails the unboxing.
                    theatresListAdapter.filterCinemas(((Boolean) evx).booleanValue(), ((Boolean) sdx).booleanValue(), ((Boolean) axis).booleanValue(), ((Boolean) imax).booleanValue(), ((Boolean) lanes).booleanValue(), ((Boolean) games).booleanValue(), ((Boolean) inTheatre).booleanValue(), new ViewEnabledToggle(fragment));
                    fe.j_2.e("it", it);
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
                fe.j_2.f("this$0", fragment);
                if (fragment.theatresListAdapter != null) {
                    // Any active flag leaves the list as the flags filtered it, so typed text does
                    // not refilter.
                    if (fe.j_2.a(fragment.getViewModel().evxFilter.d(), Boolean.TRUE) || fe.j_2.a(fragment.getViewModel().sdxFilter.d(), Boolean.TRUE) || fe.j_2.a(fragment.getViewModel().axisFilter.d(), Boolean.TRUE) || fe.j_2.a(fragment.getViewModel().imaxFilter.d(), Boolean.TRUE) || fe.j_2.a(fragment.getViewModel().lanesFilter.d(), Boolean.TRUE) || fe.j_2.a(fragment.getViewModel().gamesFilter.d(), Boolean.TRUE) || fe.j_2.a(fragment.getViewModel().inTheatreFilter.d(), Boolean.TRUE)) {
                        fe.j_2.e("it", it);
                    } else {
                        // searchFocused ends up false either way; searchQuery is cleared only when
                        // the field was not focused and the text differs from it.
                        if (!fragment.searchFocused && !fe.j_2.a(fragment.searchQuery, it)) {
                            fragment.searchFocused = false;
                            fragment.searchQuery = "";
                        } else {
                            fragment.searchFocused = false;
                        }
                        fe.j_2.e("it", it);
                        // Only empty text resets the adapter filter here.
                        if (it.equals("")) {
                            TheatresAdapter theatresListAdapter = fragment.getTheatresListAdapter();
                            new TheatresAdapter.CinemaFilter(theatresListAdapter).filter(it);
                        }
                    }
                }
                fe.j_2.e("it", it);
                // Non-empty text while not loading shows the clear icon; loading or empty text
                // removes it.
                if ((it.length() > 0) && !fragment.isLoading) {
                    AutoCompleteTextView autoCompleteTextView = fragment.getDataBinding().searchEt;
                    fe.j_2.e("dataBinding.searchEt", autoCompleteTextView);
                    NavigationHelper.setClearIcon(autoCompleteTextView, R.drawable.search_close);
                    // Needs at least three characters that differ from searchQuery. "ab" only
                    // shows the icon; "abc" also starts a request on the view model scope.
                    if (it.length() > 2 && !fe.j_2.a(fragment.searchQuery, it)) {
                        VenuesViewModel viewModel = fragment.getViewModel();
                        viewModel.getClass();
                        y4.a_2.t(v8.b_2.B(viewModel), null, 0, new SpecialEventOrder(viewModel, null), 3);
                        return;
                    }
                    return;
                }
                AutoCompleteTextView searchInput = fragment.getDataBinding().searchEt;
                fe.j_2.e("dataBinding.searchEt", searchInput);
                NavigationHelper.setClearIcon(searchInput, null);
                return;
            }
            // Same flow as type 0, for the bowling flag with its own completion toggle.
            default: {
                VenuesFragment fragment = this.owner;
                Boolean it = (Boolean) t;
                int i = VenuesFragment.DEFAULT_INDEX;
                fe.j_2.f("this$0", fragment);
                if (fragment.theatresListAdapter != null) {
                    TheatresAdapter theatresListAdapter = fragment.getTheatresListAdapter();
                    Object evx = fragment.getViewModel().evxFilter.d();
                    fe.j_2.c(evx);
                    Object sdx = fragment.getViewModel().sdxFilter.d();
                    fe.j_2.c(sdx);
                    Object axis = fragment.getViewModel().axisFilter.d();
                    fe.j_2.c(axis);
                    Object imax = fragment.getViewModel().imaxFilter.d();
                    fe.j_2.c(imax);
                    Object lanes = fragment.getViewModel().lanesFilter.d();
                    fe.j_2.c(lanes);
                    Object games = fragment.getViewModel().gamesFilter.d();
                    fe.j_2.c(games);
                    Object inTheatre = fragment.getViewModel().inTheatreFilter.d();
                    fe.j_2.c(inTheatre);
                    theatresListAdapter.filterCinemas(((Boolean) evx).booleanValue(), ((Boolean) sdx).booleanValue(), ((Boolean) axis).booleanValue(), ((Boolean) imax).booleanValue(), ((Boolean) lanes).booleanValue(), ((Boolean) games).booleanValue(), ((Boolean) inTheatre).booleanValue(), new FilterEnabledToggle(fragment));
                    fe.j_2.e("it", it);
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
