/*
 * Routes LiveData values to one of many screens through a single Observer: the constructor fixes a
 * kind and a target, and each onChanged call switches on kind, casts target and the value to that
 * branch's types, and reacts. Most branches follow one of a few patterns: Boolean loading flags
 * show or hide the LoadingDialog progress, non-empty String messages open an alert through
 * DialogHelper, Boolean completion flags leave or close the screen, and cancel-order responses
 * stop the shared CountdownTimer and then navigate. Kind 21 instead rebuilds the movie tab map and
 * wires a ViewPager2 to a TabLayoutMediator. Any kind without its own case runs the
 * ShowTimeActivity branch.
 */
package analytics;

import nowshowing.NoOpDialogCallback;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.booking.NoOpBooleanFunction;
import app.activity.DismissOnClickListener;
import app.common.CountdownTimer;
import content.ContentFragment;
import content.IgnoreResultAction;
import app.databinding.CancelSelectBaseBinding;
import app.databinding.TabPagerBinding;
import app.ui.dialogs.DialogHelper;
import app.favourite.FavouritesFragment;
import app.coroutine.HomeActivityTransitionCoroutine7Kt;
import app.listeners.DialogActionListener;
import app.loader.LoadingDialog;
import elevate.marketplace.BooleanIgnoringAction;
import elevate.marketplace.ElevateMarketPlaceFragment;
import movies.MovieTabsAdapter;
import movies.MoviesFragment;
import app.mycards.MyCardsFragment;
import app.mycards.ResultIgnoringCallbackKt;
import app.profile.MyProfileFragment;
import app.purchasehistory.PurchaseHistoryFragment;
import app.rewards.details.ConsumeBooleanLambda;
import app.sheet.SheetDismissOnClickListener;
import kotlin.Pair;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.CancelOrderResponse;
import com.zentenia.evocinemas.ui.bookingconfirmation.BookingConfirmationActivity;
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity;
import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsActivity;
import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInActivity;
import com.zentenia.evocinemas.ui.elevate.e_signup.ElevateSignUpActivity;
import com.zentenia.evocinemas.ui.elevate.magiclink.MagicLinkActivity;
import com.zentenia.evocinemas.ui.elevate.rewards.ERewardsActivity;
import com.zentenia.evocinemas.ui.elevate.uploadcard.UploadCardActivity;
import com.zentenia.evocinemas.ui.main.HomeActivity;
import com.zentenia.evocinemas.ui.main.cancellation.CancellationActivity;
import com.zentenia.evocinemas.ui.main.elevaterewards.redeemDetails.RedeemDetailsActivity;
import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetails;
import com.zentenia.evocinemas.ui.main.nowshowing.NowShowingActivity;
import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsActivity;
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity;
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity;

import java.util.Collection;
import java.util.Map;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/**
 * One observer for many screens: kind picks the branch of onChanged, and target must be the type
 * that branch casts to.
 */
public final class CallbackDispatcher implements Observer {
    // Selects which behaviour onChanged runs for the held target.
    public final int kind;
    /**
     * Set once in the constructor. Its runtime type must match the branch that kind selects.
     */
    public final Object target;

