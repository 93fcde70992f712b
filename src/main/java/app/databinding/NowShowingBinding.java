/*
 * Holds the views of a now-showing film layout, plus the film, images and view-model values that a
 * concrete subclass receives through the three abstract setters. The getters return those fields
 * as stored, which is null until something assigns them. Five fields are second names for views
 * passed in under other names, so the same text view can be reached through either name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.repository.model.ImagesDataModel;
import com.zentenia.evocinemas.ui.main.nowshowing.NowShowingViewModel;

public abstract class NowShowingBinding extends ViewDataBinding {

  public final ImageView posterView;

  public final ImageView backdropView;

  public final ImageView trailerView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView ratingView;

  public final AppCompatTextView genreView;

  public final AppCompatTextView languageView;

  public final AppCompatTextView releaseView;

  public final AppCompatTextView directorView;

  public final AppCompatTextView castView;

  public final AppCompatTextView synopsisView;

  public final AppCompatTextView subtitleView;

  /**
   * This is the only plain TextView among the text fields; the rest are AppCompatTextView.
   */
  public final TextView durationView;

  /** The text views above under the names NowShowingDetailBinding binds them by. */
  public final AppCompatTextView movieInfoView;

  public final AppCompatTextView synopsisLabelView;

  public final AppCompatTextView castLabelView;

  public final AppCompatTextView openingDateLabelView;

  public final AppCompatTextView openingDateView;

  public ImagesDataModel mImages;

  public FilmsDataItem mFilm;

  public NowShowingViewModel mViewModel;

  public NowShowingBinding(Object bindingComponent, View root, ImageView posterView,
      ImageView backdropView, ImageView trailerView,
      AppCompatTextView titleView,
      AppCompatTextView ratingView, AppCompatTextView genreView,
      AppCompatTextView languageView, AppCompatTextView releaseView,
      AppCompatTextView directorView, AppCompatTextView castView,
      AppCompatTextView synopsisView, AppCompatTextView subtitleView,
      TextView durationView) {
    super(bindingComponent, root, 0);
    this.posterView = posterView;
    this.backdropView = backdropView;
    this.trailerView = trailerView;
    this.titleView = titleView;
    this.ratingView = ratingView;
    this.genreView = genreView;
    this.languageView = languageView;
    this.releaseView = releaseView;
    this.directorView = directorView;
    this.castView = castView;
    this.synopsisView = synopsisView;
    this.subtitleView = subtitleView;
    this.durationView = durationView;
    // These are aliases, not copies: movieInfoView is ratingView, synopsisLabelView is
    // languageView, castLabelView is directorView, openingDateLabelView is synopsisView and
    // openingDateView is subtitleView. Text or visibility set through one name shows through the
    // other.
    this.movieInfoView = ratingView;
    this.synopsisLabelView = languageView;
    this.castLabelView = directorView;
    this.openingDateLabelView = synopsisView;
    this.openingDateView = subtitleView;
  }

  public abstract void setImages(ImagesDataModel images);

  public abstract void setFilm(FilmsDataItem film);

  public abstract void setViewModel(NowShowingViewModel viewModel);

  /**
   * The constructor never sets mViewModel, so this returns null until it is assigned elsewhere.
   */
  public NowShowingViewModel getViewModel() {
    return mViewModel;
  }

  public FilmsDataItem getFilm() {
    return mFilm;
  }

  public ImagesDataModel getImages() {
    return mImages;
  }
}
