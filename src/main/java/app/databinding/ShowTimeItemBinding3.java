/*
 * Binds one show-time row from a ShowTimeByDateAndCinema: it reads the ticket status, writes it
 * into textDate, and picks text colours and a row background from that status. setShowTime stores
 * the item, marks dirty bit 0x1 and schedules a rebind, while invalidateAll marks bit 0x2.
 * executeBindings takes and clears those bits under the lock, then widens them with branch bits so
 * only the needed colour lookups run. The views are updated only when bit 0x1 or 0x2 was set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema;
import androidx.appcompat.content.res.AppCompatResources;

public final class ShowTimeItemBinding3 extends ShowTimeItemBinding2  {

    /**
     * Only slots 6 to 8 are found by id here; the constructor also reads slots 0 to 5 from the
     * same array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 0x1 means the show time changed and bit 0x2 means a full invalidate; starting at -1 sets
     * both until the constructor's invalidateAll resets it to 2.
     */
    public long dirtyFlags = -1L;
    static {
        viewIds.put(R.id.llSubbedDubbed, 6);
        viewIds.put(R.id.ivOC, 7);
        viewIds.put(R.id.ivOC2, 8);
    }

    public ShowTimeItemBinding3(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIds));
    }

    private ShowTimeItemBinding3(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[7], (ImageView) bindings[8], (LinearLayout) bindings[1],
                (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        // Clearing these tags removes the markers data binding left on the views it binds.
        layoutTimes.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textCinema.setTag(null);
        textDate.setTag(null);
        textPrice.setTag(null);
        textTimes.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Setting only the full-invalidate bit is enough, because executeBindings tests the
            // 0x3 mask.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setShowTime(ShowTimeByDateAndCinema showTime) {
        // The item is stored before the rebind is requested, so the pass reads the new value.
        this.mShowTime = showTime;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies listeners of property id 18, then schedules the rebind.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits in one lock means a setShowTime arriving during the
            // pass sets a fresh bit and requests another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ShowTimeByDateAndCinema showTime = this.mShowTime;
        String ticketStatus = null;
        boolean available = false;
        if ((flags & 0x3L) != 0) {
            if (showTime != null) {
                ticketStatus = showTime.getTicketStatus();
            }
            // The match is exact and case-sensitive, and a null item or null status gives false;
            // for example "AVAILABLE" counts as unavailable and falls through to the fast-selling
            // checks.
            available = ticketStatus != null && ticketStatus.equals("Available");
            // Each flag selects which colour/background branch is computed below.
            if ((flags & 0x3L) != 0) {
                if (available) {
                    // The available case sets five bits that the 0x55400 test below ignores, so
                    // the blue/grey block is skipped.
                    flags |= 0x800L;
                    flags |= 0x2000L;
                    flags |= 0x8000L;
                    flags |= 0x20000L;
                    flags |= 0x80000L;
                } else {
                    // The unavailable case sets exactly the five bits that make up 0x55400, one
                    // for each view property that the block below computes.
                    flags |= 0x400L;
                    flags |= 0x1000L;
                    flags |= 0x4000L;
                    flags |= 0x10000L;
                    flags |= 0x40000L;
                }
            }
        }
        int textDateColor = 0;
        int textTimesColor = 0;
        Drawable statusBackground = null;
        int textCinemaColor = 0;
        int textPriceColor = 0;
        // Entered only for an unavailable status during a rebind, since only that branch sets
        // these bits.
        if ((flags & 0x55400L) != 0) {
            boolean fastSelling = false;
            boolean fastFilling = false;
            boolean sellingFast = false;
            // Unlike the available check, these comparisons ignore case, so "selling fast" and
            // "Fast Filling" both count.
            if (ticketStatus != null) {
                fastSelling = ticketStatus.equalsIgnoreCase("FAST SELLING");
                fastFilling = ticketStatus.equalsIgnoreCase("FAST FILLING");
                sellingFast = ticketStatus.equalsIgnoreCase("SELLING FAST");
            }
            // Any of the "selling fast" statuses is highlighted in blue, everything else is grey.
            boolean fillingUp = fastSelling | fastFilling | sellingFast;
            if ((flags & 0x1000L) != 0) {
                if (fillingUp) {
                    flags |= 0x8L;
                } else {
                    flags |= 0x4L;
                }
            }
            if ((flags & 0x400L) != 0) {
                if (fillingUp) {
                    flags |= 0x20L;
                } else {
                    flags |= 0x10L;
                }
            }
            if ((flags & 0x10000L) != 0) {
                if (fillingUp) {
                    flags |= 0x80L;
                } else {
                    flags |= 0x40L;
                }
            }
            if ((flags & 0x40000L) != 0) {
                if (fillingUp) {
                    flags |= 0x200L;
                } else {
                    flags |= 0x100L;
                }
            }
            if ((flags & 0x4000L) != 0) {
                if (fillingUp) {
                    flags |= 0x200000L;
                } else {
                    flags |= 0x100000L;
                }
            }
            if ((flags & 0x1000L) != 0) {
                if (fillingUp) {
                    // getColorFromResource resolves the colour through the view's own context.
                    textDateColor = getColorFromResource(textDate, R.color.elevate_blue);
                } else {
                    textDateColor = getColorFromResource(textDate, R.color.elevate_light_grey);
                }
            }
            if ((flags & 0x400L) != 0) {
                if (fillingUp) {
                    textTimesColor = getColorFromResource(textTimes, R.color.elevate_blue);
                } else {
                    textTimesColor = getColorFromResource(textTimes, R.color.elevate_light_grey);
                }
            }
            if ((flags & 0x10000L) != 0) {
                if (fillingUp) {
                    // Fast statuses get the fastfilling drawable; any other unavailable status,
                    // including null, gets the closing one.
                    statusBackground = AppCompatResources.getDrawable(layoutTimes.getContext(), R.drawable.ic_showtime_fastfilling);
                } else {
                    statusBackground = AppCompatResources.getDrawable(layoutTimes.getContext(), R.drawable.ic_showtime_closing);
                }
            }
            if ((flags & 0x40000L) != 0) {
                if (fillingUp) {
                    textCinemaColor = getColorFromResource(textCinema, R.color.elevate_blue);
                } else {
                    textCinemaColor = getColorFromResource(textCinema, R.color.elevate_light_grey);
                }
            }
            if ((flags & 0x4000L) != 0) {
                if (fillingUp) {
                    textPriceColor = getColorFromResource(textPrice, R.color.elevate_blue);
                } else {
                    textPriceColor = getColorFromResource(textPrice, R.color.elevate_light_grey);
                }
            }
        }

        // Runs after the blue/grey block, so an available status gets white text and the available
        // background; otherwise the values from that block stand.
        if ((flags & 0x3L) != 0) {
            if (available) {
                textTimesColor = getColorFromResource(textTimes, R.color.white);
            }
            if (available) {
                textDateColor = getColorFromResource(textDate, R.color.white);
            }
            if (available) {
                textPriceColor = getColorFromResource(textPrice, R.color.white);
            }
            if (available) {
                statusBackground = AppCompatResources.getDrawable(layoutTimes.getContext(), R.drawable.ic_showtime_available);
            }
            if (available) {
                textCinemaColor = getColorFromResource(textCinema, R.color.white);
            }
        }
        if ((flags & 0x3L) != 0) {
            // Example: status "Fast Selling" is not available and sets fillingUp, giving blue text
            // on all four text views and the fastfilling background; with a null item, the colours
            // are light grey and the background is closing.
            layoutTimes.setBackground(statusBackground);
            textCinema.setTextColor(textCinemaColor);
            // textDate shows the raw status string, and null when the item or its status is null.
            TextViewBindingAdapter.setText(textDate, ticketStatus);
            textDate.setTextColor(textDateColor);
            textPrice.setTextColor(textPriceColor);
            textTimes.setTextColor(textTimesColor);
        }
    }
}
