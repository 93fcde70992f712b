package showtime;

import android.view.View;

import app.base.BaseRecyclerAdapter;
import callbacks.AnimationEndAction;
import app.databinding.MotionRecyclerBinding;
import app.ui.dialogs.NavigationHelper;
import share.ScreenShareManager;

/**
 * Click handler for one cinema row; position, holder and binding are captured when it is created.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final MotionRecyclerBinding holderBinding;
    public final BaseRecyclerAdapter.CinemaHolder holder;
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
        fe.j_2.f("this$0", showTimeCinemaAdapter);
        fe.j_2.f("$holderBinding", motionRecyclerBinding);
        fe.j_2.f("$holder", cinemaHolder);
        ScreenShareManager instance = ScreenShareManager.INSTANCE;
        // Sharing is turned off and open dialogs are dismissed before the animation starts.
        ScreenShareManager.Companion.setShareable(showTimeCinemaAdapter.activity, Boolean.FALSE);
        NavigationHelper.dismissDialogs(showTimeCinemaAdapter.activity);
        // The thumbnail shrinks to 80% over 300 ms. withEndAction runs AnimationEndAction only if
        // the animation ends normally, not if it is cancelled.
        motionRecyclerBinding.thumbnailImage.animate().scaleX(0.8f).scaleY(0.8f).setDuration(300L).withEndAction(new AnimationEndAction(motionRecyclerBinding, showTimeCinemaAdapter, i2, cinemaHolder, 1));
    }
}
