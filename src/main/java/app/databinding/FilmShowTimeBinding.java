/*
 * Base binding for the film show-time screen. It holds the content and footer layouts, two
 * recycler views, the poster and backdrop images, the scroll container and four text views, plus
 * the film, images and view model that a subclass binds. The super call reserves three observable
 * slots, which the subclass fills with the view model's LiveData. An extra activity field is
 * stored and read through plain accessors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.repository.model.ImagesDataModel;
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeViewModel;

public abstract class FilmShowTimeBinding extends ViewDataBinding {

  public final ConstraintLayout layoutContent;

  public final ConstraintLayout layoutFooter;

  public final RecyclerView expRecyclerView;

  public final ImageView imagePoster;

  public final ImageView imageBackdrop;

  public final NestedScrollView scrollContent;

  public final RecyclerView recyclerView;

  public final AppCompatTextView textRating;

  public final AppCompatTextView textTitle;

  /**
   * Typed as a text view; the subclass toggles its visibility and fades it in.
   */
  public final AppCompatTextView viewDivider;

  public final AppCompatTextView textRuntime;

  public FilmsDataItem mFilm;

  public ShowTimeViewModel mViewModel;

  public ImagesDataModel mImages;

  public FilmShowTimeBinding(Object _bindingComponent, View _root,
      ConstraintLayout layoutContent, ConstraintLayout layoutFooter,
      RecyclerView expRecyclerView, ImageView imagePoster, ImageView imageBackdrop,
      NestedScrollView scrollContent, RecyclerView recyclerView, AppCompatTextView textRating,
      AppCompatTextView textTitle, AppCompatTextView viewDivider, AppCompatTextView textRuntime) {
    // 3 is the number of observable slots; the subclass's onFieldChange handles local ids 0 to 2.
    super(_bindingComponent, _root, 3);
    this.layoutContent = layoutContent;
    this.layoutFooter = layoutFooter;
    this.expRecyclerView = expRecyclerView;
    this.imagePoster = imagePoster;
    this.imageBackdrop = imageBackdrop;
    this.scrollContent = scrollContent;
    this.recyclerView = recyclerView;
    this.textRating = textRating;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
    this.textRuntime = textRuntime;
  }

  public abstract void setFilm(FilmsDataItem film);

  public abstract void setViewModel(ShowTimeViewModel viewModel);

  public abstract void setImages(ImagesDataModel images);

  public FilmsDataItem getFilm() {
    return mFilm;
  }

  public ShowTimeViewModel getViewModel() {
    return mViewModel;
  }

  public ImagesDataModel getImages() {
    return mImages;
  }

  /** The screen that shows this layout; nothing in it is bound to the screen. */
  public Object activity;

  /**
   * Unlike the abstract setters, this one neither marks a dirty bit nor requests a rebind, so
   * changing it never refreshes any view.
   */
  public void setActivity(Object activity) {
    this.activity = activity;
  }

  public Object getActivity() {
    return activity;
  }
}
