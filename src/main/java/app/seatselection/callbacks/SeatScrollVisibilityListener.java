/*
 * Reacts to horizontal scrolling of the seat map by switching the next and close buttons. At the
 * left edge only close is shown, at the exact right edge only next is shown, and in between both
 * are shown. Positions are read from the activity's data binding on every callback, so the binding
 * must exist whenever the listener is attached.
 */
package app.seatselection.callbacks;

import android.view.View;

import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity;

public final class SeatScrollVisibilityListener implements android.view.ViewTreeObserver.OnScrollChangedListener {
    public final SeatSelectionActivity activity;

    public SeatScrollVisibilityListener(SeatSelectionActivity $receiver) {
        super();
        activity = $receiver;
    }

    @Override
    public final void onScrollChanged() {
        // Toggles the edge buttons depending on whether the seat view is scrolled to its start or end
        final int scrollX = ((app.databinding.SeatSelectionBinding)activity.getDataBinding()).scrollView.getScrollX();
        // The right edge of the last child gives the total width of the content.
        final int lastChildXPosition = (((app.databinding.SeatSelectionBinding)activity.getDataBinding()).scrollView.getChildAt((((app.databinding.SeatSelectionBinding)activity.getDataBinding()).scrollView.getChildCount() - 1))).getRight();
        final int halfScreenWidth = ((app.databinding.SeatSelectionBinding)activity.getDataBinding()).scrollView.getWidth();
        // scrollMaxX is the distance still left to scroll right. For example, content right 1500,
        // scrollX 420 and width 1080 give 0, which is the end. A negative value falls through to
        // the branch that shows both buttons.
        final int scrollMaxX = (lastChildXPosition - (((app.databinding.SeatSelectionBinding)activity.getDataBinding()).scrollView.getScrollX() + halfScreenWidth));
        // When the content is no wider than the view, scrollX stays 0, so this branch wins over
        // the end check.
        if (scrollX <= 0) {
            ((app.databinding.SeatSelectionBinding)activity.getDataBinding()).nextButton.setVisibility(View.INVISIBLE);
            ((app.databinding.SeatSelectionBinding)activity.getDataBinding()).closeButton.setVisibility(View.VISIBLE);
        } else if (scrollMaxX == 0) {
            ((app.databinding.SeatSelectionBinding)activity.getDataBinding()).nextButton.setVisibility(View.VISIBLE);
            ((app.databinding.SeatSelectionBinding)activity.getDataBinding()).closeButton.setVisibility(View.INVISIBLE);
        } else {
            ((app.databinding.SeatSelectionBinding)activity.getDataBinding()).nextButton.setVisibility(View.VISIBLE);
            ((app.databinding.SeatSelectionBinding)activity.getDataBinding()).closeButton.setVisibility(View.VISIBLE);
        }
    }
}
