/*
 * Binds a venue's CinemasResponseDataItem, a theaterName string and a TheaterViewModel to a detail
 * layout. The cinema's address and phone fill two text views, and an empty phone hides the phone
 * and distance views. The view model's isUserLoggedIn LiveData shows or hides bannerImgView, and
 * theaterName feeds ViewBindings.loadVenueImage for mapImgView. Six views forward taps through
 * PositionClickListener positions 1 to 6 to onPositionClick, which passes a named action to the
 * view model. Each input sets its own dirty bit (0x2 cinema, 0x4 name, 0x8 view model, 0x1
 * LiveData, 0x10 full pass) and requests a rebind, and executeBindings updates only the views
 * whose masks those bits hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.ViewBindings;
import app.ui.listeners2.PositionClickListener;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem;
import com.zentenia.evocinemas.ui.main.venues.theatre.TheaterViewModel;

public final class TheaterDetailBinding extends TheaterBinding implements PositionClickListener.PositionCallback {
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final PositionClickListener mCallback25;
    @NonNull
    public final PositionClickListener mCallback26;
    @NonNull
    public final PositionClickListener mCallback27;
    @NonNull
    public final PositionClickListener mCallback28;
    @NonNull
    public final PositionClickListener mCallback29;
    @NonNull
    public final PositionClickListener mCallback30;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.textView41, 9);
        sViewsWithIds.put(R.id.textView42, 10);
        sViewsWithIds.put(R.id.vhCinemaName2, 11);
        sViewsWithIds.put(R.id.horizontalScrollView, 12);
        sViewsWithIds.put(R.id.textView90, 13);
        sViewsWithIds.put(R.id.banner_rv, 14);
        sViewsWithIds.put(R.id.amenities_tv2, 15);
        sViewsWithIds.put(R.id.rcvShowDates, 16);
        sViewsWithIds.put(R.id.tvCaution, 17);
        sViewsWithIds.put(R.id.moviesRv, 18);
        sViewsWithIds.put(R.id.tvNoShowTimes, 19);
        sViewsWithIds.put(R.id.amenities_tv, 20);
        sViewsWithIds.put(R.id.amenities_rv, 21);
    }

    public TheaterDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, TheaterDetailBinding.sViewsWithIds));
    }

    private TheaterDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((RecyclerView) bindings[21]), ((AppCompatTextView) bindings[20]), ((AppCompatTextView) bindings[15]), ((RecyclerView) bindings[14]), ((AppCompatTextView) bindings[7]), ((AppCompatImageView) bindings[2]), ((AppCompatImageView) bindings[1]), ((ImageView) bindings[8]), ((RecyclerView) bindings[18]), ((NestedScrollView) bindings[0]), ((RecyclerView) bindings[16]), ((AppCompatTextView) bindings[10]), ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[4]), ((AppCompatTextView) bindings[5]), ((AppCompatTextView) bindings[6]), ((AppCompatTextView) bindings[17]), ((AppCompatTextView) bindings[19]), ((TextView) bindings[11]));
        mDirtyFlags = -1;
        distanceTxtView.setTag(null);
        bannerImgView.setTag(null);
        logoImgView.setTag(null);
        mapImgView.setTag(null);
        scrollView.setTag(null);
        subtitleTxtView.setTag(null);
        openTxtView.setTag(null);
        ratingTxtView.setTag(null);
        reviewTxtView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // executeBindings attaches them as follows: 1 logo (back), 2 banner (fav), 3 open text
        // (call), 4 rating (showTimes), 5 review (direction), 6 distance (call). They are built
        // before invalidateAll so the first full pass can attach them.
        mCallback29 = new PositionClickListener(this, 5);
        mCallback27 = new PositionClickListener(this, 3);
        mCallback28 = new PositionClickListener(this, 4);
        mCallback30 = new PositionClickListener(this, 6);
        mCallback25 = new PositionClickListener(this, 1);
        mCallback26 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a setter that runs mid-pass re-mark its
            // bit, and that setter's own requestRebind then brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals, so every step of this pass uses the same cinema, name
        // and view model.
        CinemasResponseDataItem cinema = this.cinema;
        String address = null;
        String phone = null;
        boolean open = false;
        String theaterName = this.theaterName;
        TheaterViewModel viewModel = this.viewModel;
        boolean cinemaPhoneEquals = false;
        int phoneEqualsViewGone = 0;
        int isUserLoggedInView = 0;
        // Mask 0x12 is cinema (0x2) or full pass (0x10). For example, setCinema alone leaves 0x2,
        // so this block runs, while 0x2 & 0x19 and 0x2 & 0x14 are zero and the banner and map
        // image keep their state.
        if ((dirtyFlags & 0x12L) != 0) {
            if (cinema != null) {
                phone = cinema.getPhoneNumber();
                address = cinema.getAddress();
            }
            // Only an exact empty string counts. A null cinema or null phone leaves both views
            // visible with null text, and a phone made of spaces stays visible too.
            cinemaPhoneEquals = (phone != null) && phone.equals("");
            if ((dirtyFlags & 0x12L) != 0) {
                if (cinemaPhoneEquals) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (cinemaPhoneEquals) {
                // GONE rather than INVISIBLE, so the hidden views give up their layout space.
                phoneEqualsViewGone = View.GONE;
            }
        }
        // Mask 0x19 is LiveData change (0x1), view model replaced (0x8) or full pass (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            // Local field 0 is the slot onFieldChange routes to onChangeViewModelIsUserLoggedIn, which sets
            // bit 0x1.
            LiveData isUserLoggedInData = viewModel != null ? viewModel.isUserLoggedIn : null;
            updateLiveDataRegistration(0, isUserLoggedInData);
            // open receives the isUserLoggedIn value; safeUnbox turns a null view model, LiveData
            // or value into false.
            open = safeUnbox(isUserLoggedInData != null ? (Boolean) isUserLoggedInData.getValue() : null);
            if ((dirtyFlags & 0x19L) != 0) {
                if (open) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (!open) {
                // INVISIBLE keeps the banner's space, so the layout does not shift when the login
                // state changes.
                isUserLoggedInView = View.INVISIBLE;
            }
        }
        // Click listeners are attached only on the full binding pass.
        if ((dirtyFlags & 0x10L) != 0) {
            distanceTxtView.setOnClickListener(mCallback30);
            bannerImgView.setOnClickListener(mCallback26);
            logoImgView.setOnClickListener(mCallback25);
            openTxtView.setOnClickListener(mCallback27);
            ratingTxtView.setOnClickListener(mCallback28);
            reviewTxtView.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            bannerImgView.setVisibility(isUserLoggedInView);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // distanceTxtView and openTxtView share phoneEqualsViewGone, so they hide and show
            // together; subtitleTxtView gets the address whatever the phone is.
            distanceTxtView.setVisibility(phoneEqualsViewGone);
            TextViewBindingAdapter.setText(subtitleTxtView, address);
            TextViewBindingAdapter.setText(openTxtView, phone);
            openTxtView.setVisibility(phoneEqualsViewGone);
        }
        // Mask 0x14 is theaterName (0x4) or full pass; loadVenueImage is called even with a null
        // name.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindings.loadVenueImage(mapImgView, theaterName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x10 lies inside every mask in executeBindings, so a full
            // pass rebinds all views and attaches the listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the isUserLoggedIn LiveData, is registered, so other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsUserLoggedIn((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsUserLoggedIn(MutableLiveData IsUserLoggedIn, int fieldId) {
        // fieldId 0 marks bit 0x1 and returns true so ViewDataBinding requests a rebind; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setTheaterName(@Nullable String theaterName) {
        // The name is stored before the bit is set, so the pass started by requestRebind reads the
        // new name.
        this.theaterName = theaterName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setCinema(@Nullable CinemasResponseDataItem Cinema) {
        // Bit 0x2 refreshes the address, the phone and their visibility, but not the banner or the
        // map image.
        this.cinema = Cinema;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable TheaterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 re-reads the login LiveData. Listeners are not reattached, since they read
            // this.viewModel at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int position) {
        // A null this.viewModel makes every position a no-op.
        switch (position) {
            // Positions 6 and 3 both send "call", one from the distance view and one from the
            // open-text view.
            case 6: {

                TheaterViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onActionClicked("call");
                }

                break;
            }

            case 5: {

                TheaterViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onActionClicked("direction");
                }

                break;
            }

            case 4: {

                TheaterViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onActionClicked("showTimes");
                }

                break;
            }

            case 3: {

                TheaterViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onActionClicked("call");
                }
                break;
            }

            case 2: {

                TheaterViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onActionClicked("fav");
                }
                break;
            }

            case 1: {

                TheaterViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onActionClicked("back");
                }
                break;
            }
        }
    }
}
