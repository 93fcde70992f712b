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

/**
 * Holds the theater screen views and three nullable variables, each with an abstract setter.
 */
public abstract class TheaterBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView amenitiesRv;
	@NonNull
	public final AppCompatTextView amenitiesTv;
	@NonNull
	public final AppCompatTextView phoneTxtView;
	@NonNull
	public final RecyclerView bannerRv;
	@NonNull
	public final AppCompatTextView distanceTxtView;
	@NonNull
	public final AppCompatImageView bannerImgView;
	@NonNull
	public final AppCompatImageView logoImgView;
	@NonNull
	public final ImageView imageView28;
	@NonNull
	public final RecyclerView moviesRv;
	@NonNull
	public final NestedScrollView scrollView;
	@NonNull
	public final RecyclerView rcvShowDates;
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
	public final AppCompatTextView tvCaution;
	@NonNull
	public final AppCompatTextView tvNoShowTimes;
	@NonNull
	public final TextView nameTxtView;
	// variables
	@Nullable
	public TheaterViewModel viewModel;
	/**
	 * May be null. Views bound to it must cope with that.
	 */
	@Nullable
	public String theaterName;
	/**
	 * May be null, like the other variables.
	 */
	@Nullable
	public CinemasResponseDataItem cinema;

	/**
	 * Views must be passed in this parameter order. Several parameters share a type, so a swap
	 * compiles and binds the wrong view.
	 */
	public TheaterBinding(final Object bindingComponent, @NonNull final View root, final androidx.recyclerview.widget.RecyclerView amenitiesRv, final androidx.appcompat.widget.AppCompatTextView amenitiesTv, final androidx.appcompat.widget.AppCompatTextView phoneTxtView, final androidx.recyclerview.widget.RecyclerView bannerRv, final androidx.appcompat.widget.AppCompatTextView distanceTxtView, final androidx.appcompat.widget.AppCompatImageView bannerImgView, final androidx.appcompat.widget.AppCompatImageView logoImgView, final android.widget.ImageView imageView28, final androidx.recyclerview.widget.RecyclerView moviesRv, final androidx.core.widget.NestedScrollView scrollView, final androidx.recyclerview.widget.RecyclerView rcvShowDates, final androidx.appcompat.widget.AppCompatTextView titleTxtView, final androidx.appcompat.widget.AppCompatTextView subtitleTxtView, final androidx.appcompat.widget.AppCompatTextView openTxtView, final androidx.appcompat.widget.AppCompatTextView ratingTxtView, final androidx.appcompat.widget.AppCompatTextView reviewTxtView, final androidx.appcompat.widget.AppCompatTextView tvCaution, final androidx.appcompat.widget.AppCompatTextView tvNoShowTimes, final android.widget.TextView nameTxtView) {
		super(bindingComponent, root, 1);
		this.amenitiesRv = amenitiesRv;
		this.amenitiesTv = amenitiesTv;
		this.phoneTxtView = phoneTxtView;
		this.bannerRv = bannerRv;
		this.distanceTxtView = distanceTxtView;
		this.bannerImgView = bannerImgView;
		this.logoImgView = logoImgView;
		this.imageView28 = imageView28;
		this.moviesRv = moviesRv;
		this.scrollView = scrollView;
		this.rcvShowDates = rcvShowDates;
		this.titleTxtView = titleTxtView;
		this.subtitleTxtView = subtitleTxtView;
		this.openTxtView = openTxtView;
		this.ratingTxtView = ratingTxtView;
		this.reviewTxtView = reviewTxtView;
		this.tvCaution = tvCaution;
		this.tvNoShowTimes = tvNoShowTimes;
		this.nameTxtView = nameTxtView;
	}

	/**
	 * The setters are the path for new values. Assigning a public field directly bypasses whatever
	 * an implementation does on set.
	 */
	public abstract void setTheaterName(@Nullable String theaterName);

	public abstract void setCinema(@Nullable CinemasResponseDataItem cinema);

	public abstract void setViewModel(@Nullable TheaterViewModel viewModel);
}
