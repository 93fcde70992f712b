/*
 * Serves as the activity component: it supplies the inputs of Hilt's default view-model factory,
 * fills the networkConnectivityObserver and sharedRepo fields of each supported activity, and
 * creates fragment component builders. It keeps no per-activity state; every injected value comes
 * from the singleton component, and the activity-retained component is only handed on to the
 * builders it creates. ModuleBundle.build() makes a new instance on each call, and each
 * ActivityBuilder from fragmentComponentBuilder() builds fragment components that point back at
 * this instance.
 */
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

import java.util.Set;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.SetBuilder;

public final class ActivityInjector extends ApplicationComponentBase {

    public final ActivityInjector self;
    /**
     * Source of every value handed out here: the two providers read by all inject methods, the
     * module that yields the Application, and the argument given to new builders.
     */
    public final AppComponent2 singletonCImpl;
    /**
     * Not read by this class itself; it is only passed to the ViewModelComponentBuilder and
     * ActivityBuilder constructors.
     */
    public final AppComponent activityRetainedCImpl;

    public ActivityInjector(
            AppComponent2 singletonCImpl,
            AppComponent activityRetainedCImpl) {
        // The reference to itself is kept so that fragmentComponentBuilder() can hand this
        // component to each new ActivityBuilder.
        this.self = this;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rebuilds the view-model key set on every call and pairs it with the Application and a new
     * ViewModelComponentBuilder. Hilt matches requested view-model classes against these fully
     * qualified names, so a new view model needs its exact class name added to the list below.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Keys of the view models that can be created for this activity scope
        SetBuilder<String> vmKeysBuilder = SetBuilder.newSetBuilder(42);
        // The 42 names added here match the size hint of 42; ComingSoonViewModel and
        // NowShowingViewModel each appear twice under different packages, so the entries stay
        // distinct strings.
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.profile.myprofile.AccountProfileViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.bookingconfirmation.BookingConfirmationViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.brarinix.BrariNixViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.bookingreview.BookingReviewViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.profile.purchasehistory.bookings.BookingTypesViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.cancellation.CancellationViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.comingsoon.ComingSoonViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.movies.comingsoon.ComingSoonViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.profile.DeleteAccountViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.elevate.rewards.ERewardsViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.profile.editpassword.EditPasswordViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.elevaterewards.elevatemarketplace.ElevateMarketPlaceViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.elevaterewards.ElevateRewardsViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.elevate.e_signup.ElevateSignUpViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.profile.favourites.FavouriteViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.HomeActivityViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.elevate.magiclink.MagicLinkViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.MainViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.movies.MoviesViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.elevaterewards.mycards.MyCardsViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.elevaterewards.myelevate.MyElevateViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.myevo.MyEvoViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.newhome.NewHomeViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.movies.nowshowing.NowShowingViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.nowshowing.NowShowingViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.order.OrderViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.paymentwebview.PaymentWebviewViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.profile.ProfileViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.profile.purchasehistory.PurchaseHistoryViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.elevaterewards.redeemDetails.RedeemDetailsViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetailsViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.showtime.ShowTimeViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.signin.SignInViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.signup.SignUpViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.venues.theatre.TheaterViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.elevate.uploadcard.UploadCardViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.elevaterewards.uploadreceipts.UploadReceiptsViewModel");
        vmKeysBuilder.add("com.zentenia.evocinemas.ui.main.venues.VenuesViewModel");
        // Built after the last add, so a name added below this line would not reach the factory.
        Set<String> keys = vmKeysBuilder.build();
        // A new builder per call, carrying the singleton and activity-retained components from
        // which view-model components are made.
        ViewModelComponentBuilder componentBuilder = new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl);
        // The Application is taken from the singleton component's module, not from any activity.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.module), keys, componentBuilder);
    }

    /**
     * Each inject method below does the same two steps: networkConnectivityObserver takes whatever
     * singletonCImpl.pageCacheProvider supplies, and sharedRepo takes whatever
     * singletonCImpl.sharedRepoProvider supplies. Neither assignment reads the other, so their
     * order does not matter.
     */
    @Override
    public final void injectElevateSignInActivity(ElevateSignInActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    /**
     * Overload of inject picked by the argument's compile-time type; SignUpActivity receives the
     * same two fields as every other activity here.
     */
    @Override
    public final void inject(SignUpActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    /**
     * Nothing is read from the activity; the method only writes its two fields.
     */
    @Override
    public final void inject(NowShowingActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    /**
     * The parameter is RewardsDetails rather than an activity-suffixed class, but it is filled the
     * same way; because it lives in another package, both fields must be public on it.
     */
    @Override
    public final void inject(RewardsDetails details) {
        details.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        details.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    /**
     * Two provider lookups and two field writes; the activity's own state is not consulted.
     */
    @Override
    public final void inject(SeatSelectionActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    /**
     * Same assignments as the other inject methods; a field renamed on WebViewActivity breaks this
     * line at compile time.
     */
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

    /**
     * One of four injectActivity overloads, chosen by argument type; an argument whose static type
     * matches none of them does not compile.
     */
    @Override
    public final void injectActivity(ElevateSignUpActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    /**
     * The ShowTimeActivity overload of injectActivity, resolved at compile time like the others.
     */
    @Override
    public final void injectActivity(ShowTimeActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    /**
     * BookingReviewActivity receives both fields from the same singleton providers.
     */
    @Override
    public final void injectBookingReview(BookingReviewActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    @Override
    public final void injectInvoiceDetails(InvoiceDetailsActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    /**
     * The BrariNixActivity overload of injectActivity, filling the same two fields.
     */
    @Override
    public final void injectActivity(BrariNixActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    /**
     * Despite its name, this only fills UploadCardActivity's two fields, exactly as the inject
     * methods do.
     */
    @Override
    public final void onUploadCardReady(UploadCardActivity activity) {
        activity.networkConnectivityObserver = singletonCImpl.pageCacheProvider.get();
        activity.sharedRepo = singletonCImpl.sharedRepoProvider.get();
    }

    /**
     * The ERewardsActivity overload of injectActivity; the result matches the other three
     * overloads.
     */
    @Override
    public final void injectActivity(ERewardsActivity activity) {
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

    /**
     * HomeActivity and MainActivity have separate methods but receive identical values from the
     * same providers.
     */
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
     * ErrorActivity is filled the same way as the screens, from the same two singleton providers.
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

    /**
     * Same two assignments; the parameter list simply wraps onto a second line.
     */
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
     * Each call makes a new ActivityBuilder that receives this component through self, so every
     * fragment component built from it injects from the same singleton and activity-retained
     * components.
     */
    @Override
    public final ActivityBuilder fragmentComponentBuilder() {
        return new ActivityBuilder(singletonCImpl, activityRetainedCImpl, self);
    }
}
