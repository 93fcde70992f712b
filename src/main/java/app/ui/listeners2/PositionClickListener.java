/*
 * Ties a fixed row position to a PositionCallback, so a click reports that position.
 */
package app.ui.listeners2;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final PositionCallback listener;
    public final int position;

    public PositionClickListener(final PositionCallback listener, final int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override public final void onClick(final View v) {
        // The view argument is ignored; only the stored position is passed on.
        this.listener.onPositionClick(this.position);
    }

    /**
     * Receives the position of a clicked item.
     */
    public interface PositionCallback {

        void onPositionClick(final int position);

    }

}
