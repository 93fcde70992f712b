/*
 * Binds a screen with a back image, a tab strip and a ViewPager2. The constructor maps seven slots
 * by view id and passes the back image, TabLayout and pager up to TabbedPagerBinding. It checks
 * the types of the app bar, top bar and header text, tags the root with this binding and marks one
 * dirty bit. With no variables, executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class HomeTabsBinding extends TabbedPagerBinding {
    /**
     * Ids map to slots 1 to 6. Slot 0 is the root, which the constructor casts to
     * CoordinatorLayout, so a different root type throws there.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(com.zentenia.evocinemas.R.id.appbar, 1);
        viewIds.put(com.zentenia.evocinemas.R.id.topBarLayout, 2);
        viewIds.put(com.zentenia.evocinemas.R.id.imageViewBack, 3);
        viewIds.put(com.zentenia.evocinemas.R.id.tvMyAccountHeader, 4);
        viewIds.put(com.zentenia.evocinemas.R.id.tabLayout, 5);
        viewIds.put(com.zentenia.evocinemas.R.id.viewPager, 6);
    }

    public HomeTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private HomeTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // Slots 3, 5 and 6 go up in the order image, tabs, pager, which must match
        // TabbedPagerBinding's parameters.
        super(bindingComponent, view, (ImageView) bindings[3],
            (TabLayout) bindings[5],
            (ViewPager2) bindings[6]);
        // Views without a field of their own are still checked for their expected type.
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        ConstraintLayout topBarLayout = (ConstraintLayout) bindings[2];
        TextView headerText = (TextView) bindings[4];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        view.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 only; nothing sets it again afterwards except another call to invalidateAll.
            dirtyFlags = 1 << 0x0;

        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
