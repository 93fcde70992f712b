/*
 * Base binding for a film card that keeps the poster, caption, title and advance label views, plus
 * the film and images the card shows, for a subclass to apply. The advance label is reachable
 * through two fields, and the root view also serves as card. The getters return whatever the
 * subclass setters stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.repository.model.ImagesDataModel;

public abstract class FilmInfoBinding3 extends ViewDataBinding {

  public final ImageView imagePoster;

  public final TextView textCaption;

  public final TextView textTitle;

  public final TextView textAdvanceLabel;

  /**
   * Null until a subclass setter stores a value, because this class never assigns it.
   */
  public FilmsDataItem mFilm;

  public ImagesDataModel mImages;

  public FilmInfoBinding3(View _root, ImageView imagePoster, TextView textCaption,
      TextView textTitle, TextView textAdvanceLabel, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.imagePoster = imagePoster;
    this.textCaption = textCaption;
    this.textTitle = textTitle;
    this.textAdvanceLabel = textAdvanceLabel;
    // Points at the same TextView as textAdvanceLabel, so both fields always refer to one view.
    this.tvAdvanceLabel = textAdvanceLabel;
    // card is the root view passed to the constructor itself, not one of its children.
    this.card = _root;
  }

  public abstract void setFilm(FilmsDataItem film);

  public abstract void setImages(ImagesDataModel images);

  public FilmsDataItem getFilm() {
    return mFilm;
  }

  public ImagesDataModel getImages() {
    return mImages;
  }

  /** The advance label under its layout id, and the whole card, as the coming-soon list names them. */
  public final TextView tvAdvanceLabel;

  public final View card;
}
