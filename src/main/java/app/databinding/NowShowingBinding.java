package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.repository.model.ImagesDataModel;
import com.zentenia.evocinemas.ui.main.nowshowing.NowShowingViewModel;

/**
 * Holds the views of one layout in final fields set once at construction. mImages, mFilm and
 * mViewModel are mutable and stay null until assigned.
 */
public abstract class NowShowingBinding extends ViewDataBinding {

  public final ImageView posterView;

  public final ImageView backdropView;

  public final ImageView trailerView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView movieInfoView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView synopsisLabelView;

  public final AppCompatTextView synopsisView;

  public final AppCompatTextView castLabelView;

  public final AppCompatTextView castView;

  public final AppCompatTextView openingDateLabelView;

  public final AppCompatTextView openingDateView;

  public final TextView durationView;

  public ImagesDataModel mImages;

  public FilmsDataItem mFilm;

  public NowShowingViewModel mViewModel;

  /**
   * Ten AppCompatTextView parameters sit side by side, so the compiler cannot catch two being
   * swapped. Callers must pass them in exactly this order. durationView alone is a plain TextView.
   */
  public NowShowingBinding(Object bindingComponent, View root, ImageView posterView,
      ImageView backdropView, ImageView trailerView,
      AppCompatTextView titleView,
      AppCompatTextView movieInfoView, AppCompatTextView subtitleView,
      AppCompatTextView synopsisLabelView, AppCompatTextView synopsisView,
      AppCompatTextView castLabelView, AppCompatTextView castView,
      AppCompatTextView openingDateLabelView, AppCompatTextView openingDateView,
      TextView durationView) {
    super(bindingComponent, root, 0);
    this.posterView = posterView;
    this.backdropView = backdropView;
    this.trailerView = trailerView;
    this.titleView = titleView;
    this.movieInfoView = movieInfoView;
    this.subtitleView = subtitleView;
    this.synopsisLabelView = synopsisLabelView;
    this.synopsisView = synopsisView;
    this.castLabelView = castLabelView;
    this.castView = castView;
    this.openingDateLabelView = openingDateLabelView;
    this.openingDateView = openingDateView;
    this.durationView = durationView;
  }

  public abstract void setImages(ImagesDataModel images);

  public abstract void setFilm(FilmsDataItem film);

  public abstract void setViewModel(NowShowingViewModel viewModel);
}
