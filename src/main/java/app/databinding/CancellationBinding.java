/*
 * Binds the cancellation screen's views to a CancellationViewModel. executeBindings reads the view
 * model's LiveData, observes each one under a local id, and writes text, visibility and listeners
 * to the views held in CancellationBindingBase, but only for the groups whose bits are set in
 * mDirtyFlags. onFieldChange, setViewModel and invalidateAll set those bits. Typed name and email
 * text flows back through two inverse listeners, and clicks on five views reach onPositionClick,
 * which calls handleAction on the view model; both paths read mViewModel at the moment they fire.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewBindings;
import app.ui.listeners2.PositionClickListener;

import com.zentenia.evocinemas.repository.model.BookingDataItem;
import com.zentenia.evocinemas.repository.model.FetchBookingResponse;
import com.zentenia.evocinemas.repository.model.Film;
import com.zentenia.evocinemas.repository.model.OrderGrouping;
import com.zentenia.evocinemas.repository.model.Session;
import com.zentenia.evocinemas.ui.main.cancellation.CancellationViewModel;

import java.util.List;

/**
 * Concrete binding for the cancellation screen. Every view update is gated by mDirtyFlags: bits 0
 * to 8 are set through onFieldChange when an observed field changes, bit 9 by setViewModel, and bit 10 by invalidateAll to
 * force a full rebind.
 */
