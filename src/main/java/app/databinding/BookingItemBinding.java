/*
 * Binds a booking row layout whose only bound value is a film image's URL, which is loaded into
 * the poster view. The constructor maps the inflated tree into a 17-slot array, passes the typed
 * views to the base class, stores this binding on the root and calls invalidateAll. setFilmImage
 * sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears both under the lock,
 * then reloads the poster when either bit was set. hasPendingBindings reports work while any bit
 * is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.Film;
import app.common.ViewBindings;

public final class BookingItemBinding extends FilmImageBindingBase {
    /**
     * Gives slot indexes 2 to 16 to views found by id. Slot 0 (the root) and slot 1 (the poster)
     * have no entry here, and the constructor clears their tags after mapping.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit pending, until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.constraintLayout, 2);
        viewsWithIds.put(R.id.tvDaysToGo, 3);
        viewsWithIds.put(R.id.tvBookingLabel, 4);
        viewsWithIds.put(R.id.tvBookingID, 5);
        viewsWithIds.put(R.id.tvFilmName, 6);
        viewsWithIds.put(R.id.tvCinemaInfo, 7);
        viewsWithIds.put(R.id.tvShowInfo, 8);
        viewsWithIds.put(R.id.tvSeatInfo, 9);
        viewsWithIds.put(R.id.llMovieDetails, 10);
        viewsWithIds.put(R.id.booking_cancelled_tv, 11);
        viewsWithIds.put(R.id.cancel_booking, 12);
        viewsWithIds.put(R.id.clOpenBookingQR, 13);
        viewsWithIds.put(R.id.ivScanQRCode, 14);
        viewsWithIds.put(R.id.textView131, 15);
        viewsWithIds.put(R.id.textView130, 16);
    }

    public BookingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 17 slots are the root, the poster and the 15 ids listed in viewsWithIds.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewsWithIds)
        );
    }

    private BookingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (TextView)bindings[11],
                (AppCompatTextView)bindings[12],
                (ConstraintLayout)bindings[13],
                (AppCompatImageView)bindings[1],
                (LinearLayout)bindings[10],
                (AppCompatTextView)bindings[5],
                (AppCompatTextView)bindings[4],
                (AppCompatTextView)bindings[7],
                (AppCompatTextView)bindings[3],
                (AppCompatTextView)bindings[6],
                (AppCompatTextView)bindings[8]
        );
        this.posterView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidate all
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
            // 0x2 alone passes the 0x3 mask in executeBindings and filmImage is read again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setFilmImage(Film.FilmsImage filmImage) {
        // This is written outside the lock, and executeBindings copies it to a local before reading.
        this.filmImage = filmImage;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setFilmImage call during this pass
            // leaves 0x1 set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String filmImageImageurl = null;
        // localize fields for thread safety
        Film.FilmsImage filmImage = this.filmImage;

        // For example, flags 0x1 with a null filmImage leave the URL null, and loadVerticalImage
        // below is still called with null.
        if ((dirtyFlags & 0x3L) != 0 && filmImage != null) {
            // read filmImage.getImageurl()
            filmImageImageurl = filmImage.getImageurl();
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadVerticalImage(this.posterView, filmImageImageurl);
        }
    }
}
