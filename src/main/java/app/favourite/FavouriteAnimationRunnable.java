/*
 * Runs one of two animation steps, chosen by the kind that each constructor sets. Kind 0, for a
 * favourites header, restores the icon's scale while fading it to half opacity, then hands off to
 * FavouriteToggleRunnable. Kind 1, for a show time row, flips the favourite flag stored on the
 * cinema's first show time and swaps the heart drawable. It then reports the change and persists
 * it through the adapter, and fades the icon back in. Target and owner are typed Object and are
 * cast back per kind, so their meanings swap between the two constructors.
 */
package app.favourite;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema;

import java.util.List;
import java.util.Map;

import app.base.BaseRecyclerAdapter;
import app.databinding.MotionRecyclerBinding;
import app.databinding.MovieHeaderBinding;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import showtime.ShowTimeCinemaAdapter;

// Heart animation step shared by the favourites adapter (kind 0) and the show time adapter (kind 1)
public final class FavouriteAnimationRunnable implements Runnable {
    /**
     * Only 0 or 1 is set; run() sends every value other than 0 to the show time branch.
     */
    public final int kind;
    /**
     * Adapter for kind 1, header binding for kind 0; owner holds the other object.
     */
    public final Object target;
    public final int position;
    public final Object owner;
    /**
     * Read for its current adapter position, which can differ from the captured position after
     * items move.
     */
    public final BaseRecyclerAdapter.CinemaHolder holder;

    public FavouriteAnimationRunnable(int position, MotionRecyclerBinding holderBinding, BaseRecyclerAdapter.CinemaHolder holder, ShowTimeCinemaAdapter adapter) {
        this.kind = 1;
        this.target = adapter;
        this.position = position;
        this.owner = holderBinding;
        this.holder = holder;
    }

    public FavouriteAnimationRunnable(int position, MovieHeaderBinding holderBinding, BaseRecyclerAdapter.CinemaHolder holder, FavouritesAdapter fragment) {
        this.kind = 0;
        this.target = holderBinding;
        this.owner = fragment;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MovieHeaderBinding holderBinding = (MovieHeaderBinding) target;
                FavouritesAdapter fragment = (FavouritesAdapter) owner;
                // View.animate() returns the view's single animator, so both calls build one 300
                // ms animation. The toggle runs when scale and fade both finish.
                holderBinding.iconImgView.animate().scaleX(1f).scaleY(1f).setDuration(300L);
                holderBinding.iconImgView.animate().alpha(0.5f).withEndAction(new FavouriteToggleRunnable(position,holderBinding,holder,fragment));
                return;
            }
            default: {
                ShowTimeCinemaAdapter adapter = (ShowTimeCinemaAdapter) target;
                MotionRecyclerBinding holderBinding = (MotionRecyclerBinding) owner;
                Map<String, List<ShowTimeByDateAndCinema>> cinemaShowTimes = adapter.cinemaShowTimes;
                // The position indexes the key set in iteration order. Only the first show time of
                // that cinema carries the favourite flag, and an empty list would throw on get(0).
                if (MapsKt.getValue(cinemaShowTimes, CollectionsKt.elementAt(cinemaShowTimes.keySet(), position)).get(0).isFavourite()) {
                    Map<String, List<ShowTimeByDateAndCinema>> showTimes = adapter.cinemaShowTimes;
                    MapsKt.getValue(showTimes, CollectionsKt.elementAt(showTimes.keySet(), position)).get(0).setFavourite(false);
                    holderBinding.iconImgView.setImageDrawable(adapter.activity.getDrawable(R.drawable.ic_heart));
                    // The callback receives the holder's live position, while the map lookups use
                    // the captured one.
                    adapter.onFavouriteChanged.invoke(Boolean.FALSE, holder.getAdapterPosition());
                    // The change is persisted under the cinema's map key with the new value.
                    adapter.updateFavourite(CollectionsKt.elementAt(adapter.cinemaShowTimes.keySet(), position), false);
                } else {
                    Map<String, List<ShowTimeByDateAndCinema>> showTimes = adapter.cinemaShowTimes;
                    MapsKt.getValue(showTimes, CollectionsKt.elementAt(showTimes.keySet(), position)).get(0).setFavourite(true);
                    holderBinding.iconImgView.setImageDrawable(adapter.activity.getDrawable(R.drawable.ic_heart_filled));
                    adapter.onFavouriteChanged.invoke(Boolean.TRUE, holder.getAdapterPosition());
                    adapter.updateFavourite(CollectionsKt.elementAt(adapter.cinemaShowTimes.keySet(), position), true);
                }
                // Fades the icon back to full opacity after either branch.
                holderBinding.iconImgView.animate().alpha(1f);
                return;
            }
        }
    }
}
