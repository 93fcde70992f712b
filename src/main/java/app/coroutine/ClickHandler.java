/*
 * One View.OnClickListener with two behaviours chosen by kind. Kind 0 handles a checkbox row of a
 * TheatreViewHolder list; any other kind closes a bottom sheet and opens the redeem dialog on
 * MyElevateFragment. The three Object fields are cast differently per kind, so a caller must pass
 * the matching types or onClick throws ClassCastException.
 */
package app.coroutine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.databinding.CheckBoxTextBinding;
import app.rewards.MyElevateFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click listener shared by two call sites; {@link #kind} selects which captured state is used.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * 0 expects (TheatreViewHolder, BaseRecyclerAdapter.CinemaHolder, CheckBoxTextBinding); every
     * other value expects (BottomSheetDialog, MyElevateFragment, String).
     */
    public final int kind;

    public final Object ownerRef;
    public final Object holderRef;
    public final Object extraRef;

    public ClickHandler(int kind, Object ownerRef, Object holderRef, Object extraRef) {
        this.kind = kind;
        this.ownerRef = ownerRef;
        this.holderRef = holderRef;
        this.extraRef = extraRef;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                TheatreViewHolder theatreViewHolder = (TheatreViewHolder) ownerRef;
                RecyclerView.ViewHolder aListHolder = (BaseRecyclerAdapter.CinemaHolder) holderRef;
                CheckBoxTextBinding checkBoxTextBinding = (CheckBoxTextBinding) extraRef;
                // A row other than the selected one reports the old selected position, the row's
                // c() value and the checkbox label to the listener. Tapping the already selected
                // row re-checks its box instead, so it cannot be unticked by a tap.
                if (theatreViewHolder.selectedPosition != aListHolder.c()) {
                    theatreViewHolder.listener.onCinemaChecked(theatreViewHolder.selectedPosition, aListHolder.c(), checkBoxTextBinding.checkBox.getText().toString());
                } else if (theatreViewHolder.selectedPosition == aListHolder.c()) {
                    checkBoxTextBinding.checkBox.setChecked(true);
                }
                return;
            }
            default: {
                BottomSheetDialog bottomSheetDialogRef = (BottomSheetDialog) ownerRef;
                MyElevateFragment myElevateFragment = (MyElevateFragment) holderRef;
                String str = (String) extraRef;
                // The sheet is dismissed before the redeem dialog is shown with the captured
                // string.
                bottomSheetDialogRef.dismiss();
                myElevateFragment.showRedeemDialog(str);
                return;
            }
        }
    }
}
