/*
 * Binds a layout that holds a RelativeLayout, a FrameLayout and a WebView under a ConstraintLayout
 * root, and passes only the WebView to the superclass. No variables are bound, so the dirty flag
 * only records whether the scheduled pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class YoutubeBinding extends WebViewBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.relativeLayout_youtube_activity, 1);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.fullscreenContainer, 2);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.webView_youtube, 3);
    }

    public YoutubeBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the root at slot 0 and the three mapped views in slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private YoutubeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes mWebView. The other two views are cast below only to confirm their types.
        super(bindingComponent, root, (WebView) bindings[3]);
        this.mDirtyFlags = -1L;
        FrameLayout fullscreenContainer = (FrameLayout) bindings[2];
        RelativeLayout relativeLayoutYoutubeActivity = (RelativeLayout) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. The next executeBindings zeroes it, and hasPendingBindings
            // then returns false.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
