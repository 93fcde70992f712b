/*
 * Holds the theater screen's views and three bindable variables: a view model, a theater name and
 * a cinema item. Eight views are also stored under a second field name, so each of those views is
 * reached through two fields that refer to one object. The getters read the variable fields
 * directly, while the setters are abstract, so the fields change only through a subclass. setVenue
 * forwards to setCinema, so both names follow the same path.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem;
import com.zentenia.evocinemas.ui.main.venues.theatre.TheaterViewModel;

public abstract class TheaterBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView cinemaListRView;
	@NonNull
	public final AppCompatTextView addressTxtView;
	@NonNull
	public final AppCompatTextView phoneTxtView;
	@NonNull
	public final RecyclerView amenitiesRView;
	@NonNull
	public final AppCompatTextView distanceTxtView;
	@NonNull
	public final AppCompatImageView bannerImgView;
	@NonNull
	public final AppCompatImageView logoImgView;
	@NonNull
	public final ImageView mapImgView;
	@NonNull
	public final RecyclerView moviesRView;
	@NonNull
	public final NestedScrollView scrollView;
	@NonNull
	public final RecyclerView filtersRView;
	@NonNull
	public final AppCompatTextView titleTxtView;
	@NonNull
	public final AppCompatTextView subtitleTxtView;
	@NonNull
	public final AppCompatTextView openTxtView;
	@NonNull
	public final AppCompatTextView ratingTxtView;
	@NonNull
	public final AppCompatTextView reviewTxtView;
	@NonNull
	public final AppCompatTextView directionsTxtView;
	@NonNull
	public final AppCompatTextView callTxtView;
	@NonNull
	public final TextView nameTxtView;
	/** The views above under their layout ids, as the venue screen and its observers name them. */
	@NonNull
	public final RecyclerView amenitiesRv;
	@NonNull
	public final AppCompatTextView amenitiesTv;
	@NonNull
	public final RecyclerView bannerRv;
	@NonNull
	public final ImageView imageView28;
	@NonNull
	public final RecyclerView moviesRv;
	@NonNull
	public final RecyclerView rcvShowDates;
	@NonNull
	public final AppCompatTextView tvCaution;
	@NonNull
	public final AppCompatTextView tvNoShowTimes;
	// variables
	@Nullable
	public TheaterViewModel viewModel;
	@Nullable
	public String theaterName;
	@Nullable
	public CinemasResponseDataItem cinema;

	public TheaterBinding(final Object bindingComponent, @NonNull final View root, final androidx.recyclerview.widget.RecyclerView cinemaListRView, final androidx.appcompat.widget.AppCompatTextView addressTxtView, final androidx.appcompat.widget.AppCompatTextView phoneTxtView, final androidx.recyclerview.widget.RecyclerView amenitiesRView, final androidx.appcompat.widget.AppCompatTextView distanceTxtView, final androidx.appcompat.widget.AppCompatImageView bannerImgView, final androidx.appcompat.widget.AppCompatImageView logoImgView, final android.widget.ImageView mapImgView, final androidx.recyclerview.widget.RecyclerView moviesRView, final androidx.core.widget.NestedScrollView scrollView, final androidx.recyclerview.widget.RecyclerView filtersRView, final androidx.appcompat.widget.AppCompatTextView titleTxtView, final androidx.appcompat.widget.AppCompatTextView subtitleTxtView, final androidx.appcompat.widget.AppCompatTextView openTxtView, final androidx.appcompat.widget.AppCompatTextView ratingTxtView, final androidx.appcompat.widget.AppCompatTextView reviewTxtView, final androidx.appcompat.widget.AppCompatTextView directionsTxtView, final androidx.appcompat.widget.AppCompatTextView callTxtView, final android.widget.TextView nameTxtView) {
		// Reserves one observed-field slot for the subclass.
		super(bindingComponent, root, 1);
		this.cinemaListRView = cinemaListRView;
		this.addressTxtView = addressTxtView;
		this.phoneTxtView = phoneTxtView;
		this.amenitiesRView = amenitiesRView;
		this.distanceTxtView = distanceTxtView;
		this.bannerImgView = bannerImgView;
		this.logoImgView = logoImgView;
		this.mapImgView = mapImgView;
		this.moviesRView = moviesRView;
		this.scrollView = scrollView;
		this.filtersRView = filtersRView;
		this.titleTxtView = titleTxtView;
		this.subtitleTxtView = subtitleTxtView;
		this.openTxtView = openTxtView;
		this.ratingTxtView = ratingTxtView;
		this.reviewTxtView = reviewTxtView;
		this.directionsTxtView = directionsTxtView;
		this.callTxtView = callTxtView;
		this.nameTxtView = nameTxtView;
		// amenitiesRv is cinemaListRView and bannerRv below is amenitiesRView, so each of these
		// RecyclerViews is reached by two names.
		this.amenitiesRv = cinemaListRView;
		// amenitiesTv is addressTxtView.
		this.amenitiesTv = addressTxtView;
		this.bannerRv = amenitiesRView;
		// imageView28 is mapImgView, moviesRv is moviesRView and rcvShowDates is filtersRView.
		this.imageView28 = mapImgView;
		this.moviesRv = moviesRView;
		this.rcvShowDates = filtersRView;
		// tvCaution and tvNoShowTimes are directionsTxtView and callTxtView.
		this.tvCaution = directionsTxtView;
		this.tvNoShowTimes = callTxtView;
	}

	/**
	 * Null is allowed, as the annotation states.
	 */
	public abstract void setTheaterName(@Nullable String theaterName);

	public abstract void setCinema(@Nullable CinemasResponseDataItem cinema);

	public TheaterViewModel getViewModel() {
		// Returns the field as last stored; it is null while no implementation of setViewModel has
		// assigned it.
		return viewModel;
	}

	public String getTheaterName() {
		// Returns whatever the field holds; this class never writes it.
		return theaterName;
	}

	/** The venue shown: the cinema variable under the name the venue screen sets. */
	public CinemasResponseDataItem getVenue() {
		// Example: setVenue(item) calls setCinema(item), and once an implementation stores the
		// item in cinema, getVenue returns that same item.
		return cinema;
	}

	public void setVenue(CinemasResponseDataItem venue) {
		// Delegating means setVenue and setCinema behave the same way, including for null, which
		// setCinema's annotation allows.
		setCinema(venue);
	}

	/**
	 * The field that getViewModel returns is written only by implementations of this setter,
	 * because this class never assigns it.
	 */
	public abstract void setViewModel(@Nullable TheaterViewModel viewModel);
}
