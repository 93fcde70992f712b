/*
 * Handles a tap on a favourites header icon. It shows the loading dialog, vibrates, and shrinks
 * the icon to 80% over 300 ms. The end action then runs a kind 0 FavouriteAnimationRunnable, which
 * grows and fades the icon before FavouriteToggleRunnable flips the state. The chain fixes the
 * order: shrink, then restore and fade, then toggle and fade back.
 */
package app.favourite;

import android.view.View;

import app.base.BaseRecyclerAdapter;
import app.databinding.MovieHeaderBinding;
import app.loader.LoadingDialog;
import app.ui.dialogs.NavigationHelper;

public final class FavouriteClickListener implements View.OnClickListener {
    public final FavouritesAdapter fragment;
    public final MovieHeaderBinding holderBinding;
    public final int position;
    public final BaseRecyclerAdapter.CinemaHolder holder;

    public FavouriteClickListener(int position, MovieHeaderBinding holderBinding, BaseRecyclerAdapter.CinemaHolder holder, FavouritesAdapter fragment) {
        this.fragment = fragment;
        this.holderBinding = holderBinding;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        LoadingDialog.showProgress(fragment.activity, Boolean.FALSE);
        NavigationHelper.vibrate(fragment.activity);
        holderBinding.iconImgView.animate().scaleX(0.8f).scaleY(0.8f).setDuration(300L).withEndAction(new FavouriteAnimationRunnable(
                position, holderBinding, holder, fragment));
    }
}
