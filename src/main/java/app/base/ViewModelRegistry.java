/*
 * Supplies every view model of the app through one provider per class, keyed by the view model's
 * fully qualified class name. The constructor creates 42 ViewModelSwitchingProvider objects, each
 * bound to the same AppComponent2 and AppComponent and to an id from 0 to 41. getHiltViewModelMap
 * puts them in a map under class-name keys. A lookup calls get() on the matching provider, which
 * switches on its id and constructs a fresh view model. The SharedRepo comes from the component's
 * cached provider, so all view models share one repository, and most also receive the module's
 * network repository.
 */
package app.base;

import androidx.lifecycle.ViewModel;

import com.zentenia.evocinemas.ui.bookingconfirmation.BookingConfirmationViewModel;
import com.zentenia.evocinemas.ui.brarinix.BrariNixViewModel;
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewViewModel;
import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsViewModel;
import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInViewModel;
import com.zentenia.evocinemas.ui.elevate.e_signup.ElevateSignUpViewModel;
import com.zentenia.evocinemas.ui.elevate.magiclink.MagicLinkViewModel;
import com.zentenia.evocinemas.ui.elevate.rewards.ERewardsViewModel;
import com.zentenia.evocinemas.ui.elevate.uploadcard.UploadCardViewModel;
import com.zentenia.evocinemas.ui.main.HomeActivityViewModel;
import com.zentenia.evocinemas.ui.main.MainViewModel;
import com.zentenia.evocinemas.ui.main.cancellation.CancellationViewModel;
import com.zentenia.evocinemas.ui.main.comingsoon.ComingSoonViewModel;
import com.zentenia.evocinemas.ui.main.elevaterewards.ElevateRewardsViewModel;
import com.zentenia.evocinemas.ui.main.elevaterewards.elevatemarketplace.ElevateMarketPlaceViewModel;
import com.zentenia.evocinemas.ui.main.elevaterewards.mycards.MyCardsViewModel;
import com.zentenia.evocinemas.ui.main.elevaterewards.myelevate.MyElevateViewModel;
import com.zentenia.evocinemas.ui.main.elevaterewards.redeemDetails.RedeemDetailsViewModel;
import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetailsViewModel;
import com.zentenia.evocinemas.ui.main.elevaterewards.uploadreceipts.UploadReceiptsViewModel;
import com.zentenia.evocinemas.ui.main.movies.MoviesViewModel;
import com.zentenia.evocinemas.ui.main.movies.nowshowing.NowShowingViewModel;
import com.zentenia.evocinemas.ui.main.myevo.MyEvoViewModel;
import com.zentenia.evocinemas.ui.main.newhome.NewHomeViewModel;
import com.zentenia.evocinemas.ui.main.order.OrderViewModel;
import com.zentenia.evocinemas.ui.main.profile.DeleteAccountViewModel;
import com.zentenia.evocinemas.ui.main.profile.ProfileViewModel;
import com.zentenia.evocinemas.ui.main.profile.editpassword.EditPasswordViewModel;
import com.zentenia.evocinemas.ui.main.profile.favourites.FavouriteViewModel;
import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsViewModel;
import com.zentenia.evocinemas.ui.main.profile.myprofile.AccountProfileViewModel;
import com.zentenia.evocinemas.ui.main.profile.purchasehistory.PurchaseHistoryViewModel;
import com.zentenia.evocinemas.ui.main.profile.purchasehistory.bookings.BookingTypesViewModel;
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionViewModel;
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeViewModel;
import com.zentenia.evocinemas.ui.main.venues.VenuesViewModel;
import com.zentenia.evocinemas.ui.main.venues.theatre.TheaterViewModel;
import com.zentenia.evocinemas.ui.paymentwebview.PaymentWebviewViewModel;
import com.zentenia.evocinemas.ui.signin.SignInViewModel;
import com.zentenia.evocinemas.ui.signup.SignUpViewModel;

import java.util.Map;

