/*
 * Holds a poster image view and title, subtitle and duration text views for a film, plus the film
 * and image models that a concrete subclass receives through setFilm and setImages.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.repository.model.ImagesDataModel;

public abstract class FilmDetailsBinding extends ViewDataBinding {

  public final TextView titleView;

  public final ImageView posterView;

  public final TextView subtitleView;

  public final TextView durationView;

  public ImagesDataModel mImages;

  public FilmsDataItem mFilm;

  /**
   * Unlike most bindings in this package, this constructor takes the root first and the binding
   * component last.
   */
  public FilmDetailsBinding(View root, ImageView posterView,
      TextView titleView, TextView subtitleView, TextView durationView, Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.posterView = posterView;
    this.subtitleView = subtitleView;
    this.durationView = durationView;
  }

  public abstract void setImages(ImagesDataModel images);

  public abstract void setFilm(FilmsDataItem film);
}
