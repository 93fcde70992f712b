/*
 * LiveData observer for the venues screen whose reaction depends on type: 0 handles the in-theater
 * dining flag, 1 handles the search text, and any other value handles the bowling flag. The flag
 * branches re-run the adapter's cinema filter with all seven current flag values, then add or
 * remove the matching label in the view model's search text. The search branch may clear the
 * remembered query, updates the field's clear icon, and starts the auto-search request once the
 * text is longer than two characters. The flag branches do nothing until the fragment's
 * theatresListAdapter is set.
 */
package app.venues.ui;

import android.widget.AutoCompleteTextView;

import androidx.lifecycle.Observer;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.main.venues.VenuesViewModel;

import app.ui.dialogs.NavigationHelper;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureObserver implements Observer {
    public final int type;
    public final VenuesFragment owner;
    public FeatureObserver(VenuesFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }
    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0: {
                VenuesFragment fragment = this.owner;
                Boolean it = (Boolean) t;
                int i = VenuesFragment.DEFAULT_INDEX;
                // Skipped until the adapter field is set; getTheatresListAdapter is called only
                // after this check passes.
                if (fragment.theatresListAdapter != null) {
                    TheatresAdapter theatresListAdapter = fragment.getTheatresListAdapter();
                    Object evx = fragment.getViewModel().evxFilter.getValue();
                    Object sdx = fragment.getViewModel().sdxFilter.getValue();
                    Object axis = fragment.getViewModel().axisFilter.getValue();
                    Object imax = fragment.getViewModel().imaxFilter.getValue();
                    Object lanes = fragment.getViewModel().lanesFilter.getValue();
                    Object games = fragment.getViewModel().gamesFilter.getValue();
                    Object inTheatre = fragment.getViewModel().inTheatreFilter.getValue();
                    // Every flag is unboxed by a cast, so each of the seven filter LiveData must
                    // already hold a non-null Boolean. The values read here already include the
                    // change being observed.
                    theatresListAdapter.filterCinemas(((Boolean) evx).booleanValue(), ((Boolean) sdx).booleanValue(), ((Boolean) axis).booleanValue(), ((Boolean) imax).booleanValue(), ((Boolean) lanes).booleanValue(), ((Boolean) games).booleanValue(), ((Boolean) inTheatre).booleanValue(), new ViewEnabledToggle(fragment));
                    // The new value picks the text edit: true puts the label in through
                    // prependLocation, false takes it out through removeLocation. This happens
                    // after filterCinemas is called.
                    if (it.booleanValue()) {
                        fragment.getViewModel().searchText.setValue(fragment.prependLocation("In-Theater Dining"));
                        return;
                    } else {
                        fragment.getViewModel().searchText.setValue(fragment.removeLocation("In-Theater Dining"));
                        return;
                    }
                }
                return;
            }
            case 1: {
                VenuesFragment fragment = this.owner;
                String it = (String) t;
                int i = VenuesFragment.DEFAULT_INDEX;
                if (fragment.theatresListAdapter != null) {
                    // If any of the seven filters is true, this block does nothing and the list
                    // stays as the flag filter left it.
                    if (Intrinsics.areEqual(fragment.getViewModel().evxFilter.getValue(), Boolean.TRUE) || Intrinsics.areEqual(fragment.getViewModel().sdxFilter.getValue(), Boolean.TRUE) || Intrinsics.areEqual(fragment.getViewModel().axisFilter.getValue(), Boolean.TRUE) || Intrinsics.areEqual(fragment.getViewModel().imaxFilter.getValue(), Boolean.TRUE) || Intrinsics.areEqual(fragment.getViewModel().lanesFilter.getValue(), Boolean.TRUE) || Intrinsics.areEqual(fragment.getViewModel().gamesFilter.getValue(), Boolean.TRUE) || Intrinsics.areEqual(fragment.getViewModel().inTheatreFilter.getValue(), Boolean.TRUE)) {
                    } else {
                        // With the field unfocused and the text different from the last query, the
                        // stored query is cleared; otherwise only the focus flag is reset. Either
                        // way searchFocused ends false.
                        if (!fragment.searchFocused && !Intrinsics.areEqual(fragment.searchQuery, it)) {
                            fragment.searchFocused = false;
                            fragment.searchQuery = "";
                        } else {
                            fragment.searchFocused = false;
                        }
                        // Only empty text reaches the adapter's own filter here; non-empty text is
                        // handled by the auto-search below.
                        if (it.equals("")) {
                            TheatresAdapter theatresListAdapter = fragment.getTheatresListAdapter();
                            theatresListAdapter.getFilter().filter(it);
                        }
                    }
                }
                // This runs whether or not the adapter exists. Non-empty text while not loading
                // shows the close icon; empty text or an active load removes the icon.
                if ((it.length() > 0) && !fragment.isLoading) {
                    AutoCompleteTextView autoCompleteTextView = fragment.getDataBinding().searchEt;
                    NavigationHelper.setClearIcon(autoCompleteTextView, R.drawable.search_close);
                    // The request needs at least three characters and text that differs from
                    // searchQuery. For example, "ab" only shows the icon, while "abc" launches the
                    // search. This matches the threshold of 3 that FilterObserver sets on
                    // searchEt.
                    if (it.length() > 2 && !Intrinsics.areEqual(fragment.searchQuery, it)) {
                        VenuesViewModel viewModel = fragment.getViewModel();
                        viewModel.getClass();
                        // Runs in the view model's scope, so the search is cancelled when the view
                        // model is cleared, not when the fragment's view goes away.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AutoSearchCoroutineKt.callAutoSearchApi(viewModel, continuation));
                        return;
                    }
                    return;
                }
                AutoCompleteTextView searchInput = fragment.getDataBinding().searchEt;
                NavigationHelper.setClearIcon(searchInput, null);
                return;
            }
            // Same steps as case 0 for the bowling flag, passing a FilterEnabledToggle instead.
            default: {
                VenuesFragment fragment = this.owner;
                Boolean it = (Boolean) t;
                int i = VenuesFragment.DEFAULT_INDEX;
                if (fragment.theatresListAdapter != null) {
                    TheatresAdapter theatresListAdapter = fragment.getTheatresListAdapter();
                    Object evx = fragment.getViewModel().evxFilter.getValue();
                    Object sdx = fragment.getViewModel().sdxFilter.getValue();
                    Object axis = fragment.getViewModel().axisFilter.getValue();
                    Object imax = fragment.getViewModel().imaxFilter.getValue();
                    Object lanes = fragment.getViewModel().lanesFilter.getValue();
                    Object games = fragment.getViewModel().gamesFilter.getValue();
                    Object inTheatre = fragment.getViewModel().inTheatreFilter.getValue();
                    theatresListAdapter.filterCinemas(((Boolean) evx).booleanValue(), ((Boolean) sdx).booleanValue(), ((Boolean) axis).booleanValue(), ((Boolean) imax).booleanValue(), ((Boolean) lanes).booleanValue(), ((Boolean) games).booleanValue(), ((Boolean) inTheatre).booleanValue(), new FilterEnabledToggle(fragment));
                    if (it.booleanValue()) {
                        fragment.getViewModel().searchText.setValue(fragment.prependLocation("Bowling"));
                        return;
                    } else {
                        fragment.getViewModel().searchText.setValue(fragment.removeLocation("Bowling"));
                        return;
                    }
                }
                return;
            }
        }
    }
}
