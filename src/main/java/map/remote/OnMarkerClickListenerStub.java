package map.remote;

import android.os.Parcel;
import android.os.RemoteException;
import android.widget.ArrayAdapter;

import com.google.android.gms.maps.model.LatLng;
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem;

import java.util.Collection;
import java.util.Iterator;

import app.util.collections.FilmsCollectionHelpersKt;
import app.venues.ui.ResetFilterObserver;
import app.venues.ui.TheatresAdapter;
import app.venues.ui.TheatresAdapter.CinemaFilter;
import app.venues.ui.VenuesFragment;
import map.listener.GoogleMap;
import map.listener.OnMarkerClickListener;
import map.stub.MarkerDelegate;
import map.stub.MarkerStub;
import map.stub.Parcels;
import map.stub.RemoteStub;
import reflect.Intrinsics;
import util.checks.Preconditions;
import util.errors.RuntimeRemoteException;

/**
 * Handles marker clicks on the venues screen. It finds the cinema under the clicked marker and
 * filters the theatre list by that cinema's location.
 */
public abstract class OnMarkerClickListenerStub extends RemoteStub {

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 1) {
            MarkerDelegate marker = MarkerStub.asInterface(data.readStrongBinder());
            Parcels.checkInterface( data);
            // The listener must be a ResetFilterObserver and this object an OnMarkerClickListener,
            // or the casts fail.
            GoogleMap.MarkerClickListener listener = ((OnMarkerClickListener) this).listener;
            // A null marker fails here, before any fragment state is touched.
            Preconditions.checkNotNull(marker);
            VenuesFragment fragment = ((ResetFilterObserver) listener).fragment;
            // static read kept for VenuesFragment's class initialization
            int initMarker = VenuesFragment.INIT_MARKER;
            Intrinsics.checkParameterNotNull("this$0", fragment);
            // Set before the lookup, so it stays true even when no cinema matches.
            fragment.markerClicked = true;
            // A null adapter is skipped. Otherwise its entries are cleared before the new
            // selection is applied.
            ArrayAdapter<String> adapter = fragment.arrayAdapter;
            // Stays null when no cinema matches, and that null then becomes the search query.
            String cityName = null;
            if (adapter != null) {
                if (adapter == null) {
                    Intrinsics.throwUninitializedProperty("arrayAdapter");
                    throw null;
                }
                adapter.clear();
            }
            // find the cinema whose latitude matches the clicked marker
            Iterator<CinemasResponseDataItem> iterator = fragment.cinemas.iterator();
            Object found;
            int matched;
            // Cinemas with a null latitude never match. The first cinema in list order whose
            // latitude equals the marker's exactly (Double.equals) wins, and longitude is not
            // compared.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                Double latitude = ((CinemasResponseDataItem) found).getLatitude();
                if (latitude != null) {
                    LatLng position;
                    try {
                        // A remote failure escapes as the unchecked RuntimeRemoteException and
                        // ends the dispatch.
                        position = marker.getPosition();
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    if (latitude.equals(position.latitude)) {
                        matched = 1;
                        continue;
                    }
                }
                matched = 0;
            } while (matched == 0);
            CinemasResponseDataItem cinema = (CinemasResponseDataItem) found;
            if (cinema != null) {
                Collection city = cinema.getCity();
                if ((city != null && !city.isEmpty() ? 1 : 0) != 0) {
                    String.valueOf((Object) FilmsCollectionHelpersKt.first(cinema.getCity()));
                } else {
                    Collection states = cinema.getStates();
                    if ((states != null && !states.isEmpty() ? 1 : 0) != 0) {
                        String stateName = FilmsCollectionHelpersKt.first(cinema.getStates());
                    } else {
                        cinema.getUrlSafeName();
                    }
                }
                // city first, then state, then the url-safe name
                Collection cities = cinema.getCity();
                Object location;
                if ((cities != null && !cities.isEmpty() ? 1 : 0) != 0) {
                    location = FilmsCollectionHelpersKt.first(cinema.getCity());
                } else {
                    Collection states = cinema.getStates();
                    location = (states != null && !states.isEmpty() ? 1 : 0) != 0 ? (String) FilmsCollectionHelpersKt.first(cinema.getStates())
                            : cinema.getUrlSafeName();
                }
                // String.valueOf turns a null first element into "null". Example: empty city and
                // states ["North"] gives "North".
                cityName = String.valueOf(location);
                fragment.selectedCity = cityName;
            }
            // When filterSuppressed is set, selectedCity is still stored, but the query and list
            // stay unchanged.
            if (!fragment.filterSuppressed) {
                fragment.getViewModel().searchQuery.setValue(cityName);
                TheatresAdapter theatresAdapter = fragment.getTheatresAdapter();
                // Filters with the query just set, read back from the view model.
                new CinemaFilter(theatresAdapter).filter(fragment.getViewModel().searchQuery.getValue());
            }
            reply.writeNoException();
            // Replies false (0), so the map still performs its default marker-click handling.
            reply.writeInt(0);
            return true;
        } else {

            return false;
        }
    }

    public OnMarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }
}
