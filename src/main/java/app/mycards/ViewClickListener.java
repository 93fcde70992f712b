/*
 * One click listener shared by several recycler adapters, where kind picks which adapter the
 * target is cast to and what a click at position does. Kind 0 asks for confirmation before
 * deleting a card. Kinds 1 and 2 open NowShowingActivity for a film, and kind 3 opens invoice
 * details for a booking. Kind 4 opens a venue and starts a coroutine, and any other kind selects a
 * film's showtime and reports it. The target must match the kind, or the cast throws
 * ClassCastException.
 */
package app.mycards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema;
import com.zentenia.evocinemas.ui.main.nowshowing.NowShowingActivity;
import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsActivity;
import com.zentenia.evocinemas.ui.main.venues.theatre.VenueActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.cinemas.home.FlashbackCinemasAdapter;
import app.cinemas.home.NowPlayingAdapter;
import app.purchasehistory.BookingHistoryAdapter;
import kotlin.collections.CollectionsKt;
import app.venue.theatre.NowShowingAdapter;
import app.venues.ui.DelayedInvokeCoroutine;
import app.venues.ui.TheatresAdapter;
import app.ui.dialogs.DialogHelper;
import kotlin.text.StringsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

public final class ViewClickListener implements View.OnClickListener {
    public final BaseRecyclerAdapter target;
    public final int position;
    public final int kind; // Selects the adapter type and the action

    public ViewClickListener(BaseRecyclerAdapter target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                CardsAdapter cardsAdapter = (CardsAdapter) target;
                int position = this.position;
                // The deletion runs in DeleteConfirmAction only if the user confirms, using the
                // position captured when this listener was built.
                DialogHelper.showConfirmDialog(cardsAdapter.activity, "Are you sure you want to delete the card?",
                        new DeleteConfirmAction(cardsAdapter, position));
                return;
            case 1:
                FlashbackCinemasAdapter flashbackAdapter = (FlashbackCinemasAdapter) target;
                int position1 = this.position;
                Bundle bundle = new Bundle();
                // The film goes under the key "ComingSoonHero", the same key kind 2 uses for
                // NowShowingActivity.
                bundle.putParcelable("ComingSoonHero", flashbackAdapter.films.get(position1));
                Intent intent = new Intent(flashbackAdapter.getContext(), NowShowingActivity.class);
                flashbackAdapter.getContext().startActivity(intent.putExtras(bundle));
                return;
            case 2:
                NowPlayingAdapter nowPlayingAdapter = (NowPlayingAdapter) target;
                int position2 = this.position;
                Bundle bundle1 = new Bundle();
                // A null or empty name adds no format flag, and the switch is skipped so it never
                // sees null.
                if (!(nowPlayingAdapter.name == null || nowPlayingAdapter.name.length() == 0)) {
                    // Each matched case stores true, because its equality check repeats the case
                    // label: for name "imax" the bundle gets isIMAXShowtime=true, and an unknown
                    // name such as "3d" adds no flag.
                    switch (nowPlayingAdapter.name) {
                        case "evx":
                            bundle1.putBoolean("isEVXShowtime", nowPlayingAdapter.name.equals("evx"));
                            break;
                        case "sdx":
                            bundle1.putBoolean("isSDXShowtime", nowPlayingAdapter.name.equals("sdx"));
                            break;
                        case "axis":
                            bundle1.putBoolean("isAXISShowtime", nowPlayingAdapter.name.equals("axis"));
                            break;
                        case "imax":
                            bundle1.putBoolean("isIMAXShowtime", nowPlayingAdapter.name.equals("imax"));
                            break;
                        default:
                            break;
                    }
                }
                // The film is added whatever the name was, so the activity always receives it.
                bundle1.putParcelable("ComingSoonHero", nowPlayingAdapter.films.get(position2));
                Intent intent1 = new Intent(nowPlayingAdapter.getContext(), NowShowingActivity.class);
                nowPlayingAdapter.getContext().startActivity(intent1.putExtras(bundle1));
                return;
            case 3:
                BookingHistoryAdapter bookingAdapter = (BookingHistoryAdapter) target;
                int position3 = this.position;
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("PurchasedDetails", bookingAdapter.bookings.get(position3));
                // Started for a result, so the outcome returns to the booking adapter's activity
                // under request code 12.
                bookingAdapter.activity.startActivityForResult(
                        new Intent(bookingAdapter.activity, InvoiceDetailsActivity.class).putExtras(bundle2),
                        12);
                return;
            case 4:
                TheatresAdapter theatresAdapter = (TheatresAdapter) target;
                int position4 = this.position;
                // The intent is built from the application context but started from the activity,
                // and it carries the cinema at this position in the displayed list under
                // "venueDetails".
                theatresAdapter.getActivity().startActivity(new Intent(theatresAdapter.getActivity().getApplicationContext(), VenueActivity.class).putExtra("venueDetails",
                        theatresAdapter.getDisplayedCinemas().get(position4)));
                // Runs after the venue screen is started, inside the activity's lifecycle scope,
                // so the coroutine is cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(theatresAdapter.getActivity()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new DelayedInvokeCoroutine(theatresAdapter).run(continuation));
                return;
            default:
                NowShowingAdapter experiencesAdapter = (NowShowingAdapter) target;
                int position5 = this.position;
                // Clears every showtime's selection first, so only the one chosen below stays
                // selected after this click.
                for (ShowTimeByDateAndCinema showtime : experiencesAdapter.getShowTimes()) {
                    showtime.setSelected(false);
                }
                Iterable<ShowTimeByDateAndCinema> collection = experiencesAdapter.getShowTimes();
                Collection collection1 = new ArrayList();
                for (Object element : collection) {
                    ShowTimeByDateAndCinema item = (ShowTimeByDateAndCinema) element;
                    // Case-sensitive, null-safe comparison: if the film at this position is null
                    // its id counts as null, and then showtimes whose film id is null match.
                    if (StringsKt.equals(item.getFilmId(),
                            experiencesAdapter.getFilms().get(position5) != null ? experiencesAdapter.getFilms().get(position5).getId() : null, false))
                        collection1.add(element);
                }
                // The first matching showtime, the next show the row shows, becomes the selected
                // one. It is passed to the callback with all matches and the clicked film.
                ShowTimeByDateAndCinema firstOrNull = (ShowTimeByDateAndCinema) CollectionsKt.firstOrNull((List<ShowTimeByDateAndCinema>) collection1);
                firstOrNull.setSelected(true);
                // The callback gets a new ArrayList holding the matches, so changes it makes to
                // that list leave the filtered collection untouched.
                experiencesAdapter.getOnShowTimeClick().invoke(CollectionsKt.firstOrNull((List<ShowTimeByDateAndCinema>) collection1),
                        new ArrayList<>((List<ShowTimeByDateAndCinema>) collection1), experiencesAdapter.getFilms().get(position5));
        }
    }
}
