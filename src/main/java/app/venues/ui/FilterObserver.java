/*
 * LiveData observer for the venues screen chosen by type: 0 handles the games flag, 1 receives
 * auto-search results, and any other value handles the IMAX flag. The flag branches re-filter the
 * cinema list with all seven flags and add or remove the matching label in the search text. The
 * results branch refills the suggestion name and id lists and the name-to-id map, then installs a
 * fresh ArrayAdapter on the search field and opens its dropdown. Every branch does nothing until
 * the fragment's theatresListAdapter is set.
 */
package app.venues.ui;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.AutoSearchResponseModel;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FilterObserver implements Observer {
    public final int type;
    public final VenuesFragment owner;
    public FilterObserver(VenuesFragment owner, int type) {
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
                if (fragment.theatresListAdapter != null) {
                    TheatresAdapter theatresListAdapter = fragment.getTheatresListAdapter();
                    Object evx = fragment.getViewModel().evxFilter.getValue();
                    Object sdx = fragment.getViewModel().sdxFilter.getValue();
                    Object axis = fragment.getViewModel().axisFilter.getValue();
                    Object imax = fragment.getViewModel().imaxFilter.getValue();
                    Object lanes = fragment.getViewModel().lanesFilter.getValue();
                    Object games = fragment.getViewModel().gamesFilter.getValue();
                    Object inTheatre = fragment.getViewModel().inTheatreFilter.getValue();
                    // Each flag is unboxed by a cast, so every filter LiveData must hold a
                    // non-null Boolean when this runs.
                    theatresListAdapter.filterCinemas(((Boolean) evx).booleanValue(), ((Boolean) sdx).booleanValue(), ((Boolean) axis).booleanValue(), ((Boolean) imax).booleanValue(), ((Boolean) lanes).booleanValue(), ((Boolean) games).booleanValue(), ((Boolean) inTheatre).booleanValue(), new SortEnabledToggle(fragment));
                    // True puts "Games" into the search text through prependLocation; false
                    // removes it through removeLocation.
                    if (it.booleanValue()) {
                        fragment.getViewModel().searchText.setValue(fragment.prependLocation("Games"));
                        return;
                    } else {
                        fragment.getViewModel().searchText.setValue(fragment.removeLocation("Games"));
                        return;
                    }
                }
                return;
            }
            case 1: {
                VenuesFragment fragment = this.owner;
                List list = (List) t;
                int i = VenuesFragment.DEFAULT_INDEX;
                if (fragment.theatresListAdapter != null) {
                    // Both lists are cleared before refilling, so they describe only the latest
                    // result. cinemaIndexByName is only added to here, so names from earlier
                    // results keep their ids.
                    fragment.recentSearches.clear();
                    fragment.pendingIds.clear();
                    // An empty result skips the loop but still installs an empty suggestion
                    // adapter below.
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            AutoSearchResponseModel.Data data = (AutoSearchResponseModel.Data) iterator.next();
                            // Null entries are skipped entirely, so recentSearches and pendingIds
                            // stay the same length and line up by index.
                            if (data != null) {
                                fragment.cinemaIndexByName.put(data.getName(), data.getId());
                                fragment.recentSearches.add(data.getName());
                                fragment.pendingIds.add(Integer.valueOf(data.getId()));
                            }
                        }
                    }
                    // A new adapter is built for each result. ArrayAdapter uses recentSearches
                    // itself as its backing list, so the marker-click handler's clear() on this
                    // adapter also empties recentSearches.
                    fragment.suggestionAdapter = new ArrayAdapter(fragment.requireContext(), R.layout.simple_spinner_item, fragment.recentSearches);
                    // A threshold of 3 makes the field filter suggestions only from the third
                    // typed character. This matches the length at which FeatureObserver starts the
                    // auto-search.
                    fragment.getDataBinding().searchEt.setThreshold(3);
                    fragment.getDataBinding().searchEt.setAdapter(fragment.suggestionAdapter);
                    fragment.getDataBinding().searchEt.showDropDown();
                    ArrayAdapter<String> arrayAdapter = fragment.suggestionAdapter;
                    if (arrayAdapter != null) {
                        arrayAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("arrayAdapter");
                        throw null;
                    }
                }
                return;
            }
            // Same steps as case 0 for the IMAX flag, passing a RefreshEnabledToggle.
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
                    theatresListAdapter.filterCinemas(((Boolean) evx).booleanValue(), ((Boolean) sdx).booleanValue(), ((Boolean) axis).booleanValue(), ((Boolean) imax).booleanValue(), ((Boolean) lanes).booleanValue(), ((Boolean) games).booleanValue(), ((Boolean) inTheatre).booleanValue(), new RefreshEnabledToggle(fragment));
                    if (it.booleanValue()) {
                        fragment.getViewModel().searchText.setValue(fragment.prependLocation("IMAX"));
                        return;
                    } else {
                        fragment.getViewModel().searchText.setValue(fragment.removeLocation("IMAX"));
                        return;
                    }
                }
                return;
            }
        }
    }
}
