/*
 * Gathers, in one abstract type with no body, every injector interface that the activity component
 * must satisfy, together with Hilt's activity entry point for the default view-model factory, the
 * fragment-builder entry point, the GeneratedComponent marker and ActivityComponent itself.
 * ActivityInjector is the concrete subclass, so it must implement every abstract method these
 * interfaces declare; adding an interface here without a matching method there stops compilation.
 */
package app.base;

import app.booking.BookingInjector;
import app.brarinix.BrariNixEntryPoint;
import app.activity.BookingReviewInjector;
import app.coroutine.HomeInjector;
import app.coroutine.MainInjector;
import app.elevate.ElevateInjector;
import app.elevatecards.ElevateCardsInjector;
import app.elevatesignin.ElevateSignInInjector;
import app.elevate.signup.ElevateSignUpInjector;
import app.favourite.FavouriteInjector;
import app.callback.FoodAndDrinksInjector;
import app.sheet.InvoiceDetailsInjector;
import app.login.LoginInjector;
import app.loyalty.LoyaltyInjector;
import app.magiclink.MagicLinkInjector;
import app.nowshowing.hilt.NowShowingActivityInjector;
import app.order.OrderInjector;
import app.order.ShareInjector;
import app.redeem.RedeemInjector;
import rewards.RewardsActivityInjector;
import app.rewards.details.RewardsDetailsInjectable;
import app.seatselection.callbacks.SeatSelectionComponent;
import showtime.ShowTimeActivityInjector;
import app.signin.SignInInjector;
import app.signup.SignUpInjector;
import app.upload.ui.UploadCardListener;
import app.venue.theatre.VenueInjectable;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Because this type implements ActivityComponent, ModuleBundle.build() can return an
 * ActivityInjector where Hilt's builder contract expects an ActivityComponent.
 */
public abstract class ApplicationComponentBase implements ErrorActivityInjector,
        BookingInjector,
        BrariNixEntryPoint,
        BookingReviewInjector,
        ElevateInjector,
        ElevateSignInInjector,
        ElevateSignUpInjector,
        ElevateCardsInjector,
        RewardsActivityInjector,
        UploadCardListener,
        HomeInjector,
        MainInjector,
        LoginInjector,
        MagicLinkInjector,
        RedeemInjector,
        RewardsDetailsInjectable,
        NowShowingActivityInjector,
        FoodAndDrinksInjector,
        OrderInjector,
        ShareInjector,
        InvoiceDetailsInjector,
        SeatSelectionComponent,
        ShowTimeActivityInjector,
        VenueInjectable,
        LoyaltyInjector,
        FavouriteInjector,
        SignInInjector,
        SignUpInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, ActivityComponent
{
}