public final class CancellationBinding extends CancellationBindingBase implements PositionClickListener.PositionCallback {
    /**
     * Maps the ids of views that carry no binding expression to slots 21 to 34 of the 35-slot
     * array that mapBindings fills; the lower slots are found through the layout tags cleared in
     * the constructor.
     */
    public static final SparseIntArray     sViewsWithIds ;
    // Pushes text typed into the name input back to the view model
    public androidx.databinding.InverseBindingListener  mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(CancellationBinding.this.mNameInput);
            CancellationViewModel viewModel = CancellationBinding.this.mViewModel;
            // With no view model or no LiveData, the typed text is dropped and nothing is queued
            // for later.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> nameText = viewModel.nameText;
                if (nameText != null) {
                    // Setting the value notifies the observer registered under local id 7, which
                    // marks bit 128 so that the next pass writes the text back to this input.
                    nameText.setValue(text);
                }
            }
        }
    };
    // Pushes text typed into the email input back to the view model
    public androidx.databinding.InverseBindingListener  mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(CancellationBinding.this.mEmailInput);
            CancellationViewModel viewModel = CancellationBinding.this.mViewModel;
            // Same null handling as the name listener: typed text is dropped while no view model
            // or LiveData is present.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> emailText = viewModel.emailText;
                if (emailText != null) {
                    // emailText is observed under local id 0, so this write marks bit 1 and leads
                    // the 0x601 blocks to run again.
                    emailText.setValue(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 1024 (bit 10 only)
     * before any rebind is read.
     */
    public              long          mDirtyFlags = -1L;
    /**
     * Bound views the base class does not expose. mboundView17 follows hideOptions and mboundView7
     * follows showResult.
     */
    public final LinearLayout              mboundView17;
    public final ConstraintLayout          mboundView7;
    /**
     * Each listener carries a fixed position from 1 to 5 that onPositionClick switches on.
     * executeBindings attaches them to views, so changing a position here changes which action
     * that view triggers.
     */
    public final PositionClickListener     mcallback55;
    public final PositionClickListener     mcallback54;
    public final PositionClickListener     mcallback53;
    public final PositionClickListener     mcallback52;
    public final PositionClickListener     mcallback51;

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.zentenia.evocinemas.R.id.constraintLayout22, 21);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.constraintLayout20, 22);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.textView49, 23);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.imageView31, 24);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.booking_tv, 25);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.locations_tv, 26);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.relativeLayout, 27);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.priceExcludeTaxTxtView, 28);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.ticketSummaryRView, 29);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.onlineServiceFeeLayout, 30);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.serviceFeeTxtView, 31);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.subTotalTxtView, 32);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.taxTxtView, 33);
        sViewsWithIds.put(com.zentenia.evocinemas.R.id.totalTxtView, 34);
    }

    /**
     * mapBindings walks the root's view tree and fills a 35-slot array, which the private
     * constructor then casts slot by slot.
     */
    public CancellationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }

    private CancellationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the ones mapBindings assigned; a wrong index either fails the
        // cast or hands the base class the wrong view.
        super(bindingComponent, root,
              (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[18], (TextView) bindings[9],
              (ConstraintLayout) bindings[4], (TextView) bindings[10], (AppCompatEditText) bindings[5],
              (AppCompatEditText) bindings[6], (LinearLayout) bindings[15], (ImageView) bindings[2],
              (TextView) bindings[26], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[28],
              (TextView) bindings[11], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[31],
              (ImageView) bindings[13], (ImageView) bindings[14], (AppCompatTextView) bindings[32],
              (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1],
              (AppCompatTextView) bindings[33], (RecyclerView) bindings[29], (AppCompatTextView) bindings[34],
              (RelativeLayout) bindings[12]);
        // Clears the layout tags that mapBindings used to find each bound view in the tree.
        this.mBackLabel.setTag(null);
        this.mTitleLabel.setTag(null);
        this.mReasonLabel.setTag(null);
        this.mContentContainer.setTag(null);
        this.mMessageLabel.setTag(null);
        this.mNameInput.setTag(null);
        this.mEmailInput.setTag(null);
        this.mDetailContainer.setTag(null);
        this.mInfoIcon.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // Slot 0, the root ScrollView, is only untagged and not kept as a field.
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mFirstValue.setTag(null);
        this.mPolicyText.setTag(null);
        this.mAmountLabel.setTag(null);
        this.mCloseIcon.setTag(null);
        this.mArrowIcon.setTag(null);
        this.mButtonOne.setTag(null);
        this.mButtonTwo.setTag(null);
        this.mButtonThree.setTag(null);
        this.mRootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be fetched back from
        // the view later.
        root.setTag(com.zentenia.evocinemas.R.id.dataBinding, this);
        // Positions 1 to 5 must match the cases in onPositionClick.
        this.mcallback55 = new PositionClickListener(this, 5);
        this.mcallback54 = new PositionClickListener(this, 4);
        this.mcallback53 = new PositionClickListener(this, 3);
        this.mcallback52 = new PositionClickListener(this, 2);
        this.mcallback51 = new PositionClickListener(this, 1);
        // Marks a full rebind so the first executeBindings pass sets every view and attaches listeners.
        this.invalidateAll();
    }

    /**
     * Works in two phases. First it computes each value whose mask meets the flag snapshot, moving
     * the LiveData observers as it reads. Then it writes only the views whose masks meet the
     * snapshot. Every mask includes 0x600 (bits 9 and 10), so a new view model or a full
     * invalidation recomputes every value.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that lands while this pass
        // runs sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CancellationViewModel viewModel = this.mViewModel;
        String filmTitle;
        int summaryVisibility;
        int resultVisibility;
        String messageText;
        int optionsVisibility;
        String screenName;
        String backLabelText;
        List<OrderGrouping> orderGrouping;
        String emailText;
        int collapsedVisibility;
        int buttonVisibility;
        String nameText;
        int contentVisibility;
        // 0x7FF covers bits 0 to 10. With none of them set, every value keeps a neutral default,
        // and the write blocks below are skipped as well.
        if ((0x7FFL & dirtyFlags) != 0L) {
            // 0x601 is bit 0 (emailText changed) plus the view-model and full-rebind bits.
            if ((0x601L & dirtyFlags) != 0L) {
                LiveData emailData;
                if (viewModel != null) {
                    emailData = viewModel.emailText;
                } else {
                    emailData = null;
                }
                // The id passed here is the local field id that onFieldChange maps to dirty bit 1L.
                this.updateLiveDataRegistration(0, emailData);
                if (emailData != null) {
                    emailText = (String) emailData.getValue();
                } else {
                    emailText = null;
                }
            } else {
                emailText = null;
            }

            // 0x602 is bit 1 for backLabelText plus bits 9 and 10.
            if ((dirtyFlags & 0x602L) != 0L) {
                LiveData backLabelData;
                if (viewModel != null) {
                    backLabelData = viewModel.backLabelText;
                } else {
                    backLabelData = null;
                }
                this.updateLiveDataRegistration(1, backLabelData);
                if (backLabelData != null) {
                    backLabelText = (String) backLabelData.getValue();
                } else {
                    backLabelText = null;
                }
            } else {
                backLabelText = null;
            }

            // 0x70C joins bits 2, 3 and 8, so a change to either message part or to the booking
            // response rebuilds the message line and the policy inputs together.
            if ((dirtyFlags & 0x70CL) != 0L) {
                LiveData firstPartData;
                LiveData secondPartData;
                LiveData responseData;
                if (viewModel != null) {
                    firstPartData = viewModel.messageFirstPart;
                    secondPartData = viewModel.messageSecondPart;
                    responseData = (LiveData) viewModel.bookingResponse.getValue();
                } else {
                    firstPartData = null;
                    secondPartData = null;
                    responseData = null;
                }
                this.updateLiveDataRegistration(2, firstPartData);
                this.updateLiveDataRegistration(3, secondPartData);
                // In onFieldChange, local ids 2, 3 and 8 map to bits 4, 8 and 256.
                this.updateLiveDataRegistration(8, responseData);
                String firstPart = firstPartData != null ? (String) firstPartData.getValue() : null;
                String secondPart = secondPartData != null ? (String) secondPartData.getValue() : null;
                FetchBookingResponse response;
                if (responseData != null) {
                    response = (FetchBookingResponse) responseData.getValue();
                } else {
                    response = null;
                }
                // With parts "A" and "B", experience name "X" and screen "S", the message reads "A
                // | B | X | S". Java concatenation writes any null piece as the text null.
                String withFirstSeparator = firstPart + " | ";
                List<BookingDataItem> data;
                if (response != null) {
                    data = response.getData();
                } else {
                    data = null;
                }
                String withSecondPart = withFirstSeparator + secondPart;
                BookingDataItem item;
                if (data != null) {
                    // Only the first booking item, session, screen, experience and film attribute
                    // are read. A null list at any step leaves every later value null.
                    item = data.get(0);
                } else {
                    item = null;
                }
                String withSecondSeparator = withSecondPart + " | ";
                Session session;
                if (item != null) {
                    session = item.getSession();
                } else {
                    session = null;
                }
                List<Session.CinemasScreen> cinemasScreens;
                List<Session.SessionsExperience> sessionsExperiences;
                if (session != null) {
                    cinemasScreens = session.getCinemasScreens();
                    sessionsExperiences = session.getSessionsExperiences();
                } else {
                    sessionsExperiences = null;
                    cinemasScreens = null;
                }
                Session.CinemasScreen screen;
                if (cinemasScreens != null) {
                    screen = cinemasScreens.get(0);
                } else {
                    screen = null;
                }
                Session.SessionsExperience experience;
                if (sessionsExperiences != null) {
                    experience = sessionsExperiences.get(0);
                } else {
                    experience = null;
                }
                if (screen != null) {
                    screenName = screen.getName();
                } else {
                    screenName = null;
                }
                messageText = withSecondSeparator + (experience != null ? experience.getName() : null) + " | " + screenName;
                // Film title and order grouping depend only on the booking response (bit 8) and
                // bits 9 and 10, so a change to a message part alone skips this lookup.
                if ((0x700L & dirtyFlags) != 0L) {
                    Film film;
                    if (item != null) {
                        orderGrouping = item.getOrderGrouping();
                        film = item.getFilm();
                    } else {
                        orderGrouping = null;
                        film = null;
                    }
                    List<Film.FilmsAttribute> filmsAttributes;
                    if (film != null) {
                        filmsAttributes = film.getFilmsAttributes();
                    } else {
                        filmsAttributes = null;
                    }
                    Film.FilmsAttribute attribute;
                    if (filmsAttributes != null) {
                        attribute = filmsAttributes.get(0);
                    } else {
                        attribute = null;
                    }
                    if (attribute != null) {
                        filmTitle = attribute.getTitle();
                    } else {
                        filmTitle = null;
                    }
                } else {
                    orderGrouping = null;
                    filmTitle = null;
                }
            } else {
                orderGrouping = null;
                filmTitle = null;
                messageText = null;
                screenName = null;
            }

            // Bit 4 tracks hideOptions.
            long optionsFlags = dirtyFlags & 0x610L;
            if (optionsFlags != 0L) {
                LiveData hideOptionsData;
                if (viewModel != null) {
                    hideOptionsData = viewModel.hideOptions;
                } else {
                    hideOptionsData = null;
                }
                // Button three starts INVISIBLE (4) and becomes VISIBLE (0) when options are not
                // hidden. The options row goes GONE (8) instead, so it gives up its space.
                buttonVisibility = 4;
                this.updateLiveDataRegistration(4, hideOptionsData);
                // safeUnbox turns a null Boolean into false, so a missing value counts as not
                // hidden.
                boolean hidden = ViewDataBinding.safeUnbox(hideOptionsData != null ? (Boolean) hideOptionsData.getValue() : null);
                if (optionsFlags != 0L) {
                    if (hidden) {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
                    }
                }
                if (!hidden) {
                    buttonVisibility = 0;
                }
                if (hidden) {
                    optionsVisibility = 8;
                } else {
                    optionsVisibility = 0;
                }
            } else {
                buttonVisibility = 0;
                optionsVisibility = 0;
            }

            // Bit 5 tracks showSummary. When it is true, the detail container and arrow become
            // VISIBLE and the close icon GONE; false or null gives the reverse.
            long summaryFlags = 0x620L & dirtyFlags;
            if (summaryFlags != 0L) {
                LiveData showSummaryData;
                if (viewModel != null) {
                    showSummaryData = viewModel.showSummary;
                } else {
                    showSummaryData = null;
                }
                this.updateLiveDataRegistration(5, showSummaryData);
                boolean shown = ViewDataBinding.safeUnbox(showSummaryData != null ? (Boolean) showSummaryData.getValue() : null);
                if (summaryFlags != 0L) {
                    if (shown) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x200000L;
                    }
                }
                if (shown) {
                    collapsedVisibility = 8;
                } else {
                    collapsedVisibility = 0;
                }
                if (shown) {
                    summaryVisibility = 0;
                } else {
                    summaryVisibility = 8;
                }
            } else {
                summaryVisibility = 0;
                collapsedVisibility = 0;
            }

            // Bit 6 tracks showResult. When it is true, the content container, first value and
            // button one go GONE while mboundView7 and button two show; false or null does the
            // opposite.
            long resultFlags = dirtyFlags & 0x640L;
            if (resultFlags != 0L) {
                LiveData showResultData;
                if (viewModel != null) {
                    showResultData = viewModel.showResult;
                } else {
                    showResultData = null;
                }
                this.updateLiveDataRegistration(6, showResultData);
                boolean shown = ViewDataBinding.safeUnbox(showResultData != null ? (Boolean) showResultData.getValue() : null);
                if (resultFlags != 0L) {
                    if (shown) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                    }
                }
                contentVisibility = shown ? 8 : 0;
                if (shown) {
                    resultVisibility = 0;
                } else {
                    resultVisibility = 8;
                }
            } else {
                resultVisibility = 0;
                contentVisibility = 0;
            }

            // Bit 7 tracks nameText, the same LiveData that the name input's inverse listener
            // writes.
            if ((dirtyFlags & 0x680L) != 0L) {
                LiveData nameData;
                if (viewModel != null) {
                    nameData = viewModel.nameText;
                } else {
                    nameData = null;
                }
                this.updateLiveDataRegistration(7, nameData);
                if (nameData != null) {
                    nameText = (String) nameData.getValue();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }
        } else {
            // These defaults are never written to views, because every write block below is gated
            // by a mask inside 0x7FF.
            contentVisibility = 0;
            resultVisibility = 0;
            summaryVisibility = 0;
            collapsedVisibility = 0;
            optionsVisibility = 0;
            buttonVisibility = 0;
            emailText = null;
            filmTitle = null;
            orderGrouping = null;
            screenName = null;
            nameText = null;
            backLabelText = null;
            messageText = null;
        }

        // Each write block reuses the mask that computed its values, so a view is written only in
        // a pass that produced a fresh value for it.
        if ((dirtyFlags & 0x602L) != 0L) {
            TextViewBindingAdapter.setText(this.mBackLabel, backLabelText);
        }

        // Bit 10 alone: click listeners and text watchers are attached only on a full rebind. They
        // look up mViewModel when fired, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.mTitleLabel.setOnClickListener(this.mcallback53);
            TextViewBindingAdapter.setTextWatcher(this.mNameInput, null, null, null, this.mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mEmailInput, null, null, null, this.mboundView6androidTextAttrChanged);
            this.mInfoIcon.setOnClickListener(this.mcallback51);
            this.mFirstValue.setOnClickListener(this.mcallback55);
            this.mAmountLabel.setOnClickListener(this.mcallback54);
            this.mRootLayout.setOnClickListener(this.mcallback52);
        }

        // Both values come from the 0x70C branch, which always runs when this narrower mask
        // matches.
        if ((dirtyFlags & 0x700L) != 0L) {
            TextViewBindingAdapter.setText(this.mReasonLabel, filmTitle);
            ViewBindings.setOrderGrouping(this.mPolicyText, orderGrouping, screenName);
        }

        // The two groups are set from opposite values computed together, so one group is always
        // hidden when the other shows.
        if ((dirtyFlags & 0x640L) != 0L) {
            this.mContentContainer.setVisibility(contentVisibility);
            this.mboundView7.setVisibility(resultVisibility);
            this.mFirstValue.setVisibility(contentVisibility);
            this.mButtonOne.setVisibility(contentVisibility);
            this.mButtonTwo.setVisibility(resultVisibility);
        }

        if ((dirtyFlags & 0x70CL) != 0L) {
            TextViewBindingAdapter.setText(this.mMessageLabel, messageText);
        }

        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.mNameInput, nameText);
        }

        if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.mEmailInput, emailText);
        }

        if ((dirtyFlags & 0x620L) != 0L) {
            this.mDetailContainer.setVisibility(summaryVisibility);
            this.mCloseIcon.setVisibility(collapsedVisibility);
            this.mArrowIcon.setVisibility(summaryVisibility);
        }

        if ((dirtyFlags & 0x610L) != 0L) {
            this.mboundView17.setVisibility(optionsVisibility);
            this.mButtonThree.setVisibility(buttonVisibility);
        }
    }

    /**
     * Reports true while any dirty bit is waiting, including one set since the last pass. It reads
     * under the same lock that executeBindings and the setters use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    /**
     * Assigns rather than ORs: every mask includes 0x400, so this single bit already forces every
     * value and listener to be recomputed and written.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1024L;
        }

        this.requestRebind();
    }

    /**
     * Called when a LiveData observed under localFieldId changes. Ids 0 to 8 each set bit 1 << id,
     * and only fieldId 0 counts; any other fieldId or local id returns false and leaves the flags
     * unchanged. Example: a new showResult value arrives with id 6, sets 64, and the next pass
     * re-runs the 0x640 blocks.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            }
            case 1: {
                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                return true;
            }
            case 2: {
                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }

                return true;
            }
            case 3: {
                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }

                return true;
            }
            case 4: {
                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                }

                return true;
            }
            case 5: {
                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 32L;
                }

                return true;
            }
            case 6: {
                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 64L;
                }

                return true;
            }
            case 7: {
                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 128L;
                }

                return true;
            }
            case 8: {
                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 256L;
                }

                return true;
            }
            default:
                return false;
        }
    }

    /**
     * The field is stored before bit 9 is set, so the rebind requested below reads the new view
     * model. Bit 9 is in every compute mask, so all LiveData registrations move to the new view
     * model's fields.
     */
    @Override
    public final void setViewModel(CancellationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(23);
        this.requestRebind();
    }

    /**
     * The position comes from the listener that fired. 1 (info icon) sends back, 2 (root layout)
     * showsummary, 3 (title label) dismiss, 4 (amount label) cancel, and 5 (first value) submit. A
     * null view model or any other position does nothing.
     */
    @Override
    public final void onPositionClick(int position) {
        CancellationViewModel viewModel;
        switch(position) {
            case 1: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.handleAction("back");
                }

                break;
            }
            case 2: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.handleAction("showsummary");
                }

                break;
            }
            case 3: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.handleAction("dismiss");
                }

                break;
            }
            case 4: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.handleAction("cancel");
                }

                break;
            }
            case 5: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.handleAction("submit");
                }

                break;
            }
        }
    }
}