    /**
     * Stores both values without checking them. A kind that does not match the type of target is
     * not caught here; it surfaces on the first onChanged call, at the cast.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Receives each value LiveData emits, on the main thread. obj must match the branch: a String
     * for kinds 7, 17, 18, 20, 22 and 23, a CancelOrderResponse for kinds 8 and 14, and a Boolean
     * for all the others. A null String or Boolean throws NullPointerException at the length or
     * booleanValue call, because no branch checks it first. A null response is the only null the
     * code tolerates.
     */
    @Override
    public final void onChanged(Object obj) {
        int currentKind = this.kind;
        // Used only by the String branches. It is set only when the message has at least one
        // character, so an empty message shows no dialog. It is a local reset to false on each
        // call, so one emission never affects the next.
        boolean nonEmpty = false;
        switch (currentKind) {
            case 7:
                BookingConfirmationActivity bookingConfirmationActivity = (BookingConfirmationActivity) this.target;
                String message = (String) obj;
                int confirmationCode = BookingConfirmationActivity.DEFAULT_CODE;
                // Example: an empty string has length 0, so nonEmpty stays false and the method
                // returns with no alert. A message of 16 characters sets it, and the alert is
                // shown.
                if (message.length() > 0) {
                    nonEmpty = true;
                }
                if (nonEmpty) {
                    // The activity itself serves as the context. This is the only String branch
                    // that passes a fourth argument, true, and what that argument does is decided
                    // inside DialogHelper.showAlert.
                    DialogHelper.showAlert(bookingConfirmationActivity, message, NoOpBooleanFunction.INSTANCE, true);
                    return;
                }
                return;
            case 8:
                BookingReviewActivity bookingReviewActivity = (BookingReviewActivity) this.target;
                CancelOrderResponse cancelOrderResponse = (CancelOrderResponse) obj;
                int noOrderIndex = BookingReviewActivity.NO_ORDER_INDEX;
                // Only a response whose data is present leads to the exit. A null response, or one
                // with null data, leaves the screen as it is and the timer untouched.
                if (cancelOrderResponse != null && cancelOrderResponse.getData() != null) {
                    // CountdownTimer.timer and running are static, so this stops whichever timer
                    // was last stored there and clears the flag that other branches read, such as
                    // the sign-in check in kind 10. Any exception is printed and swallowed, so
                    // navigation still goes ahead.
                    try {
                        CountDownTimer countDownTimer = CountdownTimer.timer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            // running is cleared only when a timer object exists. If timer is
                            // null, the flag keeps whatever value it already had.
                            CountdownTimer.running = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // isCinemaShowtime picks the destination: true returns to HomeActivity and
                    // false to ShowTimeActivity. Both paths use the same flags and finish this
                    // activity afterwards.
                    if (bookingReviewActivity.isCinemaShowtime) {
                        Intent homeIntent = new Intent(bookingReviewActivity, HomeActivity.class);
                        // setFlags replaces any flags already on the intent with this exact
                        // combined value. The same value is used in the ShowTimeActivity path and
                        // in kind 14, so a change to one should be made in all four places.
                        homeIntent.setFlags(603979776);
                        bookingReviewActivity.startActivity(homeIntent);
                        // finish is called after startActivity, so this screen is removed and the
                        // back key from the destination does not return to it.
                        bookingReviewActivity.finish();
                        return;
                    }
                    Intent showTimeIntent = new Intent(bookingReviewActivity, ShowTimeActivity.class);
                    showTimeIntent.setFlags(603979776);
                    bookingReviewActivity.startActivity(showTimeIntent);
                    bookingReviewActivity.finish();
                    return;
                }
                return;
            case 9:
                ERegisterCardsActivity eRegisterCardsActivity = (ERegisterCardsActivity) this.target;
                Boolean registerLoading = (Boolean) obj;
                int registerDefault = ERegisterCardsActivity.DEFAULT_INT;
                if (registerLoading.booleanValue()) {
                    // Every showProgress call in this class passes Boolean.FALSE as its second
                    // argument. hideProgress takes no screen argument, so a false value from any
                    // loading kind (9, 11, 16, 24, 26, 27 and the default) reaches the same static
                    // call.
                    LoadingDialog.showProgress(eRegisterCardsActivity, Boolean.FALSE);
                    return;
                } else {
                    LoadingDialog.hideProgress();
                    return;
                }
            case 10:
                ElevateSignInActivity elevateSignInActivity = (ElevateSignInActivity) this.target;
                Boolean signedIn = (Boolean) obj;
                int signInFlag = ElevateSignInActivity.DEFAULT_FLAG;
                // Both conditions must hold: a true sign-in moves on to booking review only while
                // CountdownTimer.running is set. Otherwise nothing happens, and the sign-in screen
                // stays open.
                if (signedIn.booleanValue() && CountdownTimer.running) {
                    Intent reviewIntent = new Intent(elevateSignInActivity, BookingReviewActivity.class);
                    // isGuestLogin is always true on this path.
                    reviewIntent.putExtra("isGuestLogin", true);
                    // The view model's cinemaShowtime value is read once, at the moment of
                    // sign-in, and copied into the intent. Later changes to that LiveData do not
                    // reach the new activity.
                    reviewIntent.putExtra("isCinemaShowtime", elevateSignInActivity.getViewModel().cinemaShowtime.getValue());
                    elevateSignInActivity.startActivity(reviewIntent);
                    // Finishing here takes the sign-in screen out of the back stack, so back from
                    // booking review does not return to it.
                    elevateSignInActivity.finish();
                    return;
                }
                return;
            case 11:
                ElevateSignUpActivity elevateSignUpActivity = (ElevateSignUpActivity) this.target;
                Boolean signUpLoading = (Boolean) obj;
                int signUpDefault = ElevateSignUpActivity.DEFAULT_VALUE;
                if (signUpLoading.booleanValue()) {
                    LoadingDialog.showProgress(elevateSignUpActivity, Boolean.FALSE);
                    return;
                } else {
                    LoadingDialog.hideProgress();
                    return;
                }
            case 12:
                MagicLinkActivity magicLinkActivity = (MagicLinkActivity) this.target;
                Boolean magicLinkDone = (Boolean) obj;
                int magicLinkDefault = MagicLinkActivity.DEFAULT_VALUE;
                // Only true acts, and it goes through the activity's own back handling rather than
                // a plain finish. A false value is ignored.
                if (magicLinkDone.booleanValue()) {
                    magicLinkActivity.onBackPressed();
                    return;
                }
                return;
            case 13:
                ERewardsActivity eRewardsActivity = (ERewardsActivity) this.target;
                Boolean rewardsDone = (Boolean) obj;
                int rewardsCode = ERewardsActivity.DEFAULT_CODE;
                if (rewardsDone.booleanValue()) {
                    Intent rewardsHomeIntent = new Intent(eRewardsActivity, HomeActivity.class);
                    eRewardsActivity.startActivity(rewardsHomeIntent);
                    // This intent carries no flags, unlike those in kinds 8 and 14. finishAffinity
                    // closes this activity and the activities below it in the task that share its
                    // affinity, instead of finishing only this one.
                    eRewardsActivity.finishAffinity();
                    return;
                }
                return;
            case 14:
                UploadCardActivity uploadCardActivity = (UploadCardActivity) this.target;
                CancelOrderResponse uploadCancelResponse = (CancelOrderResponse) obj;
                int uploadCode = UploadCardActivity.DEFAULT_CODE;
                // Follows the same steps as kind 8, with UploadCardActivity: a response with data
                // stops the shared timer, isCinemaShowtime chooses HomeActivity or
                // ShowTimeActivity with the same flags, and the activity finishes.
                if (uploadCancelResponse != null && uploadCancelResponse.getData() != null) {
                    try {
                        CountDownTimer uploadTimer = CountdownTimer.timer;
                        if (uploadTimer != null) {
                            uploadTimer.cancel();
                            CountdownTimer.running = false;
                        }
                    } catch (Exception e) {
                        // A failure while cancelling is printed only, so the upload screen still
                        // navigates away.
                        e.printStackTrace();
                    }
                    if (uploadCardActivity.isCinemaShowtime) {
                        Intent uploadHomeIntent = new Intent(uploadCardActivity, HomeActivity.class);
                        uploadHomeIntent.setFlags(603979776);
                        uploadCardActivity.startActivity(uploadHomeIntent);
                        uploadCardActivity.finish();
                        return;
                    }
                    Intent uploadShowTimeIntent = new Intent(uploadCardActivity, ShowTimeActivity.class);
                    uploadShowTimeIntent.setFlags(603979776);
                    uploadCardActivity.startActivity(uploadShowTimeIntent);
                    uploadCardActivity.finish();
                    return;
                }
                return;
            case 15:
                HomeActivity homeActivity = (HomeActivity) this.target;
                Boolean openRewards = (Boolean) obj;
                int initialPage = HomeActivity.INITIAL_PAGE;
                // False emissions do nothing, so only a true value starts the transition and the
                // login check.
                if (openRewards.booleanValue()) {
                    // The highlight moves to the Rewards tab whether or not the user is logged in.
                    // A missing preference counts as logged out, since FALSE is the default passed
                    // in.
                    boolean storingValue = homeActivity.getSharedRepo().getStoringValue("isUserLoggedIn", Boolean.FALSE);
                    HomeActivityTransitionCoroutine7Kt.homeActivityTransitionCoroutine7(homeActivity);
                    if (storingValue) {
                        // A logged-in user stays in HomeActivity and moves to page index 3. No new
                        // activity is started.
                        homeActivity.selectPage(3);
                        return;
                    }
                    Intent signInIntent = new Intent(homeActivity, ElevateSignInActivity.class);
                    // A logged-out user is sent to sign-in with isFromMyRewardsScreen set.
                    // HomeActivity is not finished, so it stays beneath the sign-in screen.
                    signInIntent.putExtra("isFromMyRewardsScreen", true);
                    homeActivity.startActivity(signInIntent);
                    return;
                }
                return;
            case 16:
                CancellationActivity cancellationActivity = (CancellationActivity) this.target;
                Boolean cancellationLoading = (Boolean) obj;
                int cancellationCode = CancellationActivity.DEFAULT_CODE;
                if (cancellationLoading.booleanValue()) {
                    // A true value shows progress on the activity, and a false value hides it
                    // through the same static hideProgress call the other loading kinds use.
                    LoadingDialog.showProgress(cancellationActivity, Boolean.FALSE);
                    return;
                } else {
                    LoadingDialog.hideProgress();
                    return;
                }
            case 17:
                ElevateMarketPlaceFragment elevateMarketPlaceFragment = (ElevateMarketPlaceFragment) this.target;
                String marketMessage = (String) obj;
                int marketIndex = ElevateMarketPlaceFragment.DEFAULT_INDEX;
                if (marketMessage.length() > 0) {
                    nonEmpty = true;
                }
                if (!nonEmpty) {
                    return;
                }
                // requireContext throws IllegalStateException when the fragment is not attached at
                // the moment the message arrives. The same holds for the fragment branches 18, 22,
                // 24, 26 and 27.
                DialogHelper.showAlert(elevateMarketPlaceFragment.requireContext(), marketMessage, BooleanIgnoringAction.INSTANCE);
                return;
            case 18:
                MyCardsFragment myCardsFragment = (MyCardsFragment) this.target;
                String cardsMessage = (String) obj;
                int cardsFlag = MyCardsFragment.initialFlag;
                if (cardsMessage.length() > 0) {
                    nonEmpty = true;
                }
                if (nonEmpty) {
                    // The callback comes from a getter call rather than a static INSTANCE field,
                    // but it is passed to showAlert the same way.
                    DialogHelper.showAlert(myCardsFragment.requireContext(), cardsMessage, ResultIgnoringCallbackKt.getResultIgnoringCallback());
                    return;
                }
                return;
            case 19:
                RedeemDetailsActivity redeemDetailsActivity = (RedeemDetailsActivity) this.target;
                Boolean redeemDone = (Boolean) obj;
                int redeemCode = RedeemDetailsActivity.DEFAULT_CODE;
                if (redeemDone.booleanValue()) {
                    // A true value leaves the screen as if the user pressed back.
                    redeemDetailsActivity.onBackPressed();
                    return;
                }
                return;
            case 20:
                RewardsDetails rewardsDetails = (RewardsDetails) this.target;
                String rewardsMessage = (String) obj;
                int rewardsDetailsCode = RewardsDetails.DEFAULT_CODE;
                if (rewardsMessage.length() > 0) {
                    nonEmpty = true;
                }
                if (!nonEmpty) {
                    return;
                }
                // RewardsDetails is passed directly as the context, the same way
                // NowShowingActivity is passed in kind 23.
                DialogHelper.showAlert(rewardsDetails, rewardsMessage, ConsumeBooleanLambda.INSTANCE);
                return;
            case 21:
                MoviesFragment moviesFragment = (MoviesFragment) this.target;
                Boolean moviesLoaded = (Boolean) obj;
                int moviesNone = MoviesFragment.NONE;
                // A false value leaves the existing tabs and adapter as they are. Only true
                // rebuilds them.
                if (moviesLoaded.booleanValue()) {
                    // Every non-empty movie list adds its tab entry, keyed by the first part of its title pair.
                    moviesFragment.getViewModel().tabTitles.clear();
                    // Each tab's items field holds a LiveData whose value is itself a LiveData.
                    // The outer getValue returns the inner LiveData, and the inner getValue
                    // returns the list. A null outer value throws NullPointerException here,
                    // before the empty check.
                    Collection firstItems = (Collection) ((LiveData) moviesFragment.getViewModel().firstTabItems.getValue()).getValue();
                    // fallback starts as an empty string and is used only by the tenth block, as
                    // its label when the tenth title pair or its second part is null.
                    String fallback = "";
                    // A null or empty list adds nothing; the entries of an earlier emission were cleared above.
                    if (!(firstItems == null || firstItems.isEmpty())) {
                        Map<String, Pair<String, String>> tabTitles = moviesFragment.getViewModel().tabTitles;
                        Pair keyPair = (Pair) ((LiveData) moviesFragment.getViewModel().firstTabTitle.getValue()).getValue();
                        String key;
                        // The key is the pair's first part, or an empty string when the pair or
                        // that part is null. Because the map is keyed by it, two tabs with equal
                        // keys leave only the later entry. That includes two missing keys, since
                        // both become an empty string.
                        if (keyPair == null || (key = (String) keyPair.getFirst()) == null) {
                            key = "";
                        }
                        Pair titlePair = (Pair) ((LiveData) moviesFragment.getViewModel().firstTabTitle.getValue()).getValue();
                        String title;
                        // The title is the pair's second part, or an empty string when it is
                        // missing.
                        if (titlePair == null || (title = (String) titlePair.getSecond()) == null) {
                            title = "";
                        }
                        Pair labelPair = (Pair) ((LiveData) moviesFragment.getViewModel().firstTabTitle.getValue()).getValue();
                        String label;
                        // The label is read from the same second part as the title, so both halves
                        // of the stored pair hold one string. Example: a title pair with first
                        // "now" and second "Now Showing" stores key "now" mapped to ("Now
                        // Showing", "Now Showing").
                        if (labelPair == null || (label = (String) labelPair.getSecond()) == null) {
                            label = "";
                        }
                        // put overwrites any entry under the same key. The order the tabs take
                        // afterwards depends on the Map implementation behind tabTitles, not on
                        // this code.
                        tabTitles.put(key, new Pair<>(title, label));
                    }
                    // Blocks two through nine repeat the first block's steps with their own items
                    // and title LiveData, so entries are written from the first list to the tenth.
                    Collection secondItems = (Collection) ((LiveData) moviesFragment.getViewModel().secondTabItems.getValue()).getValue();
                    if (!(secondItems == null || secondItems.isEmpty())) {
                        Map<String, Pair<String, String>> tabTitles = moviesFragment.getViewModel().tabTitles;
                        Pair keyPair = (Pair) ((LiveData) moviesFragment.getViewModel().secondTabTitle.getValue()).getValue();
                        String key;
                        if (keyPair == null || (key = (String) keyPair.getFirst()) == null) {
                            key = "";
                        }
                        Pair titlePair = (Pair) ((LiveData) moviesFragment.getViewModel().secondTabTitle.getValue()).getValue();
                        String title;
                        if (titlePair == null || (title = (String) titlePair.getSecond()) == null) {
                            title = "";
                        }
                        Pair labelPair = (Pair) ((LiveData) moviesFragment.getViewModel().secondTabTitle.getValue()).getValue();
                        String label;
                        if (labelPair == null || (label = (String) labelPair.getSecond()) == null) {
                            label = "";
                        }
                        tabTitles.put(key, new Pair<>(title, label));
                    }
                    // Third list: same null-or-empty check, same key, title and label fallbacks.
                    Collection thirdItems = (Collection) ((LiveData) moviesFragment.getViewModel().thirdTabItems.getValue()).getValue();
                    if (!(thirdItems == null || thirdItems.isEmpty())) {
                        Map<String, Pair<String, String>> tabTitles = moviesFragment.getViewModel().tabTitles;
                        Pair keyPair = (Pair) ((LiveData) moviesFragment.getViewModel().thirdTabTitle.getValue()).getValue();
                        String key;
                        if (keyPair == null || (key = (String) keyPair.getFirst()) == null) {
                            key = "";
                        }
                        Pair titlePair = (Pair) ((LiveData) moviesFragment.getViewModel().thirdTabTitle.getValue()).getValue();
                        String title;
                        if (titlePair == null || (title = (String) titlePair.getSecond()) == null) {
                            title = "";
                        }
                        Pair labelPair = (Pair) ((LiveData) moviesFragment.getViewModel().thirdTabTitle.getValue()).getValue();
                        String label;
                        if (labelPair == null || (label = (String) labelPair.getSecond()) == null) {
                            label = "";
                        }
                        tabTitles.put(key, new Pair<>(title, label));
                    }
                    Collection fourthItems = (Collection) ((LiveData) moviesFragment.getViewModel().fourthTabItems.getValue()).getValue();
                    if (!(fourthItems == null || fourthItems.isEmpty())) {
                        Map<String, Pair<String, String>> tabTitles = moviesFragment.getViewModel().tabTitles;
                        Pair keyPair = (Pair) ((LiveData) moviesFragment.getViewModel().fourthTabTitle.getValue()).getValue();
                        String key;
                        if (keyPair == null || (key = (String) keyPair.getFirst()) == null) {
                            key = "";
                        }
                        Pair titlePair = (Pair) ((LiveData) moviesFragment.getViewModel().fourthTabTitle.getValue()).getValue();
                        String title;
                        if (titlePair == null || (title = (String) titlePair.getSecond()) == null) {
                            title = "";
                        }
                        Pair labelPair = (Pair) ((LiveData) moviesFragment.getViewModel().fourthTabTitle.getValue()).getValue();
                        String label;
                        if (labelPair == null || (label = (String) labelPair.getSecond()) == null) {
                            label = "";
                        }
                        tabTitles.put(key, new Pair<>(title, label));
                    }
                    // Fifth list: a later block with a key equal to an earlier one replaces that
                    // earlier entry.
                    Collection fifthItems = (Collection) ((LiveData) moviesFragment.getViewModel().fifthTabItems.getValue()).getValue();
                    if (!(fifthItems == null || fifthItems.isEmpty())) {
                        Map<String, Pair<String, String>> tabTitles = moviesFragment.getViewModel().tabTitles;
                        Pair keyPair = (Pair) ((LiveData) moviesFragment.getViewModel().fifthTabTitle.getValue()).getValue();
                        String key;
                        if (keyPair == null || (key = (String) keyPair.getFirst()) == null) {
                            key = "";
                        }
                        Pair titlePair = (Pair) ((LiveData) moviesFragment.getViewModel().fifthTabTitle.getValue()).getValue();
                        String title;
                        if (titlePair == null || (title = (String) titlePair.getSecond()) == null) {
                            title = "";
                        }
                        Pair labelPair = (Pair) ((LiveData) moviesFragment.getViewModel().fifthTabTitle.getValue()).getValue();
                        String label;
                        if (labelPair == null || (label = (String) labelPair.getSecond()) == null) {
                            label = "";
                        }
                        tabTitles.put(key, new Pair<>(title, label));
                    }
                    Collection sixthItems = (Collection) ((LiveData) moviesFragment.getViewModel().sixthTabItems.getValue()).getValue();
                    if (!(sixthItems == null || sixthItems.isEmpty())) {
                        Map<String, Pair<String, String>> tabTitles = moviesFragment.getViewModel().tabTitles;
                        Pair keyPair = (Pair) ((LiveData) moviesFragment.getViewModel().sixthTabTitle.getValue()).getValue();
                        String key;
                        if (keyPair == null || (key = (String) keyPair.getFirst()) == null) {
                            key = "";
                        }
                        Pair titlePair = (Pair) ((LiveData) moviesFragment.getViewModel().sixthTabTitle.getValue()).getValue();
                        String title;
                        if (titlePair == null || (title = (String) titlePair.getSecond()) == null) {
                            title = "";
                        }
                        Pair labelPair = (Pair) ((LiveData) moviesFragment.getViewModel().sixthTabTitle.getValue()).getValue();
                        String label;
                        if (labelPair == null || (label = (String) labelPair.getSecond()) == null) {
                            label = "";
                        }
                        tabTitles.put(key, new Pair<>(title, label));
                    }
                    Collection seventhItems = (Collection) ((LiveData) moviesFragment.getViewModel().seventhTabItems.getValue()).getValue();
                    if (!(seventhItems == null || seventhItems.isEmpty())) {
                        Map<String, Pair<String, String>> tabTitles = moviesFragment.getViewModel().tabTitles;
                        Pair keyPair = (Pair) ((LiveData) moviesFragment.getViewModel().seventhTabTitle.getValue()).getValue();
                        String key;
                        if (keyPair == null || (key = (String) keyPair.getFirst()) == null) {
                            key = "";
                        }
                        Pair titlePair = (Pair) ((LiveData) moviesFragment.getViewModel().seventhTabTitle.getValue()).getValue();
                        String title;
                        if (titlePair == null || (title = (String) titlePair.getSecond()) == null) {
                            title = "";
                        }
                        Pair labelPair = (Pair) ((LiveData) moviesFragment.getViewModel().seventhTabTitle.getValue()).getValue();
                        String label;
                        if (labelPair == null || (label = (String) labelPair.getSecond()) == null) {
                            label = "";
                        }
                        tabTitles.put(key, new Pair<>(title, label));
                    }
                    // Eighth list: read through the same two levels of LiveData, so the same
                    // NullPointerException risk applies as above.
                    Collection eighthItems = (Collection) ((LiveData) moviesFragment.getViewModel().eighthTabItems.getValue()).getValue();
                    if (!(eighthItems == null || eighthItems.isEmpty())) {
                        Map<String, Pair<String, String>> tabTitles = moviesFragment.getViewModel().tabTitles;
                        Pair keyPair = (Pair) ((LiveData) moviesFragment.getViewModel().eighthTabTitle.getValue()).getValue();
                        String key;
                        if (keyPair == null || (key = (String) keyPair.getFirst()) == null) {
                            key = "";
                        }
                        Pair titlePair = (Pair) ((LiveData) moviesFragment.getViewModel().eighthTabTitle.getValue()).getValue();
                        String title;
                        if (titlePair == null || (title = (String) titlePair.getSecond()) == null) {
                            title = "";
                        }
                        Pair labelPair = (Pair) ((LiveData) moviesFragment.getViewModel().eighthTabTitle.getValue()).getValue();
                        String label;
                        if (labelPair == null || (label = (String) labelPair.getSecond()) == null) {
                            label = "";
                        }
                        tabTitles.put(key, new Pair<>(title, label));
                    }
                    Collection ninthItems = (Collection) ((LiveData) moviesFragment.getViewModel().ninthTabItems.getValue()).getValue();
                    if (!(ninthItems == null || ninthItems.isEmpty())) {
                        Map<String, Pair<String, String>> tabTitles = moviesFragment.getViewModel().tabTitles;
                        Pair keyPair = (Pair) ((LiveData) moviesFragment.getViewModel().ninthTabTitle.getValue()).getValue();
                        String key;
                        if (keyPair == null || (key = (String) keyPair.getFirst()) == null) {
                            key = "";
                        }
                        Pair titlePair = (Pair) ((LiveData) moviesFragment.getViewModel().ninthTabTitle.getValue()).getValue();
                        String title;
                        if (titlePair == null || (title = (String) titlePair.getSecond()) == null) {
                            title = "";
                        }
                        Pair labelPair = (Pair) ((LiveData) moviesFragment.getViewModel().ninthTabTitle.getValue()).getValue();
                        String label;
                        if (labelPair == null || (label = (String) labelPair.getSecond()) == null) {
                            label = "";
                        }
                        tabTitles.put(key, new Pair<>(title, label));
                    }
                    // The tenth block differs only in how it builds the label: it writes into
                    // fallback, which stays an empty string unless this pair supplies a second
                    // part. The result matches the other blocks.
                    Collection tenthItems = (Collection) ((LiveData) moviesFragment.getViewModel().tenthTabItems.getValue()).getValue();
                    if (!(tenthItems == null || tenthItems.isEmpty())) {
                        Map<String, Pair<String, String>> tabTitles = moviesFragment.getViewModel().tabTitles;
                        Pair keyPair = (Pair) ((LiveData) moviesFragment.getViewModel().tenthTabTitle.getValue()).getValue();
                        String key;
                        if (keyPair == null || (key = (String) keyPair.getFirst()) == null) {
                            key = "";
                        }
                        Pair titlePair = (Pair) ((LiveData) moviesFragment.getViewModel().tenthTabTitle.getValue()).getValue();
                        String title;
                        if (titlePair == null || (title = (String) titlePair.getSecond()) == null) {
                            title = "";
                        }
                        Pair labelPair = (Pair) ((LiveData) moviesFragment.getViewModel().tenthTabTitle.getValue()).getValue();
                        if (labelPair != null) {
                            String label = (String) labelPair.getSecond();
                            if (label != null) {
                                fallback = label;
                            }
                        }
                        tabTitles.put(key, new Pair<>(title, fallback));
                    }
                    // A new adapter is built on every true emission from the freshly filled map
                    // and stored on the fragment before use.
                    moviesFragment.viewPagerAdapter = new MovieTabsAdapter(moviesFragment, moviesFragment.getViewModel().tabTitles);
                    // getBinding is cast to TabPagerBinding, so the fragment's binding must be of
                    // that type, or this throws ClassCastException.
                    ViewPager2 viewPager2 = ((TabPagerBinding) moviesFragment.getBinding()).viewPager;
                    MovieTabsAdapter movieTabsAdapter = moviesFragment.viewPagerAdapter;
                    if (movieTabsAdapter != null) {
                        viewPager2.setAdapter(movieTabsAdapter);
                        // TabLayoutMediator links tabLayout to viewPager. Its tab configuration
                        // strategy is a CallbackDispatcher from the observers package, built with
                        // kind 22 and this fragment. attach is needed for the tabs to be created
                        // and kept in step with the pager.
                        new TabLayoutMediator(((TabPagerBinding) moviesFragment.getBinding()).tabLayout, ((TabPagerBinding) moviesFragment.getBinding()).viewPager, new observers.CallbackDispatcher(22, moviesFragment)).attach();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                    throw null;
                }
                return;
            case 22:
                ContentFragment contentFragment = (ContentFragment) this.target;
                String contentMessage = (String) obj;
                int contentIndex = ContentFragment.DEFAULT_INDEX;
                if (contentMessage.length() > 0) {
                    nonEmpty = true;
                }
                if (nonEmpty) {
                    // requireContext applies here as well, so an empty message is harmless but a
                    // non-empty one needs the fragment to be attached.
                    DialogHelper.showAlert(contentFragment.requireContext(), contentMessage, IgnoreResultAction.INSTANCE);
                    return;
                }
                return;
            case 23:
                NowShowingActivity nowShowingActivity = (NowShowingActivity) this.target;
                String nowShowingMessage = (String) obj;
                int nowShowingIndex = NowShowingActivity.DEFAULT_INDEX;
                if (nowShowingMessage.length() > 0) {
                    nonEmpty = true;
                }
                if (nonEmpty) {
                    // The activity is its own context here, so no attachment check is involved.
                    DialogHelper.showAlert(nowShowingActivity, nowShowingMessage, NoOpDialogCallback.INSTANCE);
                    return;
                }
                return;
            case 24:
                FavouritesFragment favouritesFragment = (FavouritesFragment) this.target;
                Boolean favouritesLoading = (Boolean) obj;
                int favouritesIndex = FavouritesFragment.DEFAULT_INDEX;
                if (favouritesLoading.booleanValue()) {
                    // Fragment branches resolve their context through requireContext before
                    // showing progress. Hiding needs no context.
                    LoadingDialog.showProgress(favouritesFragment.requireContext(), Boolean.FALSE);
                    return;
                } else {
                    LoadingDialog.hideProgress();
                    return;
                }
            case 25:
                InvoiceDetailsActivity invoiceDetailsActivity = (InvoiceDetailsActivity) this.target;
                Boolean showCancelSheet = (Boolean) obj;
                int invoiceIndex = InvoiceDetailsActivity.defaultIndex;
                // Only true opens the sheet. Each true emission builds and shows a new
                // BottomSheetDialog, so repeated true values open separate sheets.
                if (!showCancelSheet.booleanValue()) {
                    return;
                }
                BottomSheetDialog sheetDialog = new BottomSheetDialog(invoiceDetailsActivity, R.style.CustomBottomSheetDialog);
                // The layout is inflated with no parent and not attached to one, and its root then
                // becomes the sheet's content view.
                ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(invoiceDetailsActivity), R.layout.cancel_bottom_sheet, null, false);
                CancelSelectBaseBinding cancelSelectBaseBinding = (CancelSelectBaseBinding) inflated;
                sheetDialog.setContentView(cancelSelectBaseBinding.getRoot());
                // setCancelable(true) lets the back key dismiss the sheet as well as its buttons.
                sheetDialog.setCancelable(true);
                sheetDialog.show();
                // Listeners are attached after show. The cancel button and the icon each get a
                // listener built around the sheet. The select button gets a DialogActionListener
                // holding both the sheet and the activity.
                cancelSelectBaseBinding.cancelButton.setOnClickListener(new SheetDismissOnClickListener(sheetDialog, 0));
                cancelSelectBaseBinding.icon.setOnClickListener(new DismissOnClickListener(sheetDialog, 2));
                cancelSelectBaseBinding.selectButton.setOnClickListener(new DialogActionListener(2, sheetDialog, invoiceDetailsActivity));
                return;
            case 26:
                MyProfileFragment myProfileFragment = (MyProfileFragment) this.target;
                Boolean profileLoading = (Boolean) obj;
                int profileDefault = MyProfileFragment.DEFAULT_VALUE;
                if (profileLoading.booleanValue()) {
                    // The profile and purchase-history fragments use the same show-or-hide
                    // pattern, each with its own requireContext at show time.
                    LoadingDialog.showProgress(myProfileFragment.requireContext(), Boolean.FALSE);
                    return;
                } else {
                    LoadingDialog.hideProgress();
                    return;
                }
            case 27:
                PurchaseHistoryFragment purchaseHistoryFragment = (PurchaseHistoryFragment) this.target;
                Boolean historyLoading = (Boolean) obj;
                int historyTab = PurchaseHistoryFragment.DEFAULT_TAB;
                if (historyLoading.booleanValue()) {
                    LoadingDialog.showProgress(purchaseHistoryFragment.requireContext(), Boolean.FALSE);
                    return;
                } else {
                    LoadingDialog.hideProgress();
                    return;
                }
            case 28:
                SeatSelectionActivity seatSelectionActivity = (SeatSelectionActivity) this.target;
                Boolean seatsDone = (Boolean) obj;
                int seatFlag = SeatSelectionActivity.DEFAULT_FLAG;
                // Only true leaves the seat screen, through the activity's back handling. A false
                // value is ignored.
                if (seatsDone.booleanValue()) {
                    seatSelectionActivity.onBackPressed();
                    return;
                }
                return;
            default:
                // Reached for every kind outside 7 to 28, including any value below 7. The target
                // must therefore be a ShowTimeActivity, or this cast throws ClassCastException.
                ShowTimeActivity showTimeActivity = (ShowTimeActivity) this.target;
                Boolean showTimeLoading = (Boolean) obj;
                int showTimeFlags = ShowTimeActivity.NO_FLAGS;
                // A true value shows progress on the activity, and a false value hides it through
                // the shared static call.
                if (showTimeLoading.booleanValue()) {
                    LoadingDialog.showProgress(showTimeActivity, Boolean.FALSE);
                    return;
                } else {
                    LoadingDialog.hideProgress();
                    return;
                }
        }
    }
}