import dagger.internal.MapBuilder;

import javax.inject.Provider;

/**
 * Creates no view model itself; it only holds the providers and hands them out through the map, so
 * construction is cheap and each view model is built on demand.
 */
public final class ViewModelRegistry extends ViewModelFactoryBase {
  /**
   * Each provider field is assigned once in the constructor with a fixed id. The field's type, the
   * case for its id in get() and its map key must all name the same class. get() casts with an
   * unchecked (T), so a mismatch would only surface as a ClassCastException where the caller uses
   * the object.
   */
  public ViewModelSwitchingProvider<AccountProfileViewModel> accountProfileProvider;

  public ViewModelSwitchingProvider<BookingConfirmationViewModel> bookingConfirmationProvider;

  public ViewModelSwitchingProvider<BrariNixViewModel> brariNixProvider;

  public ViewModelSwitchingProvider<BookingReviewViewModel> bookingReviewProvider;

  public ViewModelSwitchingProvider<BookingTypesViewModel> bookingTypesProvider;

  public ViewModelSwitchingProvider<CancellationViewModel> cancellationProvider;

  public ViewModelSwitchingProvider<ComingSoonViewModel> comingSoonProvider;

  /**
   * Written with its full package because the imported ComingSoonViewModel is the one in the
   * comingsoon package. The two classes share a simple name; this one lives under
   * movies.comingsoon and uses id 7.
   */
  public ViewModelSwitchingProvider<com.zentenia.evocinemas.ui.main.movies.comingsoon.ComingSoonViewModel> moviesComingSoonProvider;

  public ViewModelSwitchingProvider<DeleteAccountViewModel> deleteAccountProvider;

  public ViewModelSwitchingProvider<ERegisterCardsViewModel> eRegisterCardsProvider;

  public ViewModelSwitchingProvider<ERewardsViewModel> eRewardsProvider;

  public ViewModelSwitchingProvider<EditPasswordViewModel> editPasswordProvider;

  public ViewModelSwitchingProvider<ElevateMarketPlaceViewModel> elevateMarketPlaceProvider;

  public ViewModelSwitchingProvider<ElevateRewardsViewModel> elevateRewardsProvider;

  public ViewModelSwitchingProvider<ElevateSignInViewModel> elevateSignInProvider;

  public ViewModelSwitchingProvider<ElevateSignUpViewModel> elevateSignUpProvider;

  public ViewModelSwitchingProvider<FavouriteViewModel> favouriteProvider;

  public ViewModelSwitchingProvider<HomeActivityViewModel> homeActivityProvider;

  public ViewModelSwitchingProvider<InvoiceDetailsViewModel> invoiceDetailsProvider;

  public ViewModelSwitchingProvider<MagicLinkViewModel> magicLinkProvider;

  public ViewModelSwitchingProvider<MainViewModel> mainProvider;

  public ViewModelSwitchingProvider<MoviesViewModel> moviesProvider;

  public ViewModelSwitchingProvider<MyCardsViewModel> myCardsProvider;

  public ViewModelSwitchingProvider<MyElevateViewModel> myElevateProvider;

  public ViewModelSwitchingProvider<MyEvoViewModel> myEvoProvider;

  public ViewModelSwitchingProvider<NewHomeViewModel> newHomeProvider;

  /**
   * Typed with the imported NowShowingViewModel, which is the movies.nowshowing class, while the
   * next field spells out the other package. Swapping them would pair a field with the wrong id.
   */
  public ViewModelSwitchingProvider<NowShowingViewModel> moviesNowShowingProvider;

  /**
   * The full name is needed because the simple name NowShowingViewModel is already taken by the
   * import from movies.nowshowing.
   */
  public ViewModelSwitchingProvider<com.zentenia.evocinemas.ui.main.nowshowing.NowShowingViewModel> nowShowingProvider;

  public ViewModelSwitchingProvider<OrderViewModel> orderProvider;

