/*
 * Binds a MyElevateViewModel's LiveData fields to a pull-to-refresh screen of text views, image
 * views, layouts and a points indicator, using Android data binding's dirty-flag scheme. Setting
 * the view model or a LiveData change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads only the LiveData groups they touch,
 * derives colors, drawables, texts and a visibility, and writes them to the views. Three click
 * listeners route through onPositionClick, which forwards a string action to whatever view model
 * is set at click time. Every read and write of mDirtyFlags is made while synchronized on the
 * binding.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.main.elevaterewards.myelevate.MyElevateViewModel;
import com.zentenia.evocinemas.utils.loader.SwagPoints;
import app.ui.listeners2.PositionClickListener;
import androidx.appcompat.content.res.AppCompatResources;

public final class MyElevateBinding2 extends MyElevateBinding implements PositionClickListener.PositionCallback {

    /**
     * Each listener carries a fixed id (1, 2 or 3) that onPositionClick switches on; all three are
     * created once in the constructor and attached to views only when executeBindings sees the
     * full-rebind bit.
     */
    public final PositionClickListener mEmpAltCallback;
    public final PositionClickListener mEmpCallback;
    public final PositionClickListener mRegisterCardCallback;
    // Bits 0-8 mark the observed LiveData fields, 0x200 the view model, 0x400 a full rebind
    public long mDirtyFlags;

    /**
     * Maps view ids to slots 19-40 of the view array built by mapBindings; the constructor casts
     * each slot to a fixed view type, so an id must map to a slot whose cast matches its view.
     */
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();

    static {
        ID_TO_INDEX.put(R.id.userName, 19);
        ID_TO_INDEX.put(R.id.view, 20);
        ID_TO_INDEX.put(R.id.balanceTv, 21);
        ID_TO_INDEX.put(R.id.nt, 22);
        ID_TO_INDEX.put(R.id.myRewards, 23);
        ID_TO_INDEX.put(R.id.redeemListRv, 24);
        ID_TO_INDEX.put(R.id.myRewardsViewMore, 25);
        ID_TO_INDEX.put(R.id.textView119, 26);
        ID_TO_INDEX.put(R.id.textView120, 27);
        ID_TO_INDEX.put(R.id.imageView45, 28);
        ID_TO_INDEX.put(R.id.imageView46, 29);
        ID_TO_INDEX.put(R.id.imageView47, 30);
        ID_TO_INDEX.put(R.id.textView107, 31);
        ID_TO_INDEX.put(R.id.textView108, 32);
        ID_TO_INDEX.put(R.id.textView109, 33);
        ID_TO_INDEX.put(R.id.wnext, 34);
        ID_TO_INDEX.put(R.id.constraintBenefits, 35);
        ID_TO_INDEX.put(R.id.benefitsListRv, 36);
        ID_TO_INDEX.put(R.id.learnMore, 37);
        ID_TO_INDEX.put(R.id.constraintHistory, 38);
        ID_TO_INDEX.put(R.id.historyListRv, 39);
        ID_TO_INDEX.put(R.id.historyViewMore, 40);
    }

    public MyElevateBinding2(DataBindingComponent bindingComponent, View view) {
        // 41 is the array length needed for slot indices 0 through 40.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 41, null, ID_TO_INDEX));
    }

    private MyElevateBinding2(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Views are handed to the superclass by slot index, so reordering these arguments or the
        // slot table would hand the wrong view to a field or fail the cast with a
        // ClassCastException.
        super(bindingComponent, view, (TextView) objs[21], (RecyclerView) objs[36], (TextView) objs[9], (ConstraintLayout) objs[35], (ConstraintLayout) objs[38], (ConstraintLayout) objs[13], (ConstraintLayout) objs[3], (TextView) objs[2], (TextView) objs[1], (RecyclerView) objs[39], (TextView) objs[18], (TextView) objs[40], (ImageView) objs[15], (ImageView) objs[5], (TextView) objs[37], (ImageView) objs[7], (TextView) objs[23], (TextView) objs[25], (TextView) objs[22], (TextView) objs[6], (RecyclerView) objs[24], (ConstraintLayout) objs[8], (SwagPoints) objs[10], (SwipeRefreshLayout) objs[0], (TextView) objs[14], (TextView) objs[4], (TextView) objs[12], (TextView) objs[16], (TextView) objs[17], (TextView) objs[19], (TextView) objs[34], (ConstraintLayout) objs[11]);
        // All bits set makes hasPendingBindings report true until invalidateAll at the end
        // replaces the value with the single full-rebind bit.
        this.mDirtyFlags = -1L;
        this.emptyTxtView.setTag(null);
        this.rewardsLayout.setTag(null);
        this.cardsLayout.setTag(null);
        this.nameTxtView.setTag(null);
        this.numberTxtView.setTag(null);
        this.expiryTxtView.setTag(null);
        this.cardImgView.setTag(null);
        this.logoImgView.setTag(null);
        this.iconImgView.setTag(null);
        this.footerTxtView.setTag(null);
        this.contentLayout.setTag(null);
        this.swagPoints.setTag(null);
        this.refreshLayout.setTag(null);
        this.earnedTxtView.setTag(null);
        this.redeemedTxtView.setTag(null);
        this.expiredTxtView.setTag(null);
        this.pendingTxtView.setTag(null);
        this.totalTxtView.setTag(null);
        this.bottomLayout.setTag(null);
        // historyTv is not one of the superclass constructor arguments, so it is assigned here
        // from slot 27.
        this.historyTv = (TextView) objs[27];
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them when it sees bit 0x400.
        this.mRegisterCardCallback = new PositionClickListener(this, 3);
        this.mEmpCallback = new PositionClickListener(this, 1);
        this.mEmpAltCallback = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override // app.databinding.MyElevateBinding
    public final void setViewModel(MyElevateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and leads to another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MyElevateViewModel viewModel = this.viewModel;
        boolean isUserLoggedIn;
        Drawable bottomLayoutBg;
        int totalTxtColor;
        boolean isPointsHigher;
        Drawable cardDrawable;
        int expiryTxtColor;
        Integer pointsBalance;
        int rewardsLayoutBgColor;
        String statusExpiryText;
        String memberName;
        String bonusText;
        String cardNumberString;
        int contentVisibility;
        // 0x7ff covers bits 0-10, every bit mDirtyFlags can hold; bits above that are set only on
        // the local copy below, to record which branch each condition took.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // 0x601 means full rebind, new view model, or a pointsBalance change.
            if ((dirtyFlags & 0x601L) != 0L) {
                LiveData<Integer> pointsBalanceData;
                if (viewModel != null) {
                    pointsBalanceData = viewModel.pointsBalance;
                } else {
                    pointsBalanceData = null;
                }
                // Moves the observer in slot 0 onto the current LiveData, or drops it when null,
                // so later changes come back through onFieldChange.
                updateLiveDataRegistration(0, pointsBalanceData);
                if (pointsBalanceData != null) {
                    pointsBalance = pointsBalanceData.getValue();
                } else {
                    pointsBalance = null;
                }
                // A null balance counts as 0, and the test is strictly greater: 200 gives false,
                // 201 gives true.
                isPointsHigher = (pointsBalance != null ? pointsBalance.intValue() : 0) > 200;
                // 0x40000000 marks a balance above 200 and 0x20000000 marks one at or below it;
                // the latter makes the spend-more text be built from the balance further down.
                if ((dirtyFlags & 0x601L) != 0L) {
                    if (isPointsHigher) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                isPointsHigher = false;
                pointsBalance = null;
            }
            // 0x702 covers cardNumber (0x2) and memberId (0x100); both are registered together
            // because the bonus text uses both values.
            if ((dirtyFlags & 0x702L) != 0L) {
                LiveData<String> cardNumberData;
                LiveData<String> memberIdData;
                if (viewModel != null) {
                    cardNumberData = viewModel.cardNumber;
                    memberIdData = viewModel.memberId;
                } else {
                    cardNumberData = null;
                    memberIdData = null;
                }
                updateLiveDataRegistration(1, cardNumberData);
                updateLiveDataRegistration(8, memberIdData);
                if (cardNumberData != null) {
                    cardNumberString = cardNumberData.getValue();
                } else {
                    cardNumberString = null;
                }
                // String concatenation turns a null value into the text "null". With memberId
                // "500" and cardNumber "L2" the result is "Spend $500 within the calendar year to
                // become a L2 and get these additional bonuses:".
                bonusText = "Spend $" + (memberIdData != null ? memberIdData.getValue() : null)
                        + " within the calendar year to become a " + cardNumberString
                        + " and get these additional bonuses:";
            } else {
                cardNumberString = null;
                bonusText = null;
            }
            // 0x6a4 includes the two loading flags (0x20 and 0x80) besides isUserLoggedIn (0x4),
            // because the logo, icon and indicator below combine all three values.
            if ((dirtyFlags & 0x6a4L) != 0L) {
                LiveData<Boolean> loggedInData;
                if (viewModel != null) {
                    loggedInData = viewModel.isUserLoggedIn;
                } else {
                    loggedInData = null;
                }
                updateLiveDataRegistration(2, loggedInData);
                // safeUnbox turns a null Boolean into false, so an unset value behaves as logged
                // out.
                isUserLoggedIn = ViewDataBinding.safeUnbox(loggedInData != null ? loggedInData.getValue() : null);
                // 0x2000 marks the logged-out case for the cards layout color and makes the
                // rewards-loading value be read below.
                if ((dirtyFlags & 0x684L) != 0L) {
                    dirtyFlags |= isUserLoggedIn ? 16384L : 8192L;
                }
                if ((0x6a4L & dirtyFlags) != 0L) {
                    if (isUserLoggedIn) {
                        // The logged-out bits 0x20000, 0x80000 and 0x8000000000 select the icon,
                        // logo and arrow branches that then consult the loading flags.
                        dirtyFlags |= 0x40000L | 0x100000L | 1099511627776L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x80000L | 549755813888L;
                    }
                }
                if ((dirtyFlags & 0x604L) != 0L) {
                    if (isUserLoggedIn) {
                        dirtyFlags |= 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L | 4294967296L;
                    } else {
                        dirtyFlags |= 0x200000L | 0x800000L | 0x2000000L | 0x8000000L | 2147483648L;
                    }
                }
                if ((dirtyFlags & 0x604L) != 0L) {
                    // Logged in picks the level2 color and drawable resources, logged out picks
                    // level3; each is resolved against its own view's context.
                    expiryTxtColor = ViewDataBinding.getColorFromResource(this.expiryTxtView, isUserLoggedIn ? R.color.level2 : R.color.level3);
                    cardDrawable = AppCompatResources.getDrawable(this.cardImgView.getContext(), isUserLoggedIn ? R.drawable.level2 : R.drawable.level3);
                    totalTxtColor = ViewDataBinding.getColorFromResource(this.totalTxtView, isUserLoggedIn ? R.color.level2 : R.color.level3);
                    rewardsLayoutBgColor = ViewDataBinding.getColorFromResource(this.rewardsLayout, isUserLoggedIn ? R.color.level2 : R.color.level3);
                    bottomLayoutBg = AppCompatResources.getDrawable(this.bottomLayout.getContext(), isUserLoggedIn ? R.drawable.bg_elevate_level2 : R.drawable.bg_elevate_level3);
                } else {
                    rewardsLayoutBgColor = 0;
                    expiryTxtColor = 0;
                    totalTxtColor = 0;
                    cardDrawable = null;
                    bottomLayoutBg = null;
                }
            } else {
                isUserLoggedIn = false;
                rewardsLayoutBgColor = 0;
                expiryTxtColor = 0;
                totalTxtColor = 0;
                cardDrawable = null;
                bottomLayoutBg = null;
            }
            // 0x608 means full rebind, new view model, or a cardsAvailable change.
            if ((dirtyFlags & 0x608L) != 0L) {
                LiveData<Boolean> cardsAvailableData;
                if (viewModel != null) {
                    cardsAvailableData = viewModel.cardsAvailable;
                } else {
                    cardsAvailableData = null;
                }
                updateLiveDataRegistration(3, cardsAvailableData);
                boolean cardsAvailable = ViewDataBinding.safeUnbox(cardsAvailableData != null ? cardsAvailableData.getValue() : null);
                if ((dirtyFlags & 0x608L) != 0L) {
                    dirtyFlags |= cardsAvailable ? 274877906944L : 137438953472L;
                }
                // Available cards hide the content layout (GONE, 8); no cards or a null value show
                // it (VISIBLE, 0).
                if (cardsAvailable) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                LiveData<String> memberNameData;
                if (viewModel != null) {
                    memberNameData = viewModel.memberName;
                } else {
                    memberNameData = null;
                }
                updateLiveDataRegistration(4, memberNameData);
                if (memberNameData != null) {
                    memberName = memberNameData.getValue();
                } else {
                    memberName = null;
                }
            } else {
                memberName = null;
            }
            // 0x640 covers memberTier; a null value produces "This status expires on null".
            if ((dirtyFlags & 0x640L) != 0L) {
                LiveData<String> memberTierData;
                if (viewModel != null) {
                    memberTierData = viewModel.memberTier;
                } else {
                    memberTierData = null;
                }
                updateLiveDataRegistration(6, memberTierData);
                statusExpiryText = "This status expires on " + (memberTierData != null ? memberTierData.getValue() : null);
            } else {
                statusExpiryText = null;
            }
        } else {
            // Reached only when the taken flags were zero; every later mask then also fails, so
            // nothing is written.
            expiryTxtColor = 0;
            contentVisibility = 0;
            totalTxtColor = 0;
            rewardsLayoutBgColor = 0;
            isUserLoggedIn = false;
            statusExpiryText = null;
            cardNumberString = null;
            bonusText = null;
            bottomLayoutBg = null;
            memberName = null;
            pointsBalance = null;
            isPointsHigher = false;
            cardDrawable = null;
        }
        String spendMoreText;
        // Set only when the balance was at most 200; a balance of 150 gives "Spend $ 150 more to
        // become a".
        if ((dirtyFlags & 0x20000000L) != 0L) {
            spendMoreText = "Spend $ " + (pointsBalance != null ? pointsBalance.toString() : null) + " more to become a";
        } else {
            spendMoreText = null;
        }
        boolean isRewardsLoading;
        int cardsLayoutBgColor;
        // 0x80000a2000 is the union of the four logged-out bits, so isLoadingRewards is read and
        // registered in slot 7 only when the user reads as logged out.
        if ((dirtyFlags & 0x80000a2000L) != 0L) {
            LiveData<Boolean> rewardsLoadingData;
            if (viewModel != null) {
                rewardsLoadingData = viewModel.isLoadingRewards;
            } else {
                rewardsLoadingData = null;
            }
            updateLiveDataRegistration(7, rewardsLoadingData);
            isRewardsLoading = ViewDataBinding.safeUnbox(rewardsLoadingData != null ? rewardsLoadingData.getValue() : null);
            // Each logged-out branch splits again by rewards loading; the not-loading bits 0x800,
            // 0x8000 and 0x20000000000 pass the decision on to the benefits-loading step below.
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                if (isRewardsLoading) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                if (isRewardsLoading) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                dirtyFlags |= isRewardsLoading ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                if (isRewardsLoading) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                // Logged out picks level2 while rewards are loading and level3 otherwise.
                cardsLayoutBgColor = ViewDataBinding.getColorFromResource(this.cardsLayout, isRewardsLoading ? R.color.level2 : R.color.level3);
            } else {
                cardsLayoutBgColor = 0;
            }
        } else {
            cardsLayoutBgColor = 0;
            isRewardsLoading = false;
        }
        // Logged in overrides with level1, giving three cases: logged in level1, else rewards
        // loading level2, else level3.
        if ((dirtyFlags & 0x684L) != 0L) {
            if (isUserLoggedIn) {
                cardsLayoutBgColor = ViewDataBinding.getColorFromResource(this.cardsLayout, R.color.level1);
            }
        } else {
            cardsLayoutBgColor = 0;
        }
        // A balance above 200 replaces the text; 250 gives "Keep spending more to become a".
        if ((dirtyFlags & 0x601L) != 0L) {
            if (isPointsHigher) {
                spendMoreText = "Keep spending more to become a";
            }
        } else {
            spendMoreText = null;
        }
        Drawable logoImgSrc;
        Drawable arrowIndicator;
        Drawable iconImgSrc;
        // 0x20000008800 marks logged out with rewards not loading, the only case in which
        // isLoadingBenefits is read, in slot 5.
        if ((dirtyFlags & 0x20000008800L) != 0L) {
            LiveData<Boolean> benefitsLoadingData;
            if (viewModel != null) {
                benefitsLoadingData = viewModel.isLoadingBenefits;
            } else {
                benefitsLoadingData = null;
            }
            updateLiveDataRegistration(5, benefitsLoadingData);
            boolean isBenefitsLoading = ViewDataBinding.safeUnbox(benefitsLoadingData != null ? benefitsLoadingData.getValue() : null);
            if ((dirtyFlags & 0x800L) != 0L) {
                dirtyFlags |= isBenefitsLoading ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                dirtyFlags |= isBenefitsLoading ? 17592186044416L : 8796093022208L;
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                dirtyFlags |= isBenefitsLoading ? 70368744177664L : 35184372088832L;
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                // Benefits loading picks the level3 arrow, otherwise level1; the same rule picks
                // the level3 or level1 logo and icon below.
                arrowIndicator = AppCompatResources.getDrawable(this.swagPoints.getContext(), isBenefitsLoading ? R.drawable.elevate_arrow_level3 : R.drawable.elevate_arrow_level1);
            } else {
                arrowIndicator = null;
            }
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                logoImgSrc = AppCompatResources.getDrawable(this.logoImgView.getContext(), isBenefitsLoading ? R.drawable.level3 : R.drawable.level1);
            } else {
                logoImgSrc = null;
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                iconImgSrc = AppCompatResources.getDrawable(this.iconImgView.getContext(), isBenefitsLoading ? R.drawable.level3 : R.drawable.level1);
            } else {
                iconImgSrc = null;
            }
        } else {
            iconImgSrc = null;
            arrowIndicator = null;
            logoImgSrc = null;
        }
        // Logged out with rewards loading replaces the arrow with level2. The full order is:
        // logged in level1, else rewards loading level2, else benefits loading level3, else
        // level1. For example logged out, rewards false, benefits true sets 0x8000000000 and 0x800
        // and yields the level3 arrow.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (isRewardsLoading) {
                arrowIndicator = AppCompatResources.getDrawable(this.swagPoints.getContext(), R.drawable.elevate_arrow_level2);
            }
        } else {
            arrowIndicator = null;
        }
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (isRewardsLoading) {
                iconImgSrc = AppCompatResources.getDrawable(this.iconImgView.getContext(), R.drawable.level2);
            }
        } else {
            iconImgSrc = null;
        }
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (isRewardsLoading) {
                logoImgSrc = AppCompatResources.getDrawable(this.logoImgView.getContext(), R.drawable.level2);
            }
        } else {
            logoImgSrc = null;
        }
        // The logo, icon and indicator are written only under the 0x6a4 mask, since their values
        // depend on the logged-in and both loading flags.
        long loggedInFlags = dirtyFlags & 0x6a4L;
        Drawable spinnerIndicator;
        if (loggedInFlags != 0L) {
            if (isUserLoggedIn) {
                iconImgSrc = AppCompatResources.getDrawable(this.iconImgView.getContext(), R.drawable.level1);
            }
            if (isUserLoggedIn) {
                logoImgSrc = AppCompatResources.getDrawable(this.logoImgView.getContext(), R.drawable.level1);
            }
            // Logged in always uses the level1 arrow; otherwise the arrow chosen from the loading
            // flags is used.
            spinnerIndicator = isUserLoggedIn ? AppCompatResources.getDrawable(this.swagPoints.getContext(), R.drawable.elevate_arrow_level1) : arrowIndicator;
        } else {
            spinnerIndicator = null;
            logoImgSrc = null;
            iconImgSrc = null;
        }
        // Only a full rebind attaches the listeners; a later setViewModel needs no reattach,
        // because onPositionClick reads this.viewModel at click time.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.emptyTxtView.setOnClickListener(this.mRegisterCardCallback);
            this.nameTxtView.setOnClickListener(this.mEmpAltCallback);
            this.numberTxtView.setOnClickListener(this.mEmpCallback);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            // setBackgroundTintList exists from API 21, so on older versions the rewards layout
            // keeps its untinted background.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.rewardsLayout.setBackgroundTintList(ColorStateList.valueOf(rewardsLayoutBgColor));
            }
            this.expiryTxtView.setTextColor(expiryTxtColor);
            this.cardImgView.setImageDrawable(cardDrawable);
            this.totalTxtView.setTextColor(totalTxtColor);
            this.bottomLayout.setBackground(bottomLayoutBg);
        }
        if ((0x684L & dirtyFlags) != 0L && ViewDataBinding.SDK_INT >= 21) {
            this.cardsLayout.setBackgroundTintList(ColorStateList.valueOf(cardsLayoutBgColor));
        }
        if (loggedInFlags != 0L) {
            this.logoImgView.setImageDrawable(logoImgSrc);
            this.iconImgView.setImageDrawable(iconImgSrc);
            this.swagPoints.setIndicatorIcon(spinnerIndicator);
        }
        // Each text view is written only when its own group bits are set, so a change to one
        // LiveData rewrites only the views derived from it.
        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.footerTxtView, statusExpiryText);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((0x602L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.earnedTxtView, cardNumberString);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(this.redeemedTxtView, memberName);
        }
        if ((0x601L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.expiredTxtView, spendMoreText);
        }
        if ((dirtyFlags & 0x702L) != 0L) {
            TextViewBindingAdapter.setText(this.pendingTxtView, bonusText);
        }
    }

    @Override // app.ui.listeners2.PositionClickListener.PositionCallback
    public final void onPositionClick(int position) {
        MyElevateViewModel userViewModel;
        if (position == 1) {
            MyElevateViewModel userViewModel2 = this.viewModel;
            if (userViewModel2 != null) {
                userViewModel2.handleAction("emp");
            }
        } else if (position == 2) {
            MyElevateViewModel userViewModel3 = this.viewModel;
            if (userViewModel3 != null) {
                userViewModel3.handleAction("emp");
            }
        } else if (position == 3 && (userViewModel = this.viewModel) != null) {
            userViewModel.handleAction("registerCard");
        }
    }
}
