/*
 * Binds the movie details header: the constructor hands the mapped views to the base class and
 * keeps three extra ones, and invalidateAll sets bit 4 and schedules a rebind. executeBindings
 * snapshots and clears mDirtyFlags, reloads the icon with a null URL when bit 2 or 4 is set, and
 * when bit 1 or 4 is set writes the labels and duration text and hides the advance, divider,
 * duration and second-label views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.ViewBindings;
import com.zentenia.evocinemas.R;

public final class MovieDetailsBinding extends ThreeViewBindingBase {

    /**
     * Views without bindings, placed in slots 7 to 10 of the eleven-slot bindings array; they are
     * not kept as fields here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tvAdvanceOpen, 7);
        viewIds.put(R.id.tvRatingDuration, 8);
        viewIds.put(R.id.llMovieDetails, 9);
        viewIds.put(R.id.rcvExperiences, 10);
    }

    public long mDirtyFlags = -1L;

    // views
    public final AppCompatTextView advanceTextView;
    public final View divider;
    public final AppCompatTextView durationTextView;

    public MovieDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    // Receives the views mapped from the layout
    private MovieDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[6]);
        mIconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.advanceTextView = (AppCompatTextView) bindings[3];
        advanceTextView.setTag(null);
        this.divider = (View) bindings[4];
        divider.setTag(null);
        this.durationTextView = (AppCompatTextView) bindings[5];
        durationTextView.setTag(null);
        mFirstLabel.setTag(null);
        mSecondLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Visibility defaults to 8, View.GONE; with bit 1 or 4 pending it stays 8 and the duration
        // text is the word null followed by the minutes string from resources, otherwise it
        // becomes 0, View.VISIBLE.
        long labelsDirty = dirtyFlags & 0x5L;
        int visibility = 8;
        String durationText;
        if (labelsDirty != 0) {
            // the extra flag bits set here are not read afterwards
            if (labelsDirty != 0) {
                dirtyFlags |= 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags = dirtyFlags | 0x80L | 0x200L;
            }
            durationText = "null " + durationTextView.getResources().getString(R.string.minutes);
        } else {
            visibility = 0;
            durationText = null;
        }
        long iconDirty = dirtyFlags & 0x6L;
        long textDirty = dirtyFlags & 0x5L;
        // The second label's text is the subtitle format resource filled with an empty string,
        // resolved only when a text update is due.
        String secondLabelText = textDirty != 0 ? mSecondLabel.getResources().getString(R.string.subtitle, "") : null;
        if (iconDirty != 0) {
            ViewBindings.loadVerticalImage(this.mIconView, null);
        }
        if (textDirty != 0) {
            // Example: after invalidateAll the flags are 4, so 4 & 5 is nonzero and the advance
            // text and first label are cleared to null, while the advance, divider, duration and
            // second-label views are set to visibility 8.
            TextViewBindingAdapter.setText(this.advanceTextView, null);
            this.advanceTextView.setVisibility(visibility);
            this.divider.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.durationTextView, durationText);
            this.durationTextView.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.mFirstLabel, null);
            TextViewBindingAdapter.setText(this.mSecondLabel, secondLabelText);
            this.mSecondLabel.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) { mDirtyFlags = (4); }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
