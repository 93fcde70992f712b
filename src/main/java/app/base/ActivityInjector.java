package app.base;

import com.zentenia.evocinemas.ui.base.ErrorActivity;
import com.zentenia.evocinemas.ui.bookingconfirmation.BookingConfirmationActivity;
import com.zentenia.evocinemas.ui.brarinix.BrariNixActivity;
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity;
import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsActivity;
import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInActivity;
import com.zentenia.evocinemas.ui.elevate.e_signup.ElevateSignUpActivity;
import com.zentenia.evocinemas.ui.elevate.magiclink.MagicLinkActivity;
import com.zentenia.evocinemas.ui.elevate.rewards.ERewardsActivity;
import com.zentenia.evocinemas.ui.elevate.uploadcard.UploadCardActivity;
import com.zentenia.evocinemas.ui.main.HomeActivity;
import com.zentenia.evocinemas.ui.main.MainActivity;
import com.zentenia.evocinemas.ui.main.cancellation.CancellationActivity;
import com.zentenia.evocinemas.ui.main.comingsoon.ComingSoonActivity;
import com.zentenia.evocinemas.ui.main.elevaterewards.redeemDetails.RedeemDetailsActivity;
import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetails;
import com.zentenia.evocinemas.ui.main.nowshowing.NowShowingActivity;
import com.zentenia.evocinemas.ui.main.order.FoodAndDrinksActivity;
import com.zentenia.evocinemas.ui.main.profile.DeleteAccountWebActivity;
import com.zentenia.evocinemas.ui.main.profile.ProfileActivity;
import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsActivity;
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity;
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity;
import com.zentenia.evocinemas.ui.main.venues.theatre.VenueActivity;
import com.zentenia.evocinemas.ui.main.webview.WebViewActivity;
import com.zentenia.evocinemas.ui.paymentwebview.PaymentWebviewActivity;
import com.zentenia.evocinemas.ui.signin.SignInActivity;
import com.zentenia.evocinemas.ui.signup.SignUpActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The activity-scope component. Every inject method fills the same two fields from the singleton
 * component, and those fields stay unset until the matching method runs.
 */
public final class ActivityInjector extends ApplicationComponentBase {

    public final ActivityInjector self;
    public final AppComponent2 singletonCImpl;
    public final AppComponent activityRetainedCImpl;

    public ActivityInjector(
            AppComponent2 singletonCImpl,
            AppComponent activityRetainedCImpl) {
        // The reference to itself is kept so that C() can hand this component to each new
        // ActivityBuilder.
        this.self = this;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Builds the set of view-model keys this scope can create, along with a builder for their
     * component.
     */
    @Override
    public final od.a_2.c_2 a() {
        // Keys of the view models that can be created for this activity scope
        g2.e vmKeysBuilder = new g2.e();
        // Each key is a fully qualified class name. Moving or renaming a view model class means
        // changing its string here too. The two ComingSoonViewModel and two NowShowingViewModel
        // entries are distinct keys because their packages differ.
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.profile.myprofile.AccountProfileViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.bookingconfirmation.BookingConfirmationViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.brarinix.BrariNixViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.bookingreview.BookingReviewViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.profile.purchasehistory.bookings.BookingTypesViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.cancellation.CancellationViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.comingsoon.ComingSoonViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.movies.comingsoon.ComingSoonViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.profile.DeleteAccountViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.elevate.rewards.ERewardsViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.profile.editpassword.EditPasswordViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.elevaterewards.elevatemarketplace.ElevateMarketPlaceViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.elevaterewards.ElevateRewardsViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.elevate.e_signup.ElevateSignUpViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.profile.favourites.FavouriteViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.HomeActivityViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.elevate.magiclink.MagicLinkViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.MainViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.movies.MoviesViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.elevaterewards.mycards.MyCardsViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.elevaterewards.myelevate.MyElevateViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.myevo.MyEvoViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.newhome.NewHomeViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.movies.nowshowing.NowShowingViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.nowshowing.NowShowingViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.order.OrderViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.paymentwebview.PaymentWebviewViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.profile.ProfileViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.profile.purchasehistory.PurchaseHistoryViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.elevaterewards.redeemDetails.RedeemDetailsViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetailsViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.showtime.ShowTimeViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.signin.SignInViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.signup.SignUpViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.venues.theatre.TheaterViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.elevate.uploadcard.UploadCardViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.elevaterewards.uploadreceipts.UploadReceiptsViewModel");
        vmKeysBuilder.d("com.zentenia.evocinemas.ui.main.venues.VenuesViewModel");
        // An empty list gives the shared empty set and one key gives a singleton. Otherwise the
        // keys are copied into an unmodifiable HashSet, so duplicates collapse and order is lost.
        Set keys = vmKeysBuilder.a.isEmpty() ? Collections.emptySet()
                : vmKeysBuilder.a.size() == 1 ? Collections.singleton(vmKeysBuilder.a.get(0))
                : Collections.unmodifiableSet(new HashSet<>(vmKeysBuilder.a));
        // The view-model component shares the same singleton and activity-retained components as
        // this activity scope.
        ViewModelComponentBuilder componentBuilder = new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl);
        return new od.a_2.c_2(keys, componentBuilder);
    }

    @Override
    public final void injectElevateSignInActivity(ElevateSignInActivity activity) {
        // Both values are fetched from the singleton component's providers on each injection call,
        // not cached in this class.
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectSignUpActivity(SignUpActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectNowShowingActivity(NowShowingActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectRewardsDetails(RewardsDetails details) {
        details.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        details.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectSeatSelectionActivity(SeatSelectionActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectWebViewActivity(WebViewActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectFoodAndDrinksActivity(FoodAndDrinksActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectDeleteAccountWebActivity(DeleteAccountWebActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectMagicLinkActivity(MagicLinkActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectElevateSignUpActivity(ElevateSignUpActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectShowTimeActivity(ShowTimeActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectBookingReviewActivity(BookingReviewActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectInvoiceDetails(InvoiceDetailsActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectBrariNixActivity(BrariNixActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    /**
     * Despite its name, this method performs the same two-field injection as the inject methods.
     */
    @Override
    public final void onUploadCardReady(UploadCardActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectERewardsActivity(ERewardsActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectPaymentWebviewActivity(PaymentWebviewActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectSignInActivity(SignInActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectHome(HomeActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectMain(MainActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectVenue(VenueActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    /**
     * ErrorActivity is injected through this method, as its callback is registered in
     * BaseBindingActivity's constructor.
     */
    @Override
    public final void injectErrorActivity(ErrorActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectCancellationActivity(CancellationActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectComingSoonActivity(ComingSoonActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectProfileActivity(ProfileActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectERegisterCardsActivity(ERegisterCardsActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectBookingConfirmationActivity(
            BookingConfirmationActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectRedeemDetailsActivity(RedeemDetailsActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    /**
     * Every call returns a new builder that shares this component and its parents.
     */
    @Override
    public final ActivityBuilder C() {
        return new ActivityBuilder(singletonCImpl, activityRetainedCImpl, self);
    }
}
