/*
 * Binds a two-line header: setSubtitle and setTitle store their string, OR bit 1 or bit 2 into
 * mDirtyFlags and schedule a rebind, and executeBindings copies each pending string into its
 * TextView. Bit 4, set by invalidateAll, forces both views to refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zentenia.evocinemas.R;

public final class FilmTitleBinding extends TitleSubtitleBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Maps a layout view to slot 3 of the bindings array, which is handed to the base class as
        // the plain View argument.
        viewIds.put(R.id.view, 3);
    }

    public long mDirtyFlags = -1L;

    public FilmTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Receives the views mapped from the layout
    private FilmTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mSubtitleView.setTag(null);
        mTitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a setter called during the text
            // writes queues a fresh pass instead of being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final String subtitle = mSubtitle;
        final String title = mTitle;

        // Example: after setTitle only the flags are 2, so 2 & 5 is zero and the subtitle stays
        // unchanged while 2 & 6 updates the title; a null string is passed straight to the
        // adapter.
        if ((dirtyFlags & ((0x1L) | (0x4L))) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitleView, subtitle);
        }
        if ((dirtyFlags & ((0x2L) | (0x4L))) != 0) {
            TextViewBindingAdapter.setText(this.mTitleView, title);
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
    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) { mDirtyFlags |= (1); }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) { mDirtyFlags |= (2); }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
