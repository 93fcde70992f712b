package app.base;

import app.account.AccountInjector;
import app.cinemas.home.NewHomeFragmentInjector;
import app.comingsoon.ComingSoonInjector;
import app.content.ContentInjector;
import app.favourite.FavouriteFragmentEntryPoint;
import app.order.cancel.FragmentInjector;
import app.mycards.HiltInjector;
import app.marketplace.MarketplaceInjector;
import app.movies.MoviesInjector;
import app.movieslist.MoviesListInjector;
import app.myevo.MyEvoInjector;
import app.profile.ProfileInjector;
import app.purchasehistory.PurchaseHistoryInjector;
import app.rewards.ActivitySubcomponent;
import app.rewardsentry.RewardsEntryInjector;
import app.venues.VenuesInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Gathers the fragment-scope injector interfaces. Any concrete subclass must implement every
 * method they declare, so adding an interface here needs a matching implementation.
 */
public abstract class ViewModelComponentBase implements

        AccountInjector,
        MarketplaceInjector,
        HiltInjector,
        RewardsEntryInjector,
        ActivitySubcomponent,
        ContentInjector,
        MoviesInjector,
        ComingSoonInjector,
        MoviesListInjector,
        MyEvoInjector, NewHomeFragmentInjector, FavouriteFragmentEntryPoint,
        ProfileInjector, PurchaseHistoryInjector, FragmentInjector, VenuesInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent, FragmentComponent {
}
