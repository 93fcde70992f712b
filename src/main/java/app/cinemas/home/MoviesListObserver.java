/*
 * Reacts to LiveData list updates for three more home-screen sections, and branch chooses which: 0
 * fills feeRecycler, 1 fills orderRecycler, any other value fills summaryRecycler. A non-empty
 * list shows its recycler and its header, titled from the second element of a view-model link
 * pair. A null or empty list hides both. Branches 0 and default build a new adapter and a new
 * FlexboxLayoutManager on every update. Branch 1 only hands the films to imaxMoviesAdapter, which
 * the fragment must have created beforehand.
 */
package app.cinemas.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import kotlin.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

import app.databinding.SummaryListBinding;
import elevate.marketplace.MarketPlaceAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MoviesListObserver implements Observer {

    /**
     * Set once in the constructor; 0 and 1 select their own sections, and every other value takes
     * the special-events path.
     */
    public final int branch;
    public final NewHomeFragment fragment;

    @Override public final void onChanged(final Object object) {
        boolean ok;
        switch (this.branch) {
            case 0: {
                NewHomeFragment fragment = this.fragment;
                List featuredFilms = (List) object;
                int DEFAULT_INT = NewHomeFragment.DEFAULT_INT;
                ok = featuredFilms == null || featuredFilms.isEmpty();
                if(!ok) {
                    TextView headerView = ((SummaryListBinding) fragment.getDataBinding()).feeHeaderView;
                    // The header gets null text when promoLinksState holds no value yet; the
                    // pair's first element is not used here.
                    Pair title = fragment.getViewModel().getPromoLinksState().getValue();
                    headerView.setText(title != null ? (String) title.getSecond() : null);
                    ((SummaryListBinding) fragment.getDataBinding()).feeHeaderView.setVisibility(View.VISIBLE);
                    ((SummaryListBinding) fragment.getDataBinding()).feeRecycler.setVisibility(View.VISIBLE);
                    Context context = fragment.requireContext();
                    // The adapter is rebuilt from the whole list each time, so nothing from an
                    // earlier emission carries over.
                    fragment.newFeaturedMoviesAdapter = new MarketPlaceAdapter(context, featuredFilms);
                    // A fresh layout manager is attached on each update, together with the new
                    // adapter.
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(fragment.requireContext());
                    flexboxLayoutManager.setFlexDirection(0);
                    flexboxLayoutManager.setFlexWrap(0);
                    ((SummaryListBinding) fragment.getDataBinding()).feeRecycler
                        .setLayoutManager(flexboxLayoutManager);
                    RecyclerView recycler = ((SummaryListBinding) fragment.getDataBinding()).feeRecycler;
                    MarketPlaceAdapter adapter = fragment.newFeaturedMoviesAdapter;
                    // This is only a null check; the field was assigned just above, so the
                    // UninitializedPropertyAccessException path is not reached.
                    if(adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("newFeaturedMoviesAdapter");
                        throw null;
                    }
                    recycler.setAdapter(adapter);
                } else {
                    ((SummaryListBinding) fragment.getDataBinding()).feeHeaderView.setVisibility(View.GONE);
                    ((SummaryListBinding) fragment.getDataBinding()).feeRecycler.setVisibility(View.GONE);
                }
                return;
            } case 1: {
                NewHomeFragment fragment = this.fragment;
                List imaxFilms = (List) object;
                int DEFAULT_INT = NewHomeFragment.DEFAULT_INT;
                ok = imaxFilms == null || imaxFilms.isEmpty();
                if(!ok) {
                    // Branch 1 pairs taxHeaderView with orderRecycler; the two names differ, but
                    // the views are always shown or hidden together.
                    TextView headerView = ((SummaryListBinding) fragment.getDataBinding()).taxHeaderView;
                    Pair title = fragment.getViewModel().getFoodLinksState().getValue();
                    headerView.setText(title != null ? (String) title.getSecond() : null);
                    ((SummaryListBinding) fragment.getDataBinding()).taxHeaderView.setVisibility(View.VISIBLE);
                    ((SummaryListBinding) fragment.getDataBinding()).orderRecycler.setVisibility(View.VISIBLE);
                    NowPlayingAdapter nowPlayingAdapter = fragment.imaxMoviesAdapter;
                    // imaxMoviesAdapter must exist before the first non-empty list arrives, or
                    // UninitializedPropertyAccessException is thrown. updateFilms receives the
                    // list as given.
                    if(nowPlayingAdapter != null) {
                        nowPlayingAdapter.updateFilms(imaxFilms);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imaxMoviesAdapter");
                        throw null;
                    }
                } else {
                    ((SummaryListBinding) fragment.getDataBinding()).taxHeaderView.setVisibility(View.GONE);
                    ((SummaryListBinding) fragment.getDataBinding()).orderRecycler.setVisibility(View.GONE);
                }
                return;
            } default: {
                NewHomeFragment fragment = this.fragment;
                List specialEventFilms = (List) object;
                int DEFAULT_INT = NewHomeFragment.DEFAULT_INT;
                ok = specialEventFilms == null || specialEventFilms.isEmpty();
                if(!ok) {
                    TextView headerView = ((SummaryListBinding) fragment.getDataBinding()).summaryHeaderView;
                    Pair title = fragment.getViewModel().getGiftLinksState().getValue();
                    headerView.setText(title != null ? (String) title.getSecond() : null);
                    ((SummaryListBinding) fragment.getDataBinding()).summaryHeaderView.setVisibility(View.VISIBLE);
                    ((SummaryListBinding) fragment.getDataBinding()).summaryRecycler.setVisibility(View.VISIBLE);
                    Context context = fragment.requireContext();
                    // Same rebuild as branch 0, with SpecialEventsAdapter and the title taken from
                    // giftLinksState.
                    fragment.specialEventsAdapter = new SpecialEventsAdapter(context, specialEventFilms);
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(fragment.requireContext());
                    flexboxLayoutManager.setFlexDirection(0);
                    flexboxLayoutManager.setFlexWrap(0);
                    ((SummaryListBinding) fragment.getDataBinding()).summaryRecycler
                        .setLayoutManager(flexboxLayoutManager);
                    RecyclerView recycler = ((SummaryListBinding) fragment.getDataBinding()).summaryRecycler;
                    SpecialEventsAdapter adapter = fragment.specialEventsAdapter;
                    if(adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("specialEventsAdapter");
                        throw null;
                    }
                    recycler.setAdapter(adapter);
                } else {
                    ((SummaryListBinding) fragment.getDataBinding()).summaryHeaderView.setVisibility(View.GONE);
                    ((SummaryListBinding) fragment.getDataBinding()).summaryRecycler.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    public MoviesListObserver(final NewHomeFragment fragment, final int branch) {
        super();
        this.branch = branch;
        this.fragment = fragment;
    }

}
