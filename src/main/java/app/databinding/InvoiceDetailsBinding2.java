/*
 * Fills an invoice screen from two sources: seven LiveData values on the view model, and a booking
 * item plus a film image that are set directly. Setters store the new value, OR a bit into
 * mDirtyFlags and schedule a rebind, while LiveData callbacks only OR a bit. executeBindings later
 * snapshots and clears those bits under the lock and recomputes only the values whose masks
 * intersect them. It also re-registers each LiveData it reads under a fixed slot that
 * onFieldChange maps back to a bit, and writes only the affected views. Two click listeners route
 * taps through onPositionClick to the view model's onButtonClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.repository.model.BookingDataItem;
import com.zentenia.evocinemas.repository.model.Film;
import com.zentenia.evocinemas.repository.model.OrderGrouping;
import com.zentenia.evocinemas.repository.model.Session;
import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsViewModel;

import java.util.List;

import app.common.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listeners2.PositionClickListener;

/**
 * Binds the invoice details layout. Dirty bits: 0x1 to 0x40 are the seven observed LiveData fields
 * in onFieldChange's order, 0x80 the view model, 0x100 the booking item, 0x200 the film image and 0x400 a full
 * rebind. Bits 0x800 and above are set only on the local copy during one pass.
 */
public final class InvoiceDetailsBinding2 extends InvoiceDetailsBinding implements PositionClickListener.PositionCallback {

    /**
     * Maps layout ids to slots 15 to 32 of the 33-slot array that mapBindings fills; slots 0 to 14
     * come from the views' binding tags, which the constructor clears afterwards.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Attached to imageView on a full rebind; its source id 1 makes onPositionClick send "back" to
     * the view model.
     */
    public final PositionClickListener clickListener1;

    /**
     * Attached to statusText, the view whose visibility follows the cancel rules in
     * executeBindings; source id 2 sends "cancel_booking".
     */
    public final PositionClickListener clickListener2;

