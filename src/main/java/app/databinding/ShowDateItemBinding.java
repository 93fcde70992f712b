/*
 * Shows one entry of a date strip from a ShowDates object. setShowDates stores it and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings reads and clears the bits under the lock. When
 * either bit is set it reads the formatted date, day and month and the selected state, then sets
 * three texts, three text colours and the container background. The selected date gets white text
 * and the selected drawable; any other date gets elevate black text with the plain drawable.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zentenia.evocinemas.repository.model.ShowDates;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ShowDateItemBinding extends ShowDatesBinding {

    // Bit 1: showDates changed, bit 2: full rebind requested.
    public long dirtyFlags = -1;

    public ShowDateItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so the four slots are filled only from the tagged container and
        // three tagged text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ShowDateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                ((LinearLayout) bindings[0]),
                ((AppCompatTextView) bindings[2]),
                ((AppCompatTextView) bindings[1]),
                ((AppCompatTextView) bindings[3])
        );
        // All four views were found through their tags, which are cleared once mapping is done.
        this.containerLayout.setTag(null);
        this.dateView.setTag(null);
        this.timeView.setTag(null);
        this.screenView.setTag(null);
        root.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and zeroing under one lock keeps a setShowDates call made during this pass
            // for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShowDates showDates = this.mShowDates;

        String date = null;
        String day = null;
        String month = null;
        int dateColor = 0;
        int screenColor = 0;
        int timeColor = 0;
        Drawable background = null;

        boolean selected = false;

        // Mask 3 covers both bits. After the constructor's invalidateAll, dirty is 2 and 2 & 3 =
        // 2, so every view is set even if no ShowDates has been supplied yet.
        long condMask = dirty & (long) 3;
        if (condMask != 0) {
            // With a null ShowDates the texts stay null and selected stays false, so the
            // unselected colours and plain background are applied.
            if (showDates != null) {
                date = showDates.getFormattedDate();
                month = showDates.getFormattedMonth();
                selected = showDates.isThisDateSelected();
                day = showDates.getFormattedDay();
            }

            if (condMask != 0) {
                if (selected) {
                    dirty |= 8L | 32L | 128L | 512L;
                } else {
                    dirty |= 4L | 16L | 64L | 256L;
                }
            }

            // Each colour and the background are computed in both cases, so a binding moved from a
            // selected to an unselected ShowDates gets the dark text and plain background back.
            dateColor = selected ? ViewDataBinding.getColorFromResource(this.dateView, com.zentenia.evocinemas.R.color.white) : ViewDataBinding.getColorFromResource(this.dateView, com.zentenia.evocinemas.R.color.elevate_black);
            background = AppCompatResources.getDrawable(this.containerLayout.getContext(), selected ? com.zentenia.evocinemas.R.drawable.ic_drawable_selected_date : com.zentenia.evocinemas.R.drawable.ic_drawable_date);
            timeColor = selected ? ViewDataBinding.getColorFromResource(this.timeView, com.zentenia.evocinemas.R.color.white) : ViewDataBinding.getColorFromResource(this.timeView, com.zentenia.evocinemas.R.color.elevate_black);
            screenColor = selected ? ViewDataBinding.getColorFromResource(this.screenView, com.zentenia.evocinemas.R.color.white) : ViewDataBinding.getColorFromResource(this.screenView, com.zentenia.evocinemas.R.color.elevate_black);
        }

        if ((dirty & 3) != 0) {
            this.containerLayout.setBackground(background);
            TextViewBindingAdapter.setText(this.dateView, date);
            this.dateView.setTextColor(dateColor);
            // The day string goes into timeView and the month into screenView, so these view names
            // do not match what they show.
            TextViewBindingAdapter.setText(this.timeView, day);
            this.timeView.setTextColor(timeColor);
            TextViewBindingAdapter.setText(this.screenView, month);
            this.screenView.setTextColor(screenColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setShowDates(ShowDates showDates) {
        this.mShowDates = showDates;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int field) {
        return false;
    }
}
