/*
 * Binds a web page layout with no variables. The constructor maps the web view, top bar, back icon
 * and title by id into a five-slot array and passes the back icon and web view on to
 * WebViewBinding2. After tagging the root with this binding it calls invalidateAll.
 * executeBindings only clears dirtyFlags, and no field changes are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class WebViewBinding3 extends WebViewBinding2 {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public WebViewBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private WebViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the back icon and slot 1 the web view, per viewIds; the top bar in slot 2 and
        // the title in slot 4 are mapped but not passed on.
        super(
                bindingComponent,
                root,
                ((ImageView) bindings[3]),
                ((WebView) bindings[1])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIds = sparseArray;
        sparseArray.put(com.zentenia.evocinemas.R.id.webView, 1);
        sparseArray.put(com.zentenia.evocinemas.R.id.topBarLayout, 2);
        sparseArray.put(com.zentenia.evocinemas.R.id.ivWebBack, 3);
        sparseArray.put(com.zentenia.evocinemas.R.id.tvWebTitle, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int field) {
        return false;
    }
}