  public ViewModelSwitchingProvider<PaymentWebviewViewModel> paymentWebviewProvider;

  public ViewModelSwitchingProvider<ProfileViewModel> profileProvider;

  public ViewModelSwitchingProvider<PurchaseHistoryViewModel> purchaseHistoryProvider;

  public ViewModelSwitchingProvider<RedeemDetailsViewModel> redeemDetailsProvider;

  public ViewModelSwitchingProvider<RewardsDetailsViewModel> rewardsDetailsProvider;

  public ViewModelSwitchingProvider<SeatSelectionViewModel> seatSelectionProvider;

  public ViewModelSwitchingProvider<ShowTimeViewModel> showTimeProvider;

  public ViewModelSwitchingProvider<SignInViewModel> signInProvider;

  public ViewModelSwitchingProvider<SignUpViewModel> signUpProvider;

  public ViewModelSwitchingProvider<TheaterViewModel> theaterProvider;

  public ViewModelSwitchingProvider<UploadCardViewModel> uploadCardProvider;

  public ViewModelSwitchingProvider<UploadReceiptsViewModel> uploadReceiptsProvider;

  public ViewModelSwitchingProvider<VenuesViewModel> venuesProvider;

  /**
   * Only records the two collaborators and an id in each provider; no view model is created here.
   * Ids run from 0 to 41 in field order. Adding a view model needs a new field, the next id, a
   * matching case in get(), a map entry and a larger size in getHiltViewModelMap.
   */
  public ViewModelRegistry(AppComponent2 component, final AppComponent module) {
    // Example: id 0 makes accountProfileProvider.get() take case 0 and return a new
    // AccountProfileViewModel built from the shared repository and the module's network
    // repository.
    this.accountProfileProvider = new ViewModelSwitchingProvider<AccountProfileViewModel>(component, module, 0);
    // Every provider receives the same component and module references, so all of them read one
    // cached SharedRepo and one module.
    this.bookingConfirmationProvider = new ViewModelSwitchingProvider<BookingConfirmationViewModel>(component, module, 1);
    this.brariNixProvider = new ViewModelSwitchingProvider<BrariNixViewModel>(component, module, 2);
    this.bookingReviewProvider = new ViewModelSwitchingProvider<BookingReviewViewModel>(component, module, 3);
    this.bookingTypesProvider = new ViewModelSwitchingProvider<BookingTypesViewModel>(component, module, 4);
    this.cancellationProvider = new ViewModelSwitchingProvider<CancellationViewModel>(component, module, 5);
    this.comingSoonProvider = new ViewModelSwitchingProvider<ComingSoonViewModel>(component, module, 6);
    this.moviesComingSoonProvider = new ViewModelSwitchingProvider<com.zentenia.evocinemas.ui.main.movies.comingsoon.ComingSoonViewModel>(component, module, 7);
    this.deleteAccountProvider = new ViewModelSwitchingProvider<DeleteAccountViewModel>(component, module, 8);
    this.eRegisterCardsProvider = new ViewModelSwitchingProvider<ERegisterCardsViewModel>(component, module, 9);
    this.eRewardsProvider = new ViewModelSwitchingProvider<ERewardsViewModel>(component, module, 10);
    this.editPasswordProvider = new ViewModelSwitchingProvider<EditPasswordViewModel>(component, module, 11);
    this.elevateMarketPlaceProvider = new ViewModelSwitchingProvider<ElevateMarketPlaceViewModel>(component, module, 12);
    this.elevateRewardsProvider = new ViewModelSwitchingProvider<ElevateRewardsViewModel>(component, module, 13);
    this.elevateSignInProvider = new ViewModelSwitchingProvider<ElevateSignInViewModel>(component, module, 14);
    this.elevateSignUpProvider = new ViewModelSwitchingProvider<ElevateSignUpViewModel>(component, module, 15);
    this.favouriteProvider = new ViewModelSwitchingProvider<FavouriteViewModel>(component, module, 16);
    this.homeActivityProvider = new ViewModelSwitchingProvider<HomeActivityViewModel>(component, module, 17);
    this.invoiceDetailsProvider = new ViewModelSwitchingProvider<InvoiceDetailsViewModel>(component, module, 18);
    this.magicLinkProvider = new ViewModelSwitchingProvider<MagicLinkViewModel>(component, module, 19);
    this.mainProvider = new ViewModelSwitchingProvider<MainViewModel>(component, module, 20);
    this.moviesProvider = new ViewModelSwitchingProvider<MoviesViewModel>(component, module, 21);
    this.myCardsProvider = new ViewModelSwitchingProvider<MyCardsViewModel>(component, module, 22);
    this.myElevateProvider = new ViewModelSwitchingProvider<MyElevateViewModel>(component, module, 23);
    this.myEvoProvider = new ViewModelSwitchingProvider<MyEvoViewModel>(component, module, 24);
    this.newHomeProvider = new ViewModelSwitchingProvider<NewHomeViewModel>(component, module, 25);
    this.moviesNowShowingProvider = new ViewModelSwitchingProvider<NowShowingViewModel>(component, module, 26);
    this.nowShowingProvider = new ViewModelSwitchingProvider<com.zentenia.evocinemas.ui.main.nowshowing.NowShowingViewModel>(component, module, 27);
    this.orderProvider = new ViewModelSwitchingProvider<OrderViewModel>(component, module, 28);
    this.paymentWebviewProvider = new ViewModelSwitchingProvider<PaymentWebviewViewModel>(component, module, 29);
    this.profileProvider = new ViewModelSwitchingProvider<ProfileViewModel>(component, module, 30);
    this.purchaseHistoryProvider = new ViewModelSwitchingProvider<PurchaseHistoryViewModel>(component, module, 31);
    this.redeemDetailsProvider = new ViewModelSwitchingProvider<RedeemDetailsViewModel>(component, module, 32);
    this.rewardsDetailsProvider = new ViewModelSwitchingProvider<RewardsDetailsViewModel>(component, module, 33);
    this.seatSelectionProvider = new ViewModelSwitchingProvider<SeatSelectionViewModel>(component, module, 34);
    this.showTimeProvider = new ViewModelSwitchingProvider<ShowTimeViewModel>(component, module, 35);
    this.signInProvider = new ViewModelSwitchingProvider<SignInViewModel>(component, module, 36);
    this.signUpProvider = new ViewModelSwitchingProvider<SignUpViewModel>(component, module, 37);
    this.theaterProvider = new ViewModelSwitchingProvider<TheaterViewModel>(component, module, 38);
    this.uploadCardProvider = new ViewModelSwitchingProvider<UploadCardViewModel>(component, module, 39);
    this.uploadReceiptsProvider = new ViewModelSwitchingProvider<UploadReceiptsViewModel>(component, module, 40);
    this.venuesProvider = new ViewModelSwitchingProvider<VenuesViewModel>(component, module, 41);
  }

