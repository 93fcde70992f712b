/*
 * Handles a row tap for one of several recycler adapters and routes it to a screen or to a
 * callback, depending on the adapter kind. Each instance holds the adapter and the row position
 * given at construction. It reads that adapter's current list at that position only when the row
 * is clicked. Screen launches pass the chosen film as a Parcelable under "ComingSoonHero"; the
 * booking and showtime paths instead call a listener held by the adapter.
 */
package app.cinemas.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zentenia.evocinemas.repository.model.BookingDataItem;
import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.ui.main.comingsoon.ComingSoonActivity;
import com.zentenia.evocinemas.ui.main.nowshowing.NowShowingActivity;
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity;

import app.base.BaseRecyclerAdapter;
import app.purchasehistory.BookingHistoryAdapter;
import app.purchasehistory.BookingItemClickListener;
import app.seatselection.callbacks.SeatShowtimesAdapter;
import app.venue.theatre.NowShowingAdapter;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One listener serves four adapters. actionType picks the cast for owner: 0 ComingSoonAdapter, 1
 * BookingHistoryAdapter, 2 SeatShowtimesAdapter, any other the venue's film list (NowShowingAdapter).
 * A mismatched pair throws ClassCastException on click.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final int actionType;
    public final BaseRecyclerAdapter owner;
    /**
     * Captured when the listener is made. If the adapter's list changes without the row being
     * rebound, the click reads whatever now sits at this index.
     */
    public final int position;

    @Override public final void onClick(final View v) {
        switch (this.actionType) {
            case 0: {
                ComingSoonAdapter adapter = (ComingSoonAdapter) this.owner;
                final int index = this.position;
                // Films whose first emblem mentions "advance" open the now showing screen
                if (adapter.films.get(index) != null) {
                    FilmsDataItem film = adapter.films.get(index);
                    String firstEmblem = null;
                    Collection emblems;
                    if (film != null) {
                        emblems = film.getEmblems();
                    } else {
                        emblems = null;
                    }
                    boolean advance = false;
                    if (emblems != null && !emblems.isEmpty()) {
                        FilmsDataItem film1 = adapter.films.get(index);
                        if (film1 != null) {
                            List<String> filmEmblems = film1.getEmblems();
                            if (filmEmblems != null) {
                                firstEmblem = CollectionsKt.firstOrNull(filmEmblems);
                            }
                        }
                        // Example: a first emblem of "Advance Booking" contains "advance" when
                        // case is ignored and opens NowShowingActivity; "3D" or an empty first
                        // emblem falls through to ComingSoonActivity.
                        if (firstEmblem != null && firstEmblem.length() != 0) {
                            FilmsDataItem film2 = adapter.films.get(index);
                            if (film2 != null) {
                                List<String> filmEmblems = film2.getEmblems();
                                if (filmEmblems != null) {
                                    String emblem = CollectionsKt.firstOrNull(filmEmblems);
                                    if (emblem != null) {
                                        advance = StringsKt.contains(emblem, "advance", true);
                                    }
                                }
                            }
                            if (advance) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("ComingSoonHero", adapter.films.get(index));
                                adapter.getContext().startActivity(new Intent(adapter.getContext(), NowShowingActivity.class).putExtras(bundle));
                                return;
                            }
                        }
                    }
                }
                // Reached for every film not routed above: no emblems, an empty first emblem, or
                // no "advance" in it.
                Bundle bundle = new Bundle();
                bundle.putParcelable("ComingSoonHero", adapter.films.get(index));
                adapter.getContext().startActivity(new Intent(adapter.getContext(), ComingSoonActivity.class).putExtras(bundle));
                return;
            } case 1: {
                BookingHistoryAdapter adapter = (BookingHistoryAdapter) this.owner;
                final int index = this.position;
                BookingItemClickListener listener = adapter.listener;
                // The adapter's listener receives the booking at this index; this class does
                // nothing else for bookings.
                Object bookingData = adapter.currentBookingList.get(index);
                listener.showQrCode((BookingDataItem)bookingData);
                return;
            } case 2: {
                SeatShowtimesAdapter adapter = (SeatShowtimesAdapter) this.owner;
                final int index = this.position;
                String ticketStatus = adapter.getItems().get(index).getTicketStatus();
                // Lowercasing with Locale.ROOT keeps the comparison independent of the device
                // language, so "Sold Out" and "SOLD OUT" both block selection. Any other status
                // passes the index to onShowtimeSelected.
                String lowered = ticketStatus.toLowerCase(Locale.ROOT);
                if(!Intrinsics.areEqual(lowered, "sold out")) {
                    adapter.getListener().onShowtimeSelected(index);
                }
                return;
            } default: {
                NowShowingAdapter adapter = (NowShowingAdapter) this.owner;
                final int position = this.position;
                Bundle bundle = new Bundle();
                bundle.putParcelable("ComingSoonHero", adapter.getFilms().get(position));
                // The venue path adds the adapter's cinema id under "cinemaIdFromVenue" alongside
                // the film.
                bundle.putString("cinemaIdFromVenue", adapter.getCinemaId());
                adapter.getContext().startActivity(new Intent(adapter.getContext(), ShowTimeActivity.class).putExtras(bundle));
                return;
            }
        }
    }

    /**
     * The argument order differs from the field order: owner, position, then actionType.
     */
    public ItemClickListener(final BaseRecyclerAdapter owner, final int position, final int actionType) {
        super();
        this.actionType = actionType;
        this.owner = owner;
        this.position = position;
    }

}
