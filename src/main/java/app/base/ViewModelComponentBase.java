package app.base;

import app.account.AccountInjector;
import app.cinemashome.CinemasHomeInjector;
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
import app.rewardsentry.RewardsEntryInjector;
import app.venues.VenuesInjector;

/**
 * Gathers the view-model-scope injector interfaces. Any concrete subclass must implement every
 * method they declare, so adding an interface here needs a matching implementation.
 */
public abstract class ViewModelComponentBase implements

        AccountInjector,
        MarketplaceInjector,
        HiltInjector,
        RewardsEntryInjector,
        ContentInjector,
        MoviesInjector,
        ComingSoonInjector,
        MoviesListInjector,
        MyEvoInjector, CinemasHomeInjector, FavouriteFragmentEntryPoint,
        ProfileInjector, PurchaseHistoryInjector, FragmentInjector, VenuesInjector,
        od.a_2.b_2,
        rd.a_2{
}
