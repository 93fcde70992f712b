/*
 * Click handler for one cinema row. It shows the loading dialog and vibrates, then shrinks the
 * row's thumbnail to 80% over 300 ms and passes the binding, adapter, position and holder to
 * AnimationEndAction with kind 1.
 */
package showtime;

import android.view.View;

import app.base.BaseRecyclerAdapter;
import callbacks.AnimationEndAction;
import app.databinding.MotionRecyclerBinding;
import app.ui.dialogs.NavigationHelper;
import app.loader.LoadingDialog;

public final class HolderClickListener implements View.OnClickListener {
    public final MotionRecyclerBinding holderBinding;
    public final BaseRecyclerAdapter.CinemaHolder holder;
    /**
     * Adapter position captured when the listener was created; it is passed on unchanged and not
     * read again at click time.
     */
    public final int position;
    public final ShowTimeCinemaAdapter adapter;

    public HolderClickListener(int i2, MotionRecyclerBinding motionRecyclerBinding, BaseRecyclerAdapter.CinemaHolder cinemaHolder, ShowTimeCinemaAdapter showTimeCinemaAdapter) {
        this.adapter = showTimeCinemaAdapter;
        this.holderBinding = motionRecyclerBinding;
        this.position = i2;
        this.holder = cinemaHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShowTimeCinemaAdapter showTimeCinemaAdapter = this.adapter;
        MotionRecyclerBinding motionRecyclerBinding = this.holderBinding;
        int i2 = this.position;
        BaseRecyclerAdapter.CinemaHolder cinemaHolder = this.holder;
        LoadingDialog.showProgress(showTimeCinemaAdapter.activity, Boolean.FALSE);
        NavigationHelper.vibrate(showTimeCinemaAdapter.activity);
        // The follow-up runs only from withEndAction, so it waits for the scale animation to
        // complete.
        motionRecyclerBinding.thumbnailImage.animate().scaleX(0.8f).scaleY(0.8f).setDuration(300L).withEndAction(new AnimationEndAction(motionRecyclerBinding, showTimeCinemaAdapter, i2, cinemaHolder, 1));
    }
}
