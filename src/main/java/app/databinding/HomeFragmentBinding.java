/*
 * Binds the home screen layout, which shows its movie rows as a label plus a RecyclerView each,
 * along with a cinema location line and a user name. The constructor maps 29 slots by view id and
 * passes 26 of the views to SummaryListBinding in that class's parameter order. It checks the
 * types of the location icon and an inner layout, tags the root with this binding and marks one
 * dirty bit. No variables are bound, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeFragmentBinding extends SummaryListBinding {
    /**
     * Ids map to slots 1 to 28, and slot 0 is the root ConstraintLayout. Each row's label and list
     * sit in adjacent slots, label first: 8 and 9 are featured, 10 and 11 now playing, and so on
     * up to 27 and 28 for coming soon.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(com.zentenia.evocinemas.R.id.userNameTxtView, 1);
        viewIds.put(com.zentenia.evocinemas.R.id.relativeLayout2, 2);
        viewIds.put(com.zentenia.evocinemas.R.id.ivHomeLocation, 3);
        viewIds.put(com.zentenia.evocinemas.R.id.tvHomeCinemaLocation, 4);
        viewIds.put(com.zentenia.evocinemas.R.id.vhCinemaName2, 5);
        viewIds.put(com.zentenia.evocinemas.R.id.tvEditLocation, 6);
        viewIds.put(com.zentenia.evocinemas.R.id.homeBannerRView, 7);
        viewIds.put(com.zentenia.evocinemas.R.id.featuredLabel, 8);
        viewIds.put(com.zentenia.evocinemas.R.id.featuredMoviesRView, 9);
        viewIds.put(com.zentenia.evocinemas.R.id.nowPlayingLabel, 10);
        viewIds.put(com.zentenia.evocinemas.R.id.nowPlayingMoviesRView, 11);
        viewIds.put(com.zentenia.evocinemas.R.id.evxLabel, 12);
        viewIds.put(com.zentenia.evocinemas.R.id.evxMoviesRView, 13);
        viewIds.put(com.zentenia.evocinemas.R.id.sdxLabel, 14);
        viewIds.put(com.zentenia.evocinemas.R.id.sdxMoviesRView, 15);
        viewIds.put(com.zentenia.evocinemas.R.id.axisLabel, 16);
        viewIds.put(com.zentenia.evocinemas.R.id.axisMoviesRView, 17);
        viewIds.put(com.zentenia.evocinemas.R.id.imaxLabel, 18);
        viewIds.put(com.zentenia.evocinemas.R.id.imaxMoviesRView, 19);
        viewIds.put(com.zentenia.evocinemas.R.id.homeBanner2RView, 20);
        viewIds.put(com.zentenia.evocinemas.R.id.flashbackLabel, 21);
        viewIds.put(com.zentenia.evocinemas.R.id.flashbackCinemasRView, 22);
        viewIds.put(com.zentenia.evocinemas.R.id.specialEventsLabel, 23);
        viewIds.put(com.zentenia.evocinemas.R.id.specialEventsRView, 24);
        viewIds.put(com.zentenia.evocinemas.R.id.kidsFlickLabel, 25);
        viewIds.put(com.zentenia.evocinemas.R.id.kidsFlickMoviesRView, 26);
        viewIds.put(com.zentenia.evocinemas.R.id.comingSoonLabel, 27);
        viewIds.put(com.zentenia.evocinemas.R.id.comingSoonMoviesRView, 28);
    }

    public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 29 is the root plus the 28 ids above; a new view id needs a larger count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, null, viewIds));
    }

    private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // Each row's label and list go to the field names the home fragment and its observers
        // use for that row (totalRecycler is now playing, orderRecycler IMAX, addonRecycler EVX,
        // ...). They must match SummaryListBinding's parameter order, and a same-typed swap would
        // still compile.
        super(bindingComponent, view, (AppCompatTextView) bindings[12],
            (RecyclerView) bindings[13],
            (AppCompatTextView) bindings[21],
            (RecyclerView) bindings[22],
            (AppCompatTextView) bindings[8],
            (RecyclerView) bindings[9],
            (AppCompatTextView) bindings[14],
            (RecyclerView) bindings[15],
            (RecyclerView) bindings[19],
            (AppCompatTextView) bindings[25],
            (RecyclerView) bindings[26],
            (RecyclerView) bindings[7],
            (AppCompatTextView) bindings[27],
            (RecyclerView) bindings[28],
            (AppCompatTextView) bindings[23],
            (RecyclerView) bindings[24],
            (AppCompatTextView) bindings[18],
            (RecyclerView) bindings[20],
            (AppCompatTextView) bindings[16],
            (RecyclerView) bindings[17],
            (AppCompatTextView) bindings[10],
            (RecyclerView) bindings[11],
            (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[1],
            (TextView) bindings[5]);
        // Views without a field of their own are still checked for their expected type.
        AppCompatImageView ivHomeLocation = (AppCompatImageView) bindings[3];
        ConstraintLayout relativeLayout2 = (ConstraintLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, where the data binding library
        // looks it up for an inflated view.
        view.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        // Replaces the all-set initial flags with bit 0 and schedules a pass, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The lock matches the ones in invalidateAll and hasPendingBindings. A flag set from
        // another thread is therefore either cleared here or still seen as pending afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass. The layout has no variable setter, so
            // only another invalidateAll can make it true again.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1 << 0x0;

        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field notification never schedules a rebind of this layout.
        return false;
    }

}
