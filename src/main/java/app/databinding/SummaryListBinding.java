package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the home feed (fragment_new_home): each row pairs its label with its
 * RecyclerView; the two banner lists, the greeting and the cinema name, place and edit label
 * stand alone.
 */
public abstract class SummaryListBinding extends ViewDataBinding {
    public final AppCompatTextView axisLabel;
    public final RecyclerView axisMoviesRView;
    public final AppCompatTextView comingSoonLabel;
    public final RecyclerView comingSoonMoviesRView;
    public final AppCompatTextView evxLabel;
    public final RecyclerView evxMoviesRView;
    public final AppCompatTextView featuredLabel;
    public final RecyclerView featuredMoviesRView;
    public final RecyclerView flashbackCinemasRView;
    public final AppCompatTextView flashbackLabel;
    public final RecyclerView homeBanner2RView;
    public final RecyclerView homeBannerRView;
    public final AppCompatTextView imaxLabel;
    public final RecyclerView imaxMoviesRView;
    public final AppCompatTextView kidsFlickLabel;
    public final RecyclerView kidsFlickMoviesRView;
    public final AppCompatTextView nowPlayingLabel;
    public final RecyclerView nowPlayingMoviesRView;
    public final AppCompatTextView sdxLabel;
    public final RecyclerView sdxMoviesRView;
    public final AppCompatTextView specialEventsLabel;
    public final RecyclerView specialEventsRView;
    public final AppCompatTextView tvEditLocation;
    public final AppCompatTextView tvHomeCinemaLocation;
    public final AppCompatTextView userNameTxtView;
    public final TextView vhCinemaName2;

    /**
     * Every field is final and assigned once here. Parameter order must match the order the
     * concrete binding passes the views in.
     */
    public SummaryListBinding(Object bindingComponent, View view, AppCompatTextView axisLabel, RecyclerView axisMoviesRView,
            AppCompatTextView comingSoonLabel, RecyclerView comingSoonMoviesRView, AppCompatTextView evxLabel,
            RecyclerView evxMoviesRView, AppCompatTextView featuredLabel, RecyclerView featuredMoviesRView, RecyclerView flashbackCinemasRView,
            AppCompatTextView flashbackLabel, RecyclerView homeBanner2RView, RecyclerView homeBannerRView,
            AppCompatTextView imaxLabel, RecyclerView imaxMoviesRView, AppCompatTextView kidsFlickLabel,
            RecyclerView kidsFlickMoviesRView, AppCompatTextView nowPlayingLabel, RecyclerView nowPlayingMoviesRView,
            AppCompatTextView sdxLabel, RecyclerView sdxMoviesRView, AppCompatTextView specialEventsLabel,
            RecyclerView specialEventsRView, AppCompatTextView tvEditLocation, AppCompatTextView tvHomeCinemaLocation,
            AppCompatTextView userNameTxtView, TextView vhCinemaName2) {
        super(bindingComponent, view, 0);
        this.axisLabel = axisLabel;
        this.axisMoviesRView = axisMoviesRView;
        this.comingSoonLabel = comingSoonLabel;
        this.comingSoonMoviesRView = comingSoonMoviesRView;
        this.evxLabel = evxLabel;
        this.evxMoviesRView = evxMoviesRView;
        this.featuredLabel = featuredLabel;
        this.featuredMoviesRView = featuredMoviesRView;
        this.flashbackCinemasRView = flashbackCinemasRView;
        this.flashbackLabel = flashbackLabel;
        this.homeBanner2RView = homeBanner2RView;
        this.homeBannerRView = homeBannerRView;
        this.imaxLabel = imaxLabel;
        this.imaxMoviesRView = imaxMoviesRView;
        this.kidsFlickLabel = kidsFlickLabel;
        this.kidsFlickMoviesRView = kidsFlickMoviesRView;
        this.nowPlayingLabel = nowPlayingLabel;
        this.nowPlayingMoviesRView = nowPlayingMoviesRView;
        this.sdxLabel = sdxLabel;
        this.sdxMoviesRView = sdxMoviesRView;
        this.specialEventsLabel = specialEventsLabel;
        this.specialEventsRView = specialEventsRView;
        this.tvEditLocation = tvEditLocation;
        this.tvHomeCinemaLocation = tvHomeCinemaLocation;
        this.userNameTxtView = userNameTxtView;
        this.vhCinemaName2 = vhCinemaName2;
    }
}
