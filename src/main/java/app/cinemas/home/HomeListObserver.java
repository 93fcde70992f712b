/*
 * Reacts to LiveData list updates for three home-screen sections, and branch chooses which one: 0
 * for banner pack items, 1 for the list under addonHeaderView, any other value for the list under
 * discountHeaderView. Each branch reads the fragment's data binding and view model at the moment
 * of the update, so it needs the fragment's view to exist. Branch 0 filters the items and builds a
 * fresh HomeBannerAdapter on every update. The other two push data into adapters the fragment must
 * already hold. Branches 1 and default hide their header and recycler for a null or empty list;
 * branch 0 leaves its views as they are.
 */
package app.cinemas.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import kotlin.Pair;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryListBinding;

import com.zentenia.evocinemas.repository.SharedRepo;
import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.repository.model.FilmsResponseModel;
import com.zentenia.evocinemas.repository.model.HomeBannersResponse;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HomeListObserver implements Observer {

    /**
     * Fixed at construction; onChanged switches on it, and every value other than 0 and 1 takes
     * the discount-list path.
     */
    public final int branch;
    public final NewHomeFragment fragment;

    @Override public final void onChanged(final Object object) {
        boolean ok;
        switch (this.branch) {
            case 0: {
                NewHomeFragment fragment = this.fragment;
                List list = (List) object;
                int DEFAULT_INT = NewHomeFragment.DEFAULT_INT;
                // A null list counts as empty, so branch 0 does nothing at all for it.
                ok = list == null || list.isEmpty();
                if(!ok) {
                    // Stored films are read on each update as JSON under the key "films", with an
                    // empty default, and parsed by Gson. When that yields null or a model with no
                    // data, every film banner below is dropped.
                    FilmsResponseModel filmsResponseModel = new Gson().fromJson(
                        fragment.getViewModel().getSharedRepo().getStoringValue("films", ""), FilmsResponseModel.class);
                    Context context = fragment.requireContext();
                    ArrayList arrayList = new ArrayList<>();
                    // Film banners are kept only when the film they refer to is among the stored films
                    for (final Object next : list) {
                        HomeBannersResponse.HomeBannersData.PacksItem item = (HomeBannersResponse.HomeBannersData.PacksItem) next;
                        List<HomeBannersResponse.HomeBannersData.PacksItem.PacksItemsCta> ctas;
                        HomeBannersResponse.HomeBannersData.PacksItem.PacksItemsCta cta;
                        String type;
                        if(item != null && (ctas = item.getPacks_items_cta()) != null
                                && (cta = CollectionsKt.firstOrNull(ctas)) != null) {
                            // Only the first CTA of a pack item decides its type. An item that is
                            // null, has no CTA list or has an empty one gets type null and is
                            // kept.
                            type = cta.getType();
                        } else {
                            type = null;
                        }
                        boolean include;
                        // The type match is exact and case-sensitive, so "Film" is kept like any
                        // non-film type. Example: item A (type "film", refrId "12") and item B
                        // (type "promo") with stored ids "7" and "12" keep both; with only "7"
                        // stored, just B survives.
                        if(StringsKt.equals(type, "film", false)) {
                            List<FilmsDataItem> data = filmsResponseModel != null ? filmsResponseModel.getData() : null;
                            include = false;
                            if(data != null && !data.isEmpty()) {
                                for (final FilmsDataItem film : data) {
                                    String filmId = film != null ? film.getId() : null;
                                    List<HomeBannersResponse.HomeBannersData.PacksItem.PacksItemsCta> filmCtas;
                                    HomeBannersResponse.HomeBannersData.PacksItem.PacksItemsCta filmCta;
                                    String refrId;
                                    if(item != null && (filmCtas = item.getPacks_items_cta()) != null
                                            && (filmCta = CollectionsKt.firstOrNull(filmCtas)) != null) {
                                        refrId = filmCta.getRefrId();
                                    } else {
                                        refrId = null;
                                    }
                                    // Null-safe exact comparison: a stored film whose id is null
                                    // matches a CTA whose refrId is also null.
                                    if(StringsKt.equals(filmId, refrId, false)) {
                                        include = true;
                                        break;
                                    }
                                }
                            }
                        } else {
                            include = true;
                        }
                        if(include) {
                            arrayList.add(next);
                        }
                    }

                    SharedRepo sharedRepo = fragment.getViewModel().getSharedRepo();
                    // A new adapter replaces the previous one on every update instead of
                    // refreshing it.
                    fragment.newHomeBannerAdapter = new HomeBannerAdapter(
                        context,
                        arrayList,
                        fragment,
                        sharedRepo
                    );
                    ((SummaryListBinding) fragment.getDataBinding()).serviceRecycler.setVisibility(View.VISIBLE);
                    RecyclerView serviceRecycler = ((SummaryListBinding) fragment.getDataBinding()).serviceRecycler;
                    HomeBannerAdapter bannerAdapter = fragment.newHomeBannerAdapter;
                    // Throws UninitializedPropertyAccessException only when the field is null,
                    // which the assignment just above rules out.
                    if(bannerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("newHomeBannerAdapter");
                        throw null;
                    }
                    serviceRecycler.setAdapter(bannerAdapter);
                    ((SummaryListBinding) fragment.getDataBinding()).taxRecycler.setVisibility(View.VISIBLE);
                    RecyclerView taxRecycler = ((SummaryListBinding) fragment.getDataBinding()).taxRecycler;
                    HomeBannerAdapter bannerAdapter1 = fragment.newHomeBannerAdapter;
                    if(bannerAdapter1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("newHomeBannerAdapter");
                        throw null;
                    }
                    taxRecycler.setAdapter(bannerAdapter1);
                }
                return;
            } case 1: {
                NewHomeFragment fragment = this.fragment;
                List evxFilms = (List) object;
                int DEFAULT_INT = NewHomeFragment.DEFAULT_INT;
                ok = evxFilms == null || evxFilms.isEmpty();
                if(!ok) {
                    TextView headerView = ((SummaryListBinding) fragment.getDataBinding()).addonHeaderView;
                    // The header text is the second element of the link-state pair, or null when
                    // that LiveData holds no value yet.
                    Pair title = fragment.getViewModel().getEvxLinksState().getValue();
                    headerView.setText(title != null ? (String) title.getSecond() : null);
                    ((SummaryListBinding) fragment.getDataBinding()).addonHeaderView.setVisibility(View.VISIBLE);
                    ((SummaryListBinding) fragment.getDataBinding()).addonRecycler.setVisibility(View.VISIBLE);
                    NowPlayingAdapter nowPlayingAdapter = fragment.evxMoviesAdapter;
                    // evxMoviesAdapter must be set before this list first arrives non-empty;
                    // otherwise UninitializedPropertyAccessException is thrown.
                    if(nowPlayingAdapter != null) {
                        nowPlayingAdapter.updateFilms(evxFilms);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("evxMoviesAdapter");
                        throw null;
                    }
                } else {
                    ((SummaryListBinding) fragment.getDataBinding()).addonHeaderView.setVisibility(View.GONE);
                    ((SummaryListBinding) fragment.getDataBinding()).addonRecycler.setVisibility(View.GONE);
                }
                return;
            } default: {
                NewHomeFragment fragment = this.fragment;
                Collection discountFilms = (List) object;
                int DEFAULT_INT = NewHomeFragment.DEFAULT_INT;
                ok = discountFilms == null || discountFilms.isEmpty();
                if(!ok) {
                    TextView headerView = ((SummaryListBinding) fragment.getDataBinding()).discountHeaderView;
                    Pair title = fragment.getViewModel().getNewsLinksState().getValue();
                    headerView.setText(title != null ? (String) title.getSecond() : null);
                    ((SummaryListBinding) fragment.getDataBinding()).discountHeaderView.setVisibility(View.VISIBLE);
                    ((SummaryListBinding) fragment.getDataBinding()).discountRecycler.setVisibility(View.VISIBLE);
                    FlashbackCinemasAdapter flashbackCinemasAdapter = fragment.flashbackCinemasAdapter;
                    if(flashbackCinemasAdapter != null) {
                        // Contents are replaced in place: clear then addAll keeps the adapter's
                        // own list object, and notifyDataSetChanged rebinds every row.
                        flashbackCinemasAdapter.films.clear();
                        flashbackCinemasAdapter.films.addAll(discountFilms);
                        flashbackCinemasAdapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("flashbackCinemasAdapter");
                        throw null;
                    }
                } else {
                    ((SummaryListBinding) fragment.getDataBinding()).discountHeaderView.setVisibility(View.GONE);
                    ((SummaryListBinding) fragment.getDataBinding()).discountRecycler.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    public HomeListObserver(final NewHomeFragment fragment, final int branch) {
        super();
        this.branch = branch;
        this.fragment = fragment;
    }

}