    static {
        // Of these id-mapped slots, the constructor hands only 20 and 23 to the base class; the
        // rest are located but kept in no field.
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.constraintLayout8, 15);
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.view5, 16);
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.imageView21, 17);
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.title_tv, 18);
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.booking_tv, 19);
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.locations_tv, 20);
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.constraintLayout14, 21);
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.appCompatTextView2, 22);
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.tickets_rv, 23);
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.constraintLayout11, 24);
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.online_tv, 25);
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.constraintLayout12, 26);
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.subtotal_tv, 27);
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.tax_tv, 28);
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.view7, 29);
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.total_tv, 30);
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.paidwith_tv, 31);
        VIEW_INDEXES.put(com.zentenia.evocinemas.R.id.paymenticon_iv, 32);
    }

    /**
     * Bit 0x80 is in every view-model mask. The next pass re-reads and re-registers the six text
     * LiveData values, and also isCancellable when the booking is upcoming, because 0x80 is part
     * of the upcoming mask 0x590 too.
     */
    @Override
    public final void setViewModel(InvoiceDetailsViewModel invoiceViewModel) {
        this.invoiceViewModel = invoiceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // before the next frame merge into one pass over the combined bits.
        notifyPropertyChanged(23);
        requestRebind();
    }

    /**
     * Bit 0x200 appears only in mask 0x600 (with the full-rebind bit), so a new image reloads
     * iconView and touches nothing else.
     */
    @Override
    public final void setFilmsImage(Film.FilmsImage filmsImage) {
        this.filmsImage = filmsImage;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    /**
     * Bit 0x100 drives every booking-derived view and also re-reads the date and time texts,
     * because sessionText joins them with the session's experience and screen; the fee, tax and
     * value texts are not re-read.
     */
    @Override
    public final void setBookingDataItem(BookingDataItem bookingDataItem) {
        this.bookingDataItem = bookingDataItem;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    /**
     * mapBindings walks the inflated layout and returns an array of 33 views, placed by binding
     * tag or by VIEW_INDEXES.
     */
    public InvoiceDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, VIEW_INDEXES));
    }

    /**
     * Each slot is cast to the type the matching base-class field expects; a layout with a
     * different view type at one of these slots fails here with a ClassCastException.
     */
    private InvoiceDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (RecyclerView) bindings[23]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
        );
        // Clearing the binding tags frees the tag for ordinary use; the binding itself is then
        // stored on the root under R.id.dataBinding, where the data binding library looks it up.
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.headerLayout.setTag(null);
        this.priceText.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.timeText.setTag(null);
        this.seatsText.setTag(null);
        this.totalText.setTag(null);
        this.paymentText.setTag(null);
        this.statusText.setTag(null);
        this.referenceText.setTag(null);
        this.footerLabel.setTag(null);
        this.footerText.setTag(null);
        root.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        // listeners
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts, including the all-ones starting value of mDirtyFlags before the
        // constructor's invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigning instead of OR-ing loses nothing because 0x400 is part of every mask in
        // executeBindings, so this single bit recomputes and rewrites every view.
        synchronized(this) {
            // 0x400 forces the one-time bindings such as the click listeners
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot number executeBindings passed to updateLiveDataRegistration, from 0
     * for valueText to 6 for valueBeforeTaxText. A true result tells the base class to schedule a
     * rebind; an unknown slot reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBookingTxtVal((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeBookingTxtDate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeBookingTxtTime((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeBookingTxtBookingFee((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeBookingTxtIsCancellable((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeBookingTxtTax((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeBookingTxtValBeforeTax((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    // fieldId 0 means the whole observed value changed
    private boolean onChangeBookingTxtVal(androidx.lifecycle.MutableLiveData BookingTxtVal, int fieldId) {
        // Only the bit is recorded here; the value is read later in executeBindings, so several
        // changes before one pass collapse into a single update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingTxtDate(androidx.lifecycle.MutableLiveData BookingTxtDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingTxtTime(androidx.lifecycle.MutableLiveData BookingTxtTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingTxtBookingFee(androidx.lifecycle.MutableLiveData BookingTxtBookingFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is not in the text mask 0x5ef; it reaches the upcoming mask 0x590. A change
     * therefore re-evaluates upcoming and then, only for an upcoming booking, re-reads
     * isCancellable.
     */
    private boolean onChangeBookingTxtIsCancellable(androidx.lifecycle.MutableLiveData BookingTxtIsCancellable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingTxtTax(androidx.lifecycle.MutableLiveData BookingTxtTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingTxtValBeforeTax(androidx.lifecycle.MutableLiveData BookingTxtValBeforeTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets its bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied to locals so a setter running during the pass cannot mix an old and a
        // new model within one set of views.
        InvoiceDetailsViewModel invoiceViewModel = this.invoiceViewModel;
        BookingDataItem bookingDataItem = this.bookingDataItem;
        Film.FilmsImage filmsImage = this.filmsImage;
        // Stays 0 unless the booking-item block runs; there it becomes 1 when the masked card
        // number is null.
        int maskCardNumberMissing = 0;
        String bookingTxtDate;
        String bookingTxtBookingFee;
        String bookingTxtTax;
        String bookingTxtValBeforeTax;
        String bookingTxtVal;
        // 0x5ef covers the full rebind, the view model, the booking item and the six text LiveData
        // bits; isCancellable (0x10) and the film image (0x200) are handled further down.
        if ((0x5efL & dirtyFlags) != 0L) {
            if ((0x481L & dirtyFlags) != 0L) {
                LiveData valueText;
                if (invoiceViewModel != null) {
                    valueText = invoiceViewModel.valueText;
                } else {
                    valueText = null;
                }
                // Registering before reading ties slot 0 to the current view model's LiveData,
                // replacing the observer on any earlier one; with a null view model the slot is
                // cleared and the text becomes null.
                updateLiveDataRegistration(0, valueText);
                if (valueText != null) {
                    bookingTxtVal = (String) valueText.getValue();
                } else {
                    bookingTxtVal = null;
                }
            } else {
                bookingTxtVal = null;
            }
            // 0x586 includes the booking-item bit 0x100 because sessionText below is built from
            // these two strings.
            if ((0x586L & dirtyFlags) != 0L) {
                LiveData dateText;
                LiveData timeText;
                if (invoiceViewModel != null) {
                    dateText = invoiceViewModel.dateText;
                    timeText = invoiceViewModel.timeText;
                } else {
                    dateText = null;
                    timeText = null;
                }
                updateLiveDataRegistration(1, dateText);
                updateLiveDataRegistration(2, timeText);
                String date = dateText != null ? (String) dateText.getValue() : null;
                String time = timeText != null ? (String) timeText.getValue() : null;
                // Example: date D and time T give "D | T | "; string concatenation writes a null
                // value as the word null.
                bookingTxtDate = date + " | " + time + " | ";
            } else {
                bookingTxtDate = null;
            }
            // Booking fee, tax and value before tax each follow the valueText pattern with their
            // own bit and slot: 0x8 with slot 3, 0x20 with slot 5, 0x40 with slot 6.
            if ((dirtyFlags & 0x488L) != 0L) {
                LiveData bookingFeeText;
                if (invoiceViewModel != null) {
                    bookingFeeText = invoiceViewModel.bookingFeeText;
                } else {
                    bookingFeeText = null;
                }
                updateLiveDataRegistration(3, bookingFeeText);
                if (bookingFeeText != null) {
                    bookingTxtBookingFee = (String) bookingFeeText.getValue();
                } else {
                    bookingTxtBookingFee = null;
                }
            } else {
                bookingTxtBookingFee = null;
            }
            if ((dirtyFlags & 0x4a0L) != 0L) {
                LiveData taxText;
                if (invoiceViewModel != null) {
                    taxText = invoiceViewModel.taxText;
                } else {
                    taxText = null;
                }
                updateLiveDataRegistration(5, taxText);
                if (taxText != null) {
                    bookingTxtTax = (String) taxText.getValue();
                } else {
                    bookingTxtTax = null;
                }
            } else {
                bookingTxtTax = null;
            }
            if ((0x4c0L & dirtyFlags) != 0L) {
                LiveData valueBeforeTaxText;
                if (invoiceViewModel != null) {
                    valueBeforeTaxText = invoiceViewModel.valueBeforeTaxText;
                } else {
                    valueBeforeTaxText = null;
                }
                updateLiveDataRegistration(6, valueBeforeTaxText);
                if (valueBeforeTaxText != null) {
                    bookingTxtValBeforeTax = (String) valueBeforeTaxText.getValue();
                } else {
                    bookingTxtValBeforeTax = null;
                }
            } else {
                bookingTxtValBeforeTax = null;
            }
        } else {
            // These nulls are never written out, because every setText fed by these strings is
            // gated by a mask that lies inside 0x5ef.
            bookingTxtVal = null;
            bookingTxtValBeforeTax = null;
            bookingTxtTax = null;
            bookingTxtDate = null;
            bookingTxtBookingFee = null;
        }
        String filmsAttributesInt0;
        boolean upcoming;
        String cinemasScreenName;
        String sessionText;
        String bookingDataItemGetMaskCardNumber;
        String bookingDataItemGetBookingid;
        List<OrderGrouping> bookingDataItemGetOrderGrouping;
        // 0x596 joins the booking-item masks below with the date and time bits 0x2 and 0x4 and the
        // isCancellable bit 0x10, so one check skips all booking work when none of them changed.
        if ((0x596L & dirtyFlags) != 0L) {
            // 0x500 is a booking-item change or a full rebind; only then are card number, booking
            // id, order grouping and film attribute re-read.
            long itemFlags = dirtyFlags & 0x500L;
            if (itemFlags != 0L) {
                Film film;
                if (bookingDataItem != null) {
                    bookingDataItemGetMaskCardNumber = bookingDataItem.getMaskCardNumber();
                    bookingDataItemGetBookingid = bookingDataItem.getBookingid();
                    film = bookingDataItem.getFilm();
                    bookingDataItemGetOrderGrouping = bookingDataItem.getOrderGrouping();
                } else {
                    bookingDataItemGetMaskCardNumber = null;
                    bookingDataItemGetBookingid = null;
                    film = null;
                    bookingDataItemGetOrderGrouping = null;
                }
                if (bookingDataItemGetMaskCardNumber == null) {
                    maskCardNumberMissing = 1;
                } else {
                    maskCardNumberMissing = 0;
                }
                // These high bits live only on the local copy: 0x8000 (card number present) later
                // allows the empty-string test, and 0x10000 marks it missing.
                if (itemFlags != 0L) {
                    if (maskCardNumberMissing != 0) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                List<Film.FilmsAttribute> filmsAttributes;
                if (film != null) {
                    filmsAttributes = film.getFilmsAttributes();
                } else {
                    filmsAttributes = null;
                }
                Film.FilmsAttribute filmsAttribute;
                // Only the first attribute is used; its title goes to subtitleText.
                if (filmsAttributes != null && !filmsAttributes.isEmpty()) {
                    // A null or empty list leaves the attribute null.
                    filmsAttribute = filmsAttributes.get(0);
                } else {
                    filmsAttribute = null;
                }
                filmsAttributesInt0 = filmsAttribute != null ? filmsAttribute.getTitle() : null;
            } else {
                filmsAttributesInt0 = null;
                bookingDataItemGetMaskCardNumber = null;
                bookingDataItemGetBookingid = null;
                bookingDataItemGetOrderGrouping = null;
                maskCardNumberMissing = 0;
            }
            // 0x590 adds the view-model and isCancellable bits to 0x500, since the cancel button
            // depends on both the booking and the view model.
            long upcomingFlags = dirtyFlags & 0x590L;
            if (upcomingFlags != 0L) {
                if (bookingDataItem != null) {
                    upcoming = bookingDataItem.isUpcoming();
                } else {
                    upcoming = false;
                }
                // 0x1000 is set only for an upcoming booking and is the sole gate for reading
                // isCancellable below, so a booking that is not upcoming leaves that LiveData
                // unread in this pass.
                if (upcomingFlags != 0L) {
                    if (upcoming) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                upcoming = false;
            }
            // Same 0x586 mask as the date and time block above, so bookingTxtDate is already built
            // when sessionText uses it.
            if ((dirtyFlags & 0x586L) != 0L) {
                Session session;
                if (bookingDataItem != null) {
                    session = bookingDataItem.getSession();
                } else {
                    session = null;
                }
                List<Session.SessionsExperience> sessionsExperiences;
                List<Session.CinemasScreen> cinemasScreens;
                if (session != null) {
                    sessionsExperiences = session.getSessionsExperiences();
                    cinemasScreens = session.getCinemasScreens();
                } else {
                    sessionsExperiences = null;
                    cinemasScreens = null;
                }
                Session.SessionsExperience sessionsExperience;
                if (sessionsExperiences != null && !sessionsExperiences.isEmpty()) {
                    // As with the attributes, a null or empty experiences or screens list leaves
                    // the value null.
                    sessionsExperience = sessionsExperiences.get(0);
                } else {
                    sessionsExperience = null;
                }
                Session.CinemasScreen cinemasScreen;
                if (cinemasScreens != null && !cinemasScreens.isEmpty()) {
                    cinemasScreen = cinemasScreens.get(0);
                } else {
                    cinemasScreen = null;
                }
                // Example: date D, time T, first experience E and first screen S give sessionText
                // "D | T | E | S", which goes to priceText.
                String experienceName = sessionsExperience != null ? sessionsExperience.getName() : null;
                if (cinemasScreen != null) {
                    cinemasScreenName = cinemasScreen.getName();
                } else {
                    cinemasScreenName = null;
                }
                // date | time | experience | screen
                sessionText = bookingTxtDate + experienceName + " | " + cinemasScreenName;
            } else {
                sessionText = null;
                cinemasScreenName = null;
            }
        } else {
            sessionText = null;
            cinemasScreenName = null;
            filmsAttributesInt0 = null;
            upcoming = false;
            bookingDataItemGetMaskCardNumber = null;
            bookingDataItemGetBookingid = null;
            bookingDataItemGetOrderGrouping = null;
        }
        // Read only when the image or a full rebind is pending; a null image passes a null url to
        // loadHorizontalImage.
        String filmsImageGetImageurl = (dirtyFlags & 0x600L) != 0L && filmsImage != null ? filmsImage.getImageurl() : null;
        long cancellableFlags = dirtyFlags & 0x1000L;
        // 8 is View.GONE and 0 is View.VISIBLE; the header starts hidden and is shown only by the
        // card-number check below.
        int headerVisibility = 8;
        int cancelVisibility;
        if (cancellableFlags != 0L) {
            LiveData isCancellable;
            if (invoiceViewModel != null) {
                isCancellable = invoiceViewModel.isCancellable;
            } else {
                isCancellable = null;
            }
            // Slot 4 is re-registered only on passes where the booking is upcoming.
            updateLiveDataRegistration(4, isCancellable);
            // safeUnbox turns a null value, or a missing LiveData, into false, which hides the
            // cancel button.
            boolean cancellable = ViewDataBinding.safeUnbox(isCancellable != null ? (Boolean) isCancellable.getValue() : null);
            if (cancellableFlags != 0L) {
                dirtyFlags |= cancellable ? 0x40000L : 0x20000L;
            }
            if (!cancellable) {
                cancelVisibility = 8;
            } else {
                cancelVisibility = 0;
            }
        } else {
            cancelVisibility = 0;
        }
        boolean maskCardNumberEmpty;
        if ((0x8000L & dirtyFlags) != 0L && bookingDataItemGetMaskCardNumber != null) {
            maskCardNumberEmpty = bookingDataItemGetMaskCardNumber.equals("");
        } else {
            maskCardNumberEmpty = false;
        }
        // the cancel button only shows for upcoming bookings
        if ((dirtyFlags & 0x590L) != 0L) {
            // Traced together with the step above: upcoming and cancellable gives 0, upcoming and
            // not cancellable gives 8, and a booking that is not upcoming gives 8 without
            // isCancellable being read.
            if (!upcoming) {
                cancelVisibility = 8;
            }
        } else {
            cancelVisibility = 0;
        }
        // Example: a null card number sets maskCardNumberMissing, which forces empty to true and
        // keeps the header at 8. An empty string also gives 8, and any other text shows the header
        // with 0.
        long headerFlags = dirtyFlags & 0x500L;
        if (headerFlags != 0L) {
            if (maskCardNumberMissing != 0) {
                maskCardNumberEmpty = true;
            }
            if (headerFlags != 0L) {
                dirtyFlags |= maskCardNumberEmpty ? 0x4000L : 0x2000L;
            }
            if (!maskCardNumberEmpty) {
                headerVisibility = 0;
            }
        } else {
            headerVisibility = 0;
        }
        // Listeners are set only on a full rebind, not on data changes, because they look up the
        // view model at click time.
        if ((0x400L & dirtyFlags) != 0L) {
            this.imageView.setOnClickListener(this.clickListener1);
            this.statusText.setOnClickListener(this.clickListener2);
        }
        // All five views here depend on booking-item values read under the same 0x500 mask;
        // cinemasScreenName comes from the 0x586 block, which these bits also trigger.
        if ((dirtyFlags & 0x500L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, bookingDataItemGetBookingid);
            TextViewBindingAdapter.setText(this.subtitleText, filmsAttributesInt0);
            this.headerLayout.setVisibility(headerVisibility);
            ViewBindings.setSeatsText(this.seatsText, bookingDataItemGetOrderGrouping, cinemasScreenName);
            TextViewBindingAdapter.setText(this.footerText, bookingDataItemGetMaskCardNumber);
        }
        if ((0x586L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, sessionText);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            ViewBindings.loadHorizontalImage(this.iconView, filmsImageGetImageurl);
        }
        // Each price text refreshes only on its own LiveData bit, the view model or a full rebind:
        // booking fee into timeText, value before tax into totalText, tax into paymentText.
        if ((0x488L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, bookingTxtBookingFee);
        }
        if ((0x4c0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.totalText, bookingTxtValBeforeTax);
        }
        if ((0x4a0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.paymentText, bookingTxtTax);
        }
        // statusText is the view wired to clickListener2, so hiding it also removes the
        // cancel_booking action.
        if ((dirtyFlags & 0x590L) != 0L) {
            this.statusText.setVisibility(cancelVisibility);
        }
        // The same valueText string is written to both referenceText and footerLabel.
        if ((dirtyFlags & 0x481L) != 0L) {
            TextViewBindingAdapter.setText(this.referenceText, bookingTxtVal);
            TextViewBindingAdapter.setText(this.footerLabel, bookingTxtVal);
        }
    }

    // callback impls
    @Override
    public final void onPositionClick(int sourceId) {
        // localize variables for thread safety
        InvoiceDetailsViewModel invoiceViewModel = this.invoiceViewModel;
        boolean invoiceViewModelJavaLangObjectNull = false;

        // Source ids match the listeners' construction: 1 from imageView sends "back", and 2 from
        // statusText sends "cancel_booking". With a null view model, or any other id, the click
        // does nothing.
        switch(sourceId) {
            case 2: {
                invoiceViewModelJavaLangObjectNull = (invoiceViewModel) != (null);
                if (invoiceViewModelJavaLangObjectNull) {
                    invoiceViewModel.onButtonClicked("cancel_booking");
                }
                break;
            }
            case 1: {
                invoiceViewModelJavaLangObjectNull = (invoiceViewModel) != (null);
                if (invoiceViewModelJavaLangObjectNull) {
                    invoiceViewModel.onButtonClicked("back");
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
