/*
 * Renders one show-time tile from a ShowTimeByDateAndCinema. setViewModel stores the item and
 * raises dirty bit 0x01, invalidateAll raises 0x02, and executeBindings turns either bit into text
 * colours, a container background and the status text. The item's selected state and ticket status
 * pick the look: selected tiles get the selected background with blue date and cinema-name text,
 * and unselected ones get the available, fast-filling or closing background. executeBindings
 * expands the two entry bits into many derived bits, each recording one branch taken, and later
 * blocks test those bits instead of recomputing the conditions.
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

public final class ShowTimeItemBinding extends ShowTimeBinding {

    public long mDirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 5 are filled by mapBindings without this map: the root, timesContainer and
        // the four text views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSubbedDubbed, 6);
        sViewsWithIds.put(R.id.ivOC, 7);
        sViewsWithIds.put(R.id.ivOC2, 8);
    }

    public ShowTimeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ShowTimeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 8 are the two ivOC images, 1 the times container and 6 llSubbedDubbed,
        // followed by slots 2 to 5, the four text views whose tags are cleared below.
        super(bindingComponent, root, (ImageView) bindings[7], (ImageView) bindings[8], (LinearLayout) bindings[1], (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        // Each view's tag is reset to null once the view has been located and stored.
        this.timesContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateText.setTag(null);
        this.cinemaNameText.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x02 so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(ShowTimeByDateAndCinema showTimeByDateAndCinema) {
        // The item is stored first and bit 0x01 raised next, so the rebind requested below reads
        // the new item.
        this.showTime = showTimeByDateAndCinema;
        synchronized (this) {
            mDirtyFlags = (mDirtyFlags | 0x01L);
        }
        notifyPropertyChanged(18);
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
            // Flags are read and cleared under the lock, so a concurrent setViewModel either lands
            // in this pass or leaves its bit for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShowTimeByDateAndCinema showTime = this.showTime;
        // Holds the bit OR-ed into the flags further on when a selected item reaches the 0x20
        // branch.
        long selectedDateFlag = 2147483648L;
        String ticketStatus;
        boolean showTimeIsSelected;
        boolean availableFlag;
        // Extra dirty bits mark which branches of the conditional colours and backgrounds need evaluating.
        if ((dirtyFlags & 3L) != 0) {
            // A null item reads as status null and not selected, which leads to the closing look
            // with light grey text below.
            if (showTime != null) {
                ticketStatus = showTime.getTicketStatus();
                showTimeIsSelected = showTime.isSelected();
            } else {
                ticketStatus = null;
                showTimeIsSelected = false;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if (showTimeIsSelected) {
                    dirtyFlags |= 0x08L;
                } else {
                    dirtyFlags |= 0x04L;
                }
            }
            // Later blocks test only the unselected set: 0x400 for the background, 0x4000 for the
            // date colour and 0x10000000 for the cinema-name colour.
            if ((dirtyFlags & 3L) != 0) {
                if (showTimeIsSelected) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L | 0x20000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L | 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= showTimeIsSelected ? 2147483648L : 1073741824L;
            }
            // This match is exact and case-sensitive, unlike the fast-selling checks below, so
            // "available" in lower case counts as not available.
            if (ticketStatus != null) {
                availableFlag = ticketStatus.equals("Available");
            } else {
                availableFlag = false;
            }
            // Not available raises 0x40 and 0x100, which gate the time and price colours in the
            // fast-selling block.
            if ((dirtyFlags & 3L) != 0) {
                if (availableFlag) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                }
            }
            // These nested bits combine both conditions; for example, unselected and not available
            // gives 0x400 and then 0x1000, the bit that picks the fast-filling or closing
            // background.
            if ((dirtyFlags & 0x400L) != 0) {
                if (availableFlag) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Unselected and not available yields 0x40000, which gates the date colour; 0x1000000
            // below does the same for the cinema name.
            if ((dirtyFlags & 0x4000L) != 0) {
                if (availableFlag) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (availableFlag) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            ticketStatus = null;
            availableFlag = false;
            showTimeIsSelected = false;
        }
        boolean fastSelling;
        int priceTextColor;
        int timeTextColor;
        Drawable background;
        // Mask 0x1041140 is 0x1000000, 0x40000, 0x1000, 0x100 and 0x40, and every one of these
        // needs a status other than Available, so the fast-selling test runs only then.
        if ((dirtyFlags & 0x1041140L) != 0) {
            if (showTime != null) {
                // The status is read again because the earlier read only happens under mask 3.
                ticketStatus = showTime.getTicketStatus();
            }
            boolean fastSellingMatch;
            boolean sellingFastMatch;
            boolean fastFillingMatch;
            if (ticketStatus != null) {
                fastSellingMatch = ticketStatus.equalsIgnoreCase("FAST SELLING");
                sellingFastMatch = ticketStatus.equalsIgnoreCase("SELLING FAST");
                fastFillingMatch = ticketStatus.equalsIgnoreCase("FAST FILLING");
            } else {
                sellingFastMatch = false;
                fastFillingMatch = false;
                fastSellingMatch = false;
            }
            // Any of the three phrases in any letter case counts as fast selling; for example,
            // "Selling Fast" matches the second.
            fastSelling = sellingFastMatch | (fastFillingMatch | fastSellingMatch);
            // Unselected, not available and fast selling raises 0x20, which later colours the date
            // blue.
            if ((dirtyFlags & 0x40000L) != 0) {
                if (fastSelling) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= fastSelling ? 131072L : 65536L;
            }
            // The cinema-name counterpart: fast selling raises 0x200000, which later colours the
            // cinema name blue.
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (fastSelling) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= fastSelling ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= fastSelling ? 134217728L : 67108864L;
            }
            // Not-available tiles get blue price text when fast selling and light grey otherwise.
            if ((dirtyFlags & 0x100L) != 0) {
                priceTextColor = fastSelling ? ViewDataBinding.getColorFromResource(this.priceText, R.color.elevate_blue)
                        : ViewDataBinding.getColorFromResource(this.priceText, R.color.elevate_light_grey);
            } else {
                priceTextColor = 0;
            }
            if ((0x40L & dirtyFlags) != 0) {
                timeTextColor = fastSelling ? ViewDataBinding.getColorFromResource(this.timeText, R.color.elevate_blue)
                        : ViewDataBinding.getColorFromResource(this.timeText, R.color.elevate_light_grey);
            } else {
                timeTextColor = 0;
            }
            // A background is picked here only for unselected, not-available tiles: fast filling
            // when fast selling, closing otherwise.
            background = (0x1000L & dirtyFlags) != 0
                    ? AppCompatResources.getDrawable(timesContainer.getContext(),
                    fastSelling ? R.drawable.ic_showtime_fastfilling : R.drawable.ic_showtime_closing) : null;
        } else {
            background = null;
            fastSelling = false;
            priceTextColor = 0;
            timeTextColor = 0;
        }
        // Available tiles get white time and price text whatever their selection state.
        if ((dirtyFlags & 3L) != 0) {
            if (availableFlag) {
                timeTextColor = ViewDataBinding.getColorFromResource(this.timeText, R.color.white);
            }
            if (availableFlag) {
                priceTextColor = ViewDataBinding.getColorFromResource(this.priceText, R.color.white);
            }
        } else {
            priceTextColor = 0;
            timeTextColor = 0;
        }

        int cinemaNameTextColor;
        int dateTextColor;
        // Entered only when 0x20 or 0x200000 was raised, that is for unselected, not-available,
        // fast-selling tiles, where both date and cinema-name text become blue.
        if ((dirtyFlags & 0x200020L) != 0) {
            if (showTime != null) {
                showTimeIsSelected = showTime.isSelected();
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                dirtyFlags |= showTimeIsSelected ? 0x08L : 0x04L;
            }
            if ((dirtyFlags & 3L) != 0) {
                if (showTimeIsSelected) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L | 0x20000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L | 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= !showTimeIsSelected ? 1073741824L : selectedDateFlag;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                cinemaNameTextColor = showTimeIsSelected ? ViewDataBinding.getColorFromResource(this.cinemaNameText, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.cinemaNameText, R.color.elevate_blue);
            } else {
                cinemaNameTextColor = 0;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                dateTextColor = showTimeIsSelected ? ViewDataBinding.getColorFromResource(this.dateText, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.dateText, R.color.elevate_blue);
            } else {
                dateTextColor = 0;
            }
        } else {
            cinemaNameTextColor = 0;
            dateTextColor = 0;
        }
        // Unselected, not-available tiles that are not fast selling get light grey date text;
        // without 0x40000 the value resets to 0 and only the 0x4000 or selected branches supply a
        // colour.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (!fastSelling) {
                dateTextColor = ViewDataBinding.getColorFromResource(this.dateText, R.color.elevate_light_grey);
            }
        } else {
            dateTextColor = 0;
        }
        // The same rule for the cinema-name colour, gated by 0x1000000.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (!fastSelling) {
                cinemaNameTextColor = ViewDataBinding.getColorFromResource(this.cinemaNameText, R.color.elevate_light_grey);
            }
        } else {
            cinemaNameTextColor = 0;
        }
        // Unselected available tiles get the available background, other unselected tiles keep the
        // fast-filling or closing drawable, and selected tiles get null here and the selected
        // drawable below.
        if ((dirtyFlags & 0x400L) != 0) {
            if (availableFlag) {
                background = AppCompatResources.getDrawable(timesContainer.getContext(), R.drawable.ic_showtime_available);
            }
        } else {
            background = null;
        }
        // Unselected available tiles get white date text, and 0x10000000 below does the same for
        // the cinema name.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (availableFlag) {
                dateTextColor = ViewDataBinding.getColorFromResource(this.dateText, R.color.white);
            }
        } else {
            dateTextColor = 0;
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (availableFlag) {
                cinemaNameTextColor = ViewDataBinding.getColorFromResource(this.cinemaNameText, R.color.white);
            }
        } else {
            cinemaNameTextColor = 0;
        }

        // Views are written only in a pass driven by bit 0x01 or 0x02.
        long tickMask = dirtyFlags & 3L;
        int cinemaNameColor;
        Drawable containerBackground;
        int dateColor;
        if (tickMask != 0) {
            // Selection wins for background, date and cinema name, while price and time still
            // follow the status. For example, an unselected "FAST FILLING" tile ends with the
            // fast-filling background and blue text throughout, and an unselected "Sold" tile ends
            // with the closing background and light grey text.
            containerBackground = showTimeIsSelected
                    ? AppCompatResources.getDrawable(timesContainer.getContext(), R.drawable.ic_showtime_selected)
                    : background;
            dateColor = showTimeIsSelected ? ViewDataBinding.getColorFromResource(this.dateText, R.color.elevate_blue) : dateTextColor;
            cinemaNameColor = showTimeIsSelected ? ViewDataBinding.getColorFromResource(this.cinemaNameText, R.color.elevate_blue) : cinemaNameTextColor;
        } else {
            containerBackground = null;
            dateColor = 0;
            cinemaNameColor = 0;
        }
        if (tickMask != 0) {
            timesContainer.setBackground(containerBackground);
            dateText.setTextColor(dateColor);
            // The cinema-name view shows the raw ticket status text, which is null when no item is
            // set.
            TextViewBindingAdapter.setText(cinemaNameText, ticketStatus);
            cinemaNameText.setTextColor(cinemaNameColor);
            priceText.setTextColor(priceTextColor);
            timeText.setTextColor(timeTextColor);
        }

    }
}