  /**
   * Builds a new map on each call, but the values are the provider objects created in the
   * constructor, so repeated calls do not duplicate providers. For example, a lookup of the key
   * ending in signin.SignInViewModel returns signInProvider, whose get() takes case 36 and builds
   * a new SignInViewModel each time.
   */
  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // 42 is the number of put calls below and is passed as the expected size. Keep it equal to the
    // entry count when adding or removing a view model.
    MapBuilder mapBuilder = MapBuilder.newMapBuilder(42);
    // Keys are plain strings and are not checked against the classes. Moving or renaming a view
    // model class without changing its key here leaves that class without a provider in the map.
    // Each key must also be unique, since a repeated key given to put replaces the earlier
    // provider.
    mapBuilder.put("com.zentenia.evocinemas.ui.main.profile.myprofile.AccountProfileViewModel", this.accountProfileProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.bookingconfirmation.BookingConfirmationViewModel", this.bookingConfirmationProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.brarinix.BrariNixViewModel", this.brariNixProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.bookingreview.BookingReviewViewModel", this.bookingReviewProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.profile.purchasehistory.bookings.BookingTypesViewModel", this.bookingTypesProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.cancellation.CancellationViewModel", this.cancellationProvider);
    // This key and the next differ only in the movies segment of the package. They map to
    // different providers, ids 6 and 7, whose view models take different constructor arguments.
    mapBuilder.put("com.zentenia.evocinemas.ui.main.comingsoon.ComingSoonViewModel", this.comingSoonProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.movies.comingsoon.ComingSoonViewModel", this.moviesComingSoonProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.profile.DeleteAccountViewModel", this.deleteAccountProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsViewModel", this.eRegisterCardsProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.elevate.rewards.ERewardsViewModel", this.eRewardsProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.profile.editpassword.EditPasswordViewModel", this.editPasswordProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.elevaterewards.elevatemarketplace.ElevateMarketPlaceViewModel", this.elevateMarketPlaceProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.elevaterewards.ElevateRewardsViewModel", this.elevateRewardsProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInViewModel", this.elevateSignInProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.elevate.e_signup.ElevateSignUpViewModel", this.elevateSignUpProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.profile.favourites.FavouriteViewModel", this.favouriteProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.HomeActivityViewModel", this.homeActivityProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsViewModel", this.invoiceDetailsProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.elevate.magiclink.MagicLinkViewModel", this.magicLinkProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.MainViewModel", this.mainProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.movies.MoviesViewModel", this.moviesProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.elevaterewards.mycards.MyCardsViewModel", this.myCardsProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.elevaterewards.myelevate.MyElevateViewModel", this.myElevateProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.myevo.MyEvoViewModel", this.myEvoProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.newhome.NewHomeViewModel", this.newHomeProvider);
    // Two NowShowingViewModel classes again. The movies.nowshowing key goes to id 26, which takes
    // both repositories; the main.nowshowing key on the next line goes to id 27, which takes the
    // shared repository only.
    mapBuilder.put("com.zentenia.evocinemas.ui.main.movies.nowshowing.NowShowingViewModel", this.moviesNowShowingProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.nowshowing.NowShowingViewModel", this.nowShowingProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.order.OrderViewModel", this.orderProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.paymentwebview.PaymentWebviewViewModel", this.paymentWebviewProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.profile.ProfileViewModel", this.profileProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.profile.purchasehistory.PurchaseHistoryViewModel", this.purchaseHistoryProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.elevaterewards.redeemDetails.RedeemDetailsViewModel", this.redeemDetailsProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetailsViewModel", this.rewardsDetailsProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionViewModel", this.seatSelectionProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.showtime.ShowTimeViewModel", this.showTimeProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.signin.SignInViewModel", this.signInProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.signup.SignUpViewModel", this.signUpProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.venues.theatre.TheaterViewModel", this.theaterProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.elevate.uploadcard.UploadCardViewModel", this.uploadCardProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.elevaterewards.uploadreceipts.UploadReceiptsViewModel", this.uploadReceiptsProvider);
    mapBuilder.put("com.zentenia.evocinemas.ui.main.venues.VenuesViewModel", this.venuesProvider);
    // The result is consulted by class name, so a class with no entry here gets no provider from
    // this map.
    return mapBuilder.build();
  }

  /**
   * One generic class serves all 42 view model types, and the id chosen in the constructor fixes
   * which branch of get() runs. It is not wrapped in DoubleCheck, so every get() returns a newly
   * constructed view model rather than a cached one.
   */
  public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
    public final AppComponent2 component;

    public final AppComponent module;

    /**
     * Stays fixed for the provider's life; only the values 0 to 41 have a case.
     */
    public final int id;

    public ViewModelSwitchingProvider(final AppComponent2 component, final AppComponent module,
        final int id) {
      this.component = component;
      this.module = module;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Each branch reads its dependencies at call time, so the component's and module's providers
      // are consulted only when a view model is actually requested.
      switch (id) {
        case 0:  {
          // Arguments are evaluated left to right, so the shared repository is fetched before the
          // network repository. The shared repository is cached by DoubleCheck in AppComponent2,
          // so this case and every other one receive the same SharedRepo object.
          return (T) new AccountProfileViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 1:  {
          return (T) new BookingConfirmationViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 2:  {
          return (T) new BrariNixViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 3:  {
          return (T) new BookingReviewViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 4:  {
          return (T) new BookingTypesViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 5:  {
          return (T) new CancellationViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 6:  {
          // Takes only the shared repository, so requesting this view model never calls the
          // module's network repository provider. The same holds for ids 27, 28 and 30.
          return (T) new ComingSoonViewModel(component.sharedRepoProvider.get());
        }
        case 7:  {
          // The movies.comingsoon class takes both repositories, unlike the class with the same
          // simple name in case 6.
          return (T) new com.zentenia.evocinemas.ui.main.movies.comingsoon.ComingSoonViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 8:  {
          // DeleteAccountViewModel sits in the same profile package as ProfileViewModel (case 30)
          // but, unlike it, also gets the network repository.
          return (T) new DeleteAccountViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 9:  {
          return (T) new ERegisterCardsViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 10:  {
          return (T) new ERewardsViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 11:  {
          return (T) new EditPasswordViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 12:  {
          return (T) new ElevateMarketPlaceViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 13:  {
          return (T) new ElevateRewardsViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 14:  {
          return (T) new ElevateSignInViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 15:  {
          return (T) new ElevateSignUpViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 16:  {
          return (T) new FavouriteViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 17:  {
          return (T) new HomeActivityViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 18:  {
          return (T) new InvoiceDetailsViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 19:  {
          return (T) new MagicLinkViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 20:  {
          return (T) new MainViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 21:  {
          return (T) new MoviesViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 22:  {
          return (T) new MyCardsViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 23:  {
          return (T) new MyElevateViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 24:  {
          return (T) new MyEvoViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 25:  {
          return (T) new NewHomeViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 26:  {
          return (T) new NowShowingViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 27:  {
          // Only the shared repository is passed here, unlike case 26, whose class has the same
          // simple name.
          return (T) new com.zentenia.evocinemas.ui.main.nowshowing.NowShowingViewModel(component.sharedRepoProvider.get());
        }
        case 28:  {
          // Like cases 6, 27 and 30, this one needs nothing from the module.
          return (T) new OrderViewModel(component.sharedRepoProvider.get());
        }
        case 29:  {
          return (T) new PaymentWebviewViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 30:  {
          // ProfileViewModel takes only the shared repository.
          return (T) new ProfileViewModel(component.sharedRepoProvider.get());
        }
        case 31:  {
          return (T) new PurchaseHistoryViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 32:  {
          return (T) new RedeemDetailsViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 33:  {
          return (T) new RewardsDetailsViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 34:  {
          return (T) new SeatSelectionViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 35:  {
          return (T) new ShowTimeViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 36:  {
          return (T) new SignInViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 37:  {
          return (T) new SignUpViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 38:  {
          return (T) new TheaterViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 39:  {
          return (T) new UploadCardViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 40:  {
          return (T) new UploadReceiptsViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        case 41:  {
          // Highest id, matching the constructor's last assignment of 41. A new view model would
          // take 42 here and in the constructor.
          return (T) new VenuesViewModel(component.sharedRepoProvider.get(), module.networkRepositoryProvider.get());
        }
        default:  {
          // Reached only for an id outside 0 to 41, which the constructor never assigns; the
          // AssertionError carries the bad id.
          throw new AssertionError(id);
        }
      }
    }
  }
}
