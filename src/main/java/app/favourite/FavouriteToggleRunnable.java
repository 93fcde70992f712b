/*
 * Runs when the header icon's fade-out ends. It flips isFavourite on the cinema at the captured
 * position in displayedCinemas and swaps the heart drawable. It then persists the new state by
 * cinema id and reports it to onFavouriteToggle, together with the holder's live position and the
 * list size. Both branches finish by fading the icon back to full opacity.
 */
package app.favourite;

import com.zentenia.evocinemas.R;

import app.base.BaseRecyclerAdapter;
import app.databinding.MovieHeaderBinding;

public final class FavouriteToggleRunnable implements Runnable {

    public final FavouritesAdapter fragment;
    public final int position;
    public final MovieHeaderBinding holderBinding;
    public final BaseRecyclerAdapter.CinemaHolder holder;

    public FavouriteToggleRunnable(int position, MovieHeaderBinding holderBinding, BaseRecyclerAdapter.CinemaHolder holder, FavouritesAdapter fragment) {
        this.fragment = fragment;
        this.position = position;
        this.holderBinding = holderBinding;
        this.holder = holder;
    }


    @Override
    public final void run() {
        // The position is the index captured when the listener was built, while
        // holder.getAdapterPosition() is read at the moment this runs.
        if (fragment.displayedCinemas.get(position).isFavourite()) {
            fragment.displayedCinemas.get(position).setFavourite(false);
            holderBinding.iconImgView.setImageDrawable(fragment.activity.getDrawable(R.drawable.ic_heart));
            fragment.updateFavourite(fragment.displayedCinemas.get(position).getId(), false);
            fragment.onFavouriteToggle.invoke(false, holder.getAdapterPosition(), fragment.displayedCinemas.size());
            holderBinding.iconImgView.animate().alpha(1f);
        } else {
            fragment.displayedCinemas.get(position).setFavourite(true);
            holderBinding.iconImgView.setImageDrawable(fragment.activity.getDrawable(R.drawable.ic_heart_filled));
            fragment.updateFavourite(fragment.displayedCinemas.get(position).getId(), true);
           fragment.onFavouriteToggle.invoke(true, holder.getAdapterPosition(), fragment.displayedCinemas.size());
            holderBinding.iconImgView.animate().alpha(1f);
        }
    }
}
