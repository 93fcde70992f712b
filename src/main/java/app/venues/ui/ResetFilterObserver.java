/*
 * Serves the venues screen both as a LiveData observer and as the map's marker-click listener. As
 * an observer, type 0 clears the search text and sets all seven filter flags false when it
 * receives true. Other types re-filter the cinema list and add or remove "EVX" in the search text.
 * A marker click finds the first cinema whose latitude equals the marker's and records its city,
 * state or url-safe name as the selected city. Unless filtering is suppressed, it also writes that
 * value to the search text and filters the list by it.
 */
package app.venues.ui;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

/**
 * Type 0 resets search and all filters when given true; type 2 is the venues map's marker tap; any
 * other type reacts to the EVX flag.
 */
public final class ResetFilterObserver implements Observer, GoogleMap.OnMarkerClickListener {
    public final int type;
    public final VenuesFragment owner;
    public ResetFilterObserver(VenuesFragment owner, int type) {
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
                // Resetting happens only on true; false does nothing. Each setValue notifies that
                // LiveData's observers at once, so the list may be re-filtered once per flag.
                if (it.booleanValue()) {
                    fragment.getViewModel().searchText.setValue("");
                    fragment.getViewModel().evxFilter.setValue(Boolean.FALSE);
                    fragment.getViewModel().sdxFilter.setValue(Boolean.FALSE);
                    fragment.getViewModel().axisFilter.setValue(Boolean.FALSE);
                    fragment.getViewModel().imaxFilter.setValue(Boolean.FALSE);
                    fragment.getViewModel().lanesFilter.setValue(Boolean.FALSE);
                    fragment.getViewModel().gamesFilter.setValue(Boolean.FALSE);
                    fragment.getViewModel().inTheatreFilter.setValue(Boolean.FALSE);
                    return;
                }
                return;
            }
            default: {
                VenuesFragment fragment = this.owner;
                Boolean it = (Boolean) t;
                int i = VenuesFragment.DEFAULT_INDEX;
                // Nothing happens until the adapter exists, and the flag values are cast, so each
                // filter must hold a Boolean.
                if (fragment.theatresListAdapter != null) {
                    TheatresAdapter theatresListAdapter = fragment.getTheatresListAdapter();
                    Object evx = fragment.getViewModel().evxFilter.getValue();
                    Object sdx = fragment.getViewModel().sdxFilter.getValue();
                    Object axis = fragment.getViewModel().axisFilter.getValue();
                    Object imax = fragment.getViewModel().imaxFilter.getValue();
                    Object lanes = fragment.getViewModel().lanesFilter.getValue();
                    Object games = fragment.getViewModel().gamesFilter.getValue();
                    Object inTheatre = fragment.getViewModel().inTheatreFilter.getValue();
                    theatresListAdapter.filterCinemas(((Boolean) evx).booleanValue(), ((Boolean) sdx).booleanValue(), ((Boolean) axis).booleanValue(), ((Boolean) imax).booleanValue(), ((Boolean) lanes).booleanValue(), ((Boolean) games).booleanValue(), ((Boolean) inTheatre).booleanValue(), new SearchToggleHandler(fragment));
                    // True puts "EVX" into the search text; false removes it.
                    if (it.booleanValue()) {
                        fragment.getViewModel().searchText.setValue(fragment.prependLocation("EVX"));
                        return;
                    } else {
                        fragment.getViewModel().searchText.setValue(fragment.removeLocation("EVX"));
                        return;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        VenuesFragment fragment = this.owner;
        // Set on every tap, even when no cinema matches.
        fragment.markerClicked = true;
        ArrayAdapter<String> adapter = fragment.suggestionAdapter;
        String cityName = null;
        if (adapter != null) {
            // Clearing the adapter empties its backing list, recentSearches, which drops the old
            // suggestions.
            adapter.clear();
        }
        // find the cinema whose latitude matches the clicked marker
        Iterator<CinemasResponseDataItem> iterator = fragment.getCinemas().iterator();
        Object found;
        int matched;
        // Stops at the first cinema whose non-null latitude exactly equals the marker's. Longitude
        // is not compared, so two cinemas on the same latitude resolve to the earlier one. With no
        // match, found ends null.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            Double latitude = ((CinemasResponseDataItem) found).getLatitude();
            if (latitude != null) {
                LatLng position = marker.getPosition();
                if (latitude.equals(position.latitude)) {
                    matched = 1;
                    continue;
                }
            }
            matched = 0;
        } while (matched == 0);
        CinemasResponseDataItem cinema = (CinemasResponseDataItem) found;
        // With no match, cityName stays null and selectedCity keeps its previous value.
        if (cinema != null) {
            // city first, then state, then the url-safe name
            Collection cities = cinema.getCity();
            Object location;
            // City list ["A"] gives "A". An empty or null city list with states ["B"] gives "B".
            // If both are empty or null, the url-safe name is used, and String.valueOf turns a
            // null name into "null".
            if ((cities != null && !cities.isEmpty() ? 1 : 0) != 0) {
                location = CollectionsKt.first(cinema.getCity());
            } else {
                Collection states = cinema.getStates();
                location = (states != null && !states.isEmpty() ? 1 : 0) != 0 ? (String) CollectionsKt.first(cinema.getStates())
                        : cinema.getUrlSafeName();
            }
            cityName = String.valueOf(location);
            fragment.selectedCity = cityName;
        }
        // When not suppressed, the search text is set (null if nothing matched) and a new
        // CinemaFilter filters the list by it.
        if (!fragment.filterSuppressed) {
            fragment.getViewModel().searchText.setValue(cityName);
            TheatresAdapter theatresAdapter = fragment.getTheatresListAdapter();
            theatresAdapter.new CinemaFilter().filter(fragment.getViewModel().searchText.getValue());
        }
        // Returns false, so the map still performs its default marker-click handling.
        return false;
    }
}
