/*
 * Reacts to a new cinema list from LiveData. When sorting by distance, it copies each cinema's
 * distance from the view model's sorted list by matching ids. It then orders the list with one of
 * two comparators, saves it to the view model, sets the selection flags and installs a fresh
 * TheatreViewHolder adapter. The list is changed in place, so the view model, the new adapter and
 * its FlashbackOrder callback all receive the same ArrayList instance. updatedCinemaHolder is
 * written here only when no cinema was preselected, and it is also handed to FlashbackOrder.
 */
package app.coroutine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem;
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel;
import com.zentenia.evocinemas.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import reflect.ValueHolder;

/**
 * Receives the cinema list, optionally fills in distances and sorts it, marks the selected
 * cinema (or the first one) and binds a new adapter to the list view.
 */
public final class CinemaListObserver implements Observer {

    /**
     * When true, distances are filled in from the sorted list and EvxOrder orders the list; when
     * false, GoBackClickListener orders it and distances are left untouched.
     */
    public final boolean sortByDistance;

    public final MainActivity activity;

    public final CinemasResponseDataItem selectedCinema;

    public final RecyclerView recyclerView;

    /**
     * Shared with the FlashbackOrder built in onChanged; set here to the first cinema when nothing
     * was preselected.
     */
    public final ValueHolder updatedCinemaHolder;

    public CinemaListObserver(boolean sortByDistance, MainActivity activity, CinemasResponseDataItem selectedCinema, RecyclerView recyclerView, ValueHolder updatedCinemaHolder) {
        this.sortByDistance = sortByDistance;
        this.activity = activity;
        this.selectedCinema = selectedCinema;
        this.recyclerView = recyclerView;
        this.updatedCinemaHolder = updatedCinemaHolder;
    }

    @Override
    public final void onChanged(Object it) {
        boolean sortByDistance = this.sortByDistance;
        MainActivity activity = this.activity;
        CinemasResponseDataItem selectedCinema = this.selectedCinema;
        RecyclerView recyclerView = this.recyclerView;
        ValueHolder updatedCinemaHolder = this.updatedCinemaHolder;
        List cinemaList = (List) it;
        // A null value is ignored entirely, leaving the current adapter in place.
        if (cinemaList != null) {
            // The posted list must be an ArrayList, since the cast here would otherwise throw
            // ClassCastException.
            ArrayList arrayList = (ArrayList) cinemaList;
            if (sortByDistance) {
                for (CinemasResponseDataItem cinemaData : (ArrayList<CinemasResponseDataItem>) arrayList) {
                    // The sorted list is fetched again for every cinema, making the lookup a
                    // linear scan per item. The outer LiveData value must be non-null here, while
                    // a null inner list just means no distances.
                    Iterable iterable = (List) ((LiveData) activity.getViewModel().sortedCinemaListLiveData.getValue()).getValue();
                    Double distance = null;
                    SortedCinemasResponseModel.SortedCinemasDataItem sortedData;
                    if (iterable != null) {
                        Iterator it2 = iterable.iterator();
                        // Finds the first sorted item whose id equals this cinema's id using
                        // Objects.equals, so two null ids also match. If no item matches,
                        // candidate ends as null.
                        while (true) {
                            Object candidate;
                            if (it2.hasNext()) {
                                candidate = it2.next();
                                if (!Objects.equals(((SortedCinemasResponseModel.SortedCinemasDataItem) candidate).getId(),
                                        cinemaData.getId())) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            sortedData = (SortedCinemasResponseModel.SortedCinemasDataItem) candidate;
                            break;
                        }
                    } else {
                        sortedData = null;
                    }
                    if (sortedData != null) {
                        distance = sortedData.getDistance();
                    }
                    // A cinema with no matching sorted entry gets a null distance, so a distance
                    // from an earlier pass does not survive.
                    cinemaData.setDistance(distance);
                }
                // Lists of zero or one item need no ordering, so the sort is skipped.
                if (arrayList.size() > 1) {
                    CollectionsKt.sortWith(arrayList, new EvxOrder<>());
                }
            } else if (arrayList.size() > 1) {
                CollectionsKt.sortWith(arrayList, new GoBackClickListener<>());
            }
            // Saved after sorting and before the selection flags are set, so the view model holds
            // the same order the adapter shows.
            activity.getViewModel().saveCinemas(arrayList);
            // With a selected cinema, exactly the items with its id are marked and all others
            // cleared. Without one, the first item is selected when the list is not empty.
            if (selectedCinema != null) {
                for (CinemasResponseDataItem cinemaData2 : (ArrayList<CinemasResponseDataItem>) arrayList) {
                    cinemaData2.setCinemaSelected(Objects.equals(cinemaData2.getId(), selectedCinema.getId()));
                }
            } else if (!arrayList.isEmpty()) {
                ((CinemasResponseDataItem) arrayList.get(0)).setCinemaSelected(true);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.g(0);
                }
                // Only this branch writes the holder. With a preselected cinema, it keeps whatever
                // value it had before.
                updatedCinemaHolder.value = arrayList.get(0);
            }
            // A new adapter is built on every change, wrapping the same list and holder in
            // FlashbackOrder, rather than updating the old one.
            recyclerView.setAdapter(new TheatreViewHolder(activity, arrayList, new FlashbackOrder(arrayList, recyclerView, updatedCinemaHolder)));
            recyclerView.setHasFixedSize(true);
        }
    }
}
