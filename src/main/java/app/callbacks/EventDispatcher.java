/*
 * Reacts to values emitted to an androidx Observer by running one screen-specific action chosen by
 * kind. onChanged casts target to the screen class that kind expects and casts the value to
 * Boolean, String, a response model or a List. Boolean kinds mostly show or hide the progress
 * dialog or start another activity. String kinds show an alert only when the text is non-empty,
 * and response kinds navigate or show a message. Instances share no fields, but several cases read
 * or write static state in AppState and CountdownTimer, so what one case writes can change what
 * another does later.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import app.order.cancel.BookingTypesFragment;
import app.order.cancel.OpenPurchaseTabLambda;
import cancellation.CancellationErrorCallback;
import app.common.AppState;
import app.common.CountdownTimer;
import app.databinding.PurchaseTabsBinding2;
import app.ui.dialogs.DialogHelper;
import app.favourite.BooleanIgnoreCallback;
import app.favourite.FavouritesFragment;
import app.coroutine.HomeActivityTransitionCoroutine6Kt;
import elevate.marketplace.CallRewardsCoroutine;
import elevate.marketplace.ElevateMarketPlaceFragment;
import nowshowing.NowShowingFragment;
import movies.BooleanCallbackKt;
import movies.MoviesFragment;
import app.mycards.MyCardsFragment;
import payment.PaymentErrorCallback;
import purchase.PurchaseTabsFragment;
import app.loader.LoadingDialog;
import showtime.BooleanIgnoreLambda;
import signup.SignUpErrorCallback;

import com.zentenia.evocinemas.repository.model.CancelOrderResponse;
import com.zentenia.evocinemas.repository.model.CancelTicketResponseModel;
import com.zentenia.evocinemas.ui.bookingconfirmation.BookingConfirmationActivity;
import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsActivity;
import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInActivity;
import com.zentenia.evocinemas.ui.elevate.e_signup.ElevateSignUpActivity;
import com.zentenia.evocinemas.ui.elevate.magiclink.MagicLinkActivity;
import com.zentenia.evocinemas.ui.elevate.rewards.ERewardsActivity;
import com.zentenia.evocinemas.ui.elevate.uploadcard.UploadCardActivity;
import com.zentenia.evocinemas.ui.main.HomeActivity;
import com.zentenia.evocinemas.ui.main.cancellation.CancellationActivity;
import com.zentenia.evocinemas.ui.main.comingsoon.ComingSoonActivity;
import com.zentenia.evocinemas.ui.main.elevaterewards.elevatemarketplace.ElevateMarketPlaceViewModel;
import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetails;
import com.zentenia.evocinemas.ui.main.nowshowing.NowShowingActivity;
import com.zentenia.evocinemas.ui.main.order.FoodAndDrinksActivity;
import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsActivity;
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity;
import com.zentenia.evocinemas.ui.paymentwebview.PaymentWebviewActivity;
import com.zentenia.evocinemas.utils.MediaPlayerActivity;

import java.util.List;

import kotlin.text.StringsKt;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Shared callback; kind selects which handler runs against target.
public final class EventDispatcher implements Observer {
	/**
	 * Selects which branch of onChanged runs. Values 5 to 25 have their own cases. Any other value
	 * falls through to the default branch.
	 */
	public final int kind;
	/**
	 * Cast to a different type per kind. A kind paired with the wrong target fails
	 * with ClassCastException when the callback fires, not at construction.
	 */
	public final Object target;

	/**
	 * Both fields are final, so an instance runs the same case on the same object for its whole
	 * life.
	 */
	public EventDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * The value's type must match the kind: Boolean for most kinds, String for 7, 12, 18, 22, 25
	 * and the default, CancelOrderResponse for 8, List for 19 and CancelTicketResponseModel for
	 * 24. A null Boolean or String throws NullPointerException when it is unboxed or measured,
	 * whereas kinds 8 and 24 check for null and return without acting. Each case returns right
	 * after its work, so no case falls through into the next.
	 */
	@Override
	public final void onChanged(Object it) {
		switch (kind) {
			case 5: {
				final BookingConfirmationActivity activity    = (BookingConfirmationActivity) target;
				final Boolean                     valueResult = (Boolean) it;
				int defaultCode = BookingConfirmationActivity.DEFAULT_CODE;
				// true shows the progress dialog over this activity, and false hides it. Kinds
				// 16, 17 and 21 follow the same pattern.
				if (valueResult) {
					LoadingDialog.showProgress(activity, Boolean.FALSE);
				} else {
					LoadingDialog.hideProgress();
				}
				return;
			}

			case 6: {
				final ElevateSignInActivity activity    = (ElevateSignInActivity) target;
				final boolean               valueResult = (Boolean) it;
				int DEFAULT_FLAG = ElevateSignInActivity.DEFAULT_FLAG;
				// Only true acts: it hides the progress dialog and opens MagicLinkActivity, while
				// false changes nothing.
				if (valueResult) {
					LoadingDialog.hideProgress();
					// Copies each origin flag into AppState only when it is true, so a false flag
					// here leaves an earlier true value in place; kind 9 later reads both.
					if (activity.fromMyEvoScreen) {
						AppState.fromMyEvoScreen = true;
					}
					if (activity.fromMyRewardsScreen) {
						AppState.fromMyRewardsScreen = true;
					}
					Intent magicLinkIntent =
							new Intent(activity, MagicLinkActivity.class);
					// String.valueOf accepts a null LiveData value without throwing.
					magicLinkIntent.putExtra("email",
							String.valueOf(activity.getViewModel().inputValue.getValue()));
					// Boolean.TRUE.equals treats a null value as false, so the seat-screen extras,
					// including orderId, are added only when fromSeatScreen holds exactly true.
					if (Boolean.TRUE.equals(activity.getViewModel().fromSeatScreen.getValue())) {
						magicLinkIntent.putExtra("isFromSeatScreen", true);
						magicLinkIntent.putExtra("orderId",
								String.valueOf(activity.getViewModel().orderId.getValue()));
					}
					activity.startActivity(magicLinkIntent);
				}
				return;
			}

			case 7: {
				final ElevateSignUpActivity activity     = (ElevateSignUpActivity) target;
				final String                valueResult2 = (String) it;
				int DEFAULT_VALUE = ElevateSignUpActivity.DEFAULT_VALUE;
				// An empty message shows nothing; kind 25 uses the same three-argument showAlert
				// form.
				if (valueResult2.length() > 0) {
					DialogHelper.showAlert(activity, valueResult2, SignUpErrorCallback.INSTANCE);
				}
				return;
			}

			case 8: {
				final MagicLinkActivity activity = (MagicLinkActivity) target;
				final CancelOrderResponse response = (CancelOrderResponse) it;
				int DEFAULT_VALUE = MagicLinkActivity.DEFAULT_VALUE;
				// Navigation runs only when both the response and its data are non-null; otherwise
				// the screen stays as it is.
				if (response != null &&
						response.getData() != null) {
					// Stops any countdown and clears its running flag before leaving, and kind 9
					// reads that flag; an exception here is printed and navigation still goes
					// ahead.
					try {
						CountDownTimer countdownTimer = CountdownTimer.timer;
						if (countdownTimer != null) {
							countdownTimer.cancel();
							CountdownTimer.running = false;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// isCinemaShowtime picks the destination: HomeActivity when true,
					// ShowTimeActivity otherwise, and both paths finish this activity.
					if (activity.isCinemaShowtime) {
						Intent mHome = new Intent(activity, HomeActivity.class);
						// CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity in the task
						// and removes the activities above it rather than stacking a new instance.
						mHome.setFlags(
								Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
						activity.startActivity(mHome);
						activity.finish();
					} else {
						Intent showTimeActivityIntent =
								new Intent(activity, ShowTimeActivity.class);
						showTimeActivityIntent.setFlags(
								Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
						activity.startActivity(showTimeActivityIntent);
						activity.finish();
					}
				}
				return;
			}

			case 9: {
				final ERewardsActivity activity     = (ERewardsActivity) target;
				final boolean           navigate    = (Boolean) it;
				int DEFAULT_CODE                    = ERewardsActivity.DEFAULT_CODE;
				if (navigate) {
					// The non-short-circuit | evaluates all three static flags. If any is true,
					// only this activity finishes and the screens below it stay; otherwise
					// finishAffinity also closes the activities below it in the task that share
					// its affinity, leaving ERegisterCardsActivity.
					if (CountdownTimer.running | AppState.fromMyEvoScreen | AppState.fromMyRewardsScreen) {
						activity.startActivity(new Intent(activity, ERegisterCardsActivity.class));
						activity.finish();
					} else {
						activity.startActivity(new Intent(activity, ERegisterCardsActivity.class));
						activity.finishAffinity();
					}
				}
				return;
			}

			case 10:
				((UploadCardActivity) target).onUploadedResult((Boolean) it);
				return;

			case 11: {
				final HomeActivity activity = (HomeActivity) target;
				final boolean      navigate2 = (Boolean) it;
				int INITIAL_PAGE = HomeActivity.INITIAL_PAGE;
				if (navigate2) {
					// The highlight moves to the Venues tab, then page 2 is shown.
					HomeActivityTransitionCoroutine6Kt.homeActivityTransitionCoroutine6(activity);
					activity.selectPage(2);
				}
				return;
			}

			case 12: {
				final CancellationActivity activity = (CancellationActivity) target;
				final String               error2 = (String) it;
				final int                  DEFAULT_CODE2 = CancellationActivity.DEFAULT_CODE;
				// Same non-empty check as kind 7, but this calls the four-argument showAlert with
				// false as its last argument.
				if (error2.length() > 0) {
					DialogHelper.showAlert(activity, error2, CancellationErrorCallback.INSTANCE, false);
				}
				return;
			}

			case 13: {
				final ComingSoonActivity activity     = (ComingSoonActivity) target;
				final boolean navigatePlayer = (Boolean) it;
				int DEFAULT_INT                       = ComingSoonActivity.DEFAULT_INT;
				if (navigatePlayer) {
					CharSequence videoId = activity.getViewModel().videoId.getValue();
					// Null and empty ids both fall to the toast; the extra rereads videoId from
					// the LiveData instead of reusing the checked value.
					if (videoId != null && videoId.length() != 0) {
						activity.startActivity(new Intent(activity, MediaPlayerActivity.class)
								.putExtra("KEY_VIDEO_ID", activity.getViewModel().videoId.getValue()));
					} else {
						// The duration 0 is the value of Toast.LENGTH_SHORT.
						Toast.makeText(activity, "Trailer will be updated soon", 0)
								.show();
					}
				}
				return;
			}

			case 14: {
				// The target is cast to PurchaseTabsFragment but held as BaseFragment, through
				// which getDataBinding is called; the binding is then cast to
				// PurchaseTabsBinding2, so any other binding type throws ClassCastException.
				final BaseFragment fragment = (PurchaseTabsFragment) target;
				final Boolean navigateTickets = (Boolean) it;
				final int        DEFAULT_INDEX     = PurchaseTabsFragment.DEFAULT_INDEX;
				// On true, the pager jumps to its first page with a smooth scroll and
				// AppState.showTicketsTab is then set back to false; false does nothing.
				if (navigateTickets) {
					((PurchaseTabsBinding2) fragment.getDataBinding()).viewPager.setCurrentItem(0, true);
					AppState.showTicketsTab.setValue(Boolean.FALSE);
				}
				return;
			}

			case 15: {
				final ElevateMarketPlaceFragment fragment = (ElevateMarketPlaceFragment) target;
				final Boolean refreshRewards = (Boolean) it;
				int DEFAULT_INDEX = ElevateMarketPlaceFragment.DEFAULT_INDEX;
				// Both must hold: the emitted value is true, and the stored isUserLoggedIn value,
				// read with false as the default, is true.
				if (refreshRewards &&
						fragment.getViewModel().sharedRepo.getStoringValue(
								"isUserLoggedIn", Boolean.FALSE)) {
					final ElevateMarketPlaceViewModel viewModel2 = fragment.getViewModel();
					// Loading is set to true before the launch so it is already on when
					// CallRewardsCoroutine starts; viewModelScope cancels the coroutine if the
					// view model is cleared.
					viewModel2.getLoading().setValue(Boolean.TRUE);
					CallRewardsCoroutine callRewardsCoroutine =
							new CallRewardsCoroutine(viewModel2, null);
					BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
							callRewardsCoroutine);
				}
				return;
			}

			case 16: {
				final Fragment fragment = (MyCardsFragment) target;
				final Boolean navigationCallback = (Boolean) it;
				int none = MyCardsFragment.initialFlag;
				if (navigationCallback) {
					// requireActivity throws IllegalStateException if the fragment is no longer
					// attached when a value arrives; kinds 18 and 22 call it the same way.
					LoadingDialog.showProgress(fragment.requireActivity(), Boolean.FALSE);
				} else {
					LoadingDialog.hideProgress();
				}
				return;
			}

			case 17 :{
				final RewardsDetails activity = (RewardsDetails) target;
				final boolean          showFlag =
						(Boolean) it;
				final int DEFAULT_CODE2 = RewardsDetails.DEFAULT_CODE;
				if (showFlag) {
					LoadingDialog.showProgress(activity, Boolean.FALSE);
				} else {
					LoadingDialog.hideProgress();
				}
				return;
			}

			case 18: {
				final Fragment fragment  = (MoviesFragment) target;
				final String           message =
						(String) it;
				final int none2    = MoviesFragment.NONE;
				if (message.length() > 0) {
					DialogHelper.showAlert(fragment.requireActivity(), message,
							BooleanCallbackKt.getBooleanCallback(), false);
				}
				return;
			}

			case 19: {
				final NowShowingFragment fragment     = (NowShowingFragment) target;
				final List items = (List) it;
				final int                        DEFAULT_INDEX2 =
						NowShowingFragment.DEFAULT_VALUE;
				// An empty list is ignored. Items are also not shown when StringsKt.equals matches
				// screenType against "nowshowing".
				if (!items.isEmpty() &&
						!StringsKt.equals(fragment.getViewModel().screenType.getValue(), "nowshowing", false)) {
					fragment.showItems(items);
				}
				return;
			}

			case 20: {
				final NowShowingActivity activity    = (NowShowingActivity) target;
				final boolean            nowShowingCard =
						(Boolean) it;
				final int DEFAULT_INDEX3   = NowShowingActivity.DEFAULT_INDEX;
				if (nowShowingCard) {
					// One Bundle carries the selected movie, which putParcelable requires to be
					// Parcelable, plus this activity's four showtime format flags, all handed to
					// ShowTimeActivity as extras.
					Bundle bundle = new Bundle();
					bundle.putParcelable("ComingSoonHero",
							activity.getViewModel().selectedMovie.getValue());
					bundle.putBoolean("isEVXShowtime", activity.isEVXShowtime);
					bundle.putBoolean("isIMAXShowtime", activity.isIMAXShowtime);
					bundle.putBoolean("isSDXShowtime", activity.isSDXShowtime);
					bundle.putBoolean("isAXISShowtime", activity.isAXISShowtime);
					activity.startActivity(
							new Intent(activity, ShowTimeActivity.class).putExtras(bundle));
				}
				return;
			}

			case 21: {
				final FoodAndDrinksActivity activity      = (FoodAndDrinksActivity) target;
				final boolean               navigateMarket =
						(Boolean) it;
				final int DEFAULT_INDEX4                   =
						FoodAndDrinksActivity.DEFAULT_INDEX;
				if (navigateMarket) {
					LoadingDialog.showProgress(activity, Boolean.FALSE);
				} else {
					LoadingDialog.hideProgress();
				}
				return;
			}

			case 22: {
				final Fragment fragment = (FavouritesFragment) target;
				final String error = (String) it;
				final int DEFAULT_INDEX5 = FavouritesFragment.DEFAULT_INDEX;
				if (error.length() > 0) {
					DialogHelper.showAlert(fragment.requireActivity(), error,
							BooleanIgnoreCallback.INSTANCE, false);
				}
				return;
			}

			case 23: {
				final InvoiceDetailsActivity activity      = (InvoiceDetailsActivity) target;
				final boolean                pressed       = (Boolean) it;
				final int                    DEFAULT_INDEX6 =
						InvoiceDetailsActivity.defaultIndex;
				// true runs the activity's normal back handling, the same path as the system back
				// button; false does nothing.
				if (pressed) {
					activity.onBackPressed();
				}
				return;
			}

			case 24: {
				final BookingTypesFragment fragment  =
						(BookingTypesFragment) target;
				final CancelTicketResponseModel message2 = (CancelTicketResponseModel) it;
				final int INITIAL_INDEX = BookingTypesFragment.INITIAL_INDEX;
				// Unlike the String kinds, any non-null response shows the dialog, even when its
				// message is empty.
				if (message2 != null) {
					Context           context = fragment.requireActivity();
					CancelTicketResponseModel.Data     data = message2.getData();
					// The null check on data comes before getMessage is called, and String.valueOf
					// accepts a null message without throwing.
					String msg     = String.valueOf(data != null ? data.getMessage() : null);
					OpenPurchaseTabLambda openPurchaseTabLambda = new OpenPurchaseTabLambda(fragment);
					DialogHelper.showAlert(context, msg, openPurchaseTabLambda, false);
				}
				return;
			}

			case 25: {
				final ShowTimeActivity activity      = (ShowTimeActivity) target;
				final String           msg2          = (String) it;
				final int              NO_FLAGS = ShowTimeActivity.NO_FLAGS;
				// Uses the same three-argument showAlert form as kind 7.
				if (msg2.length() > 0) {
					DialogHelper.showAlert(activity, msg2, BooleanIgnoreLambda.INSTANCE);
				}
				return;
			}

			// Any kind outside 5 to 25, such as 0 to 4 or a negative value, lands here, so the
			// target must be a PaymentWebviewActivity and the value a String.
			default: {
				final PaymentWebviewActivity activity      = (PaymentWebviewActivity) target;
				final String                 alert         =
						(String) it;
				final int                    NO_CODE       =
						PaymentWebviewActivity.NO_CODE;
				if (alert.length() > 0) {
					// This is the only alert call in the switch that passes true as the last
					// argument; the others pass false or use the three-argument form.
					DialogHelper.showAlert(activity, alert, PaymentErrorCallback.INSTANCE, true);
				}
				return;
			}
		}
	}
}
