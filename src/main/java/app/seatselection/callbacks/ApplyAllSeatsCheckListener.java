/*
 * Copies each checked-state change into a shared Kotlin BooleanRef, so any code holding the same
 * ref reads the latest value without asking the view.
 */
package app.seatselection.callbacks;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Ref;

public final class ApplyAllSeatsCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final Ref.BooleanRef $isApplyAllSeatsChecked;

    public ApplyAllSeatsCheckListener(Ref.BooleanRef $receiver) {
        super();
        $isApplyAllSeatsChecked = $receiver;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        $isApplyAllSeatsChecked.element = isChecked;
    }
}
