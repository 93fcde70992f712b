/*
 * Fills a coming-soon film layout from a FilmsDataItem, an ImagesDataModel and a
 * ComingSoonViewModel. Each setter stores its value, sets a dirty bit under the lock and requests
 * a rebind. executeBindings() then takes and clears the bits, reloads the poster when the images
 * changed, and, when the film changed, writes text and hides views whose source string is null or
 * empty. Two PositionClickListener instances route clicks into onPositionClick, which passes a
 * back or play-trailer action to the view model if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.ViewBindings;
import app.ui.listeners2.PositionClickListener;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.repository.model.ImagesDataModel;
import com.zentenia.evocinemas.ui.main.comingsoon.ComingSoonViewModel;

import java.util.List;

/**
 * Bits of mDirtyFlags: 1 is the film item, 2 the images, 4 the view model and 8 a full rebind set
 * by invalidateAll(). Higher bits are set during executeBindings() to record, per field, whether a value was null or empty.
 */
public final class ComingSoonBinding2 extends ComingSoonItemBinding2 implements PositionClickListener.PositionCallback {

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so every mask matches until the first executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  /**
   * Set on ageIcon in executeBindings(); its number 2 selects the playTrailer branch of
   * onPositionClick.
   */
  public final PositionClickListener mCallback2;

  /**
   * Set on ratingIcon in executeBindings(); its number 1 selects the back branch of
   * onPositionClick.
   */
  public final PositionClickListener mCallback1;

  public ComingSoonBinding2(DataBindingComponent bindingComponent, View view) {
    // mapBindings runs inside the this(...) argument because the private constructor must call
    // super(...) first, and that call already needs the mapped views. The 15 slots are the root
    // ScrollView at 0, the views at 1 to 12, and the two ids from sViewsWithIds at 13 and 14.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
  }

  private ComingSoonBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The views go to super in the order 1, 2, 3, 11, 4 to 10, 12, so slot 11 lands before slot 4;
    // this order must match the superclass constructor's parameters.
    super(bindingComponent, view, ((ImageView) bindings[1]),
        ((ImageView) bindings[2]), ((ImageView) bindings[3]), ((AppCompatTextView) bindings[11]),
        ((AppCompatTextView) bindings[4]), ((AppCompatTextView) bindings[5]), ((AppCompatTextView) bindings[6]), ((AppCompatTextView) bindings[7]),
        ((AppCompatTextView) bindings[8]), ((AppCompatTextView) bindings[9]), ((AppCompatTextView) bindings[10]), ((AppCompatTextView) bindings[12]));
    final ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[13];
    final ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[14];
    this.posterImage.setTag(null);
    this.ratingIcon.setTag(null);
    this.ageIcon.setTag(null);
    final ScrollView scrollView = (ScrollView) bindings[0];
    scrollView.setTag(null);
    this.titleText.setTag(null);
    this.genreText.setTag(null);
    this.durationText.setTag(null);
    this.languageText.setTag(null);
    this.releaseText.setTag(null);
    this.directorText.setTag(null);
    this.castText.setTag(null);
    this.synopsisText.setTag(null);
    this.bookButton.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Must be assigned before invalidateAll() sets bit 8, because executeBindings() attaches these listeners whenever that
    // bit is set. The number given to each selects the branch in onPositionClick.
    this.mCallback2 = new PositionClickListener(this, 2);
    this.mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // A view-model change alone still reports pending work and triggers a pass that updates no
      // view.
      if(mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning 8 instead of OR-ing drops bits 1, 2 and 4. That costs nothing, because every
      // mask executeBindings() tests (9, 10 and 8) contains 8.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long mDirtyFlags;
    synchronized(this) {
      // Copying and zeroing in one locked step means a setter that runs during the rest of this
      // pass leaves its bit for the next pass instead of losing it.
      mDirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    FilmsDataItem filmsItem = this.filmsItem;
    ImagesDataModel imagesData = this.imagesData;
    // Mask 9 is bit 1 (film item set) or bit 8 (full rebind); every film-derived value below is
    // computed only under it.
    long filmsItemDirty = mDirtyFlags & 9L;
    String title;
    boolean castNull;
    boolean trailerUrlNull;
    boolean synopsisNull;
    boolean openingDateNull;
    String language;
    String cast;
    String runtime;
    String subtitle;
    String trailerUrl;
    String synopsis;
    List<String> genres;
    String rating;
    String openingDate;
    if(filmsItemDirty != 0) {
      if((filmsItem) != null) {
        language = filmsItem.getLanguage();
        cast = filmsItem.getCast();
        runtime = filmsItem.getRuntime();
        subtitle = filmsItem.getSubtitle();
        trailerUrl = filmsItem.getTrailerUrl();
        synopsis = filmsItem.getSynopsis();
        genres = filmsItem.getGenres();
        openingDate = filmsItem.getOpeningDate();
        rating = filmsItem.getRating();
        title = filmsItem.getTitle();
      }
      else {
        // A null film item makes every value null, so all four null checks pass and all four
        // tested views end up hidden.
        title = null;
        language = null;
        cast = null;
        runtime = null;
        subtitle = null;
        trailerUrl = null;
        synopsis = null;
        genres = null;
        openingDate = null;
        rating = null;
      }
      castNull = (cast) == (null);
      trailerUrlNull = (trailerUrl) == (null);
      synopsisNull = (synopsis) == (null);
      openingDateNull = (openingDate) == (null);
      // These bits go into the local copy only; the field was already zeroed, so they are scratch
      // state for the rest of this pass.
      if(filmsItemDirty != 0) {
        if(castNull) {
          mDirtyFlags |= 128L;
        }
        else {
          mDirtyFlags |= 64L;
        }
      }
      if((mDirtyFlags & 9L) != 0) {
        if(trailerUrlNull) {
          mDirtyFlags |= 8192L;
        }
        else {
          mDirtyFlags |= 4096L;
        }
      }
      if((mDirtyFlags & 9L) != 0) {
        if(synopsisNull) {
          mDirtyFlags |= 524288L;
        }
        else {
          mDirtyFlags |= 262144L;
        }
      }
      if((mDirtyFlags & 9L) != 0) {
        if(openingDateNull) {
          mDirtyFlags |= 512L;
        }
        else {
          mDirtyFlags |= 256L;
        }
      }
    }
    else {
      // These defaults are never written to views, because the updates at the end test the same
      // mask.
      castNull = false;
      trailerUrlNull = false;
      synopsisNull = false;
      openingDateNull = false;
      title = null;
      trailerUrl = null;
      synopsis = null;
      language = null;
      cast = null;
      runtime = null;
      subtitle = null;
      genres = null;
      openingDate = null;
      rating = null;
    }
    // Mask 10 is bit 2 (images set) or bit 8. A null ImagesDataModel gives a null URL, which is
    // still passed to loadHorizontalImage.
    String imageUrl = ((mDirtyFlags & 10L) != 0) && (imagesData) != null ? imagesData.getImageUrl() : null;
    // Emptiness is tested only when the non-null bit was set just above. An empty synopsis sets
    // bit 262144 and gives true, while a null synopsis skips the test and stays false until the
    // null rule below.
    boolean synopsisEmpty = ((mDirtyFlags & 262144L) != 0) && (synopsis) != null ? synopsis.equals("") : false;
    boolean openingDateEmpty;
    if(((mDirtyFlags & 256L) != 0) && (openingDate) != null) {
      openingDateEmpty = openingDate.equals("");
    }
    else {
      openingDateEmpty = false;
    }
    boolean trailerUrlEmpty;
    if(((mDirtyFlags & 4096L) != 0) && (trailerUrl) != null) {
      trailerUrlEmpty = trailerUrl.equals("");
    }
    else {
      trailerUrlEmpty = false;
    }
    boolean castEmpty;
    if(((mDirtyFlags & 64L) != 0) && (cast) != null) {
      castEmpty = cast.equals("");
    }
    else {
      castEmpty = false;
    }
    long filmsItemDirtyAfterChecks = mDirtyFlags & 9L;
    int openingDateVisibility;
    int trailerVisibility;
    int castVisibility;
    int synopsisVisibility;
    if(filmsItemDirtyAfterChecks != 0) {
      // a missing value is treated like an empty one
      if(castNull) {
        castEmpty = true;
      }
      if(openingDateNull) {
        openingDateEmpty = true;
      }
      if(trailerUrlNull) {
        trailerUrlEmpty = true;
      }
      if(synopsisNull) {
        synopsisEmpty = true;
      }
      if(filmsItemDirtyAfterChecks != 0) {
        mDirtyFlags |= castEmpty ? 131072L : 65536L;
      }
      if((mDirtyFlags & 9L) != 0) {
        mDirtyFlags |= openingDateEmpty ? 32768L : 16384L;
      }
      if((mDirtyFlags & 9L) != 0) {
        mDirtyFlags |= trailerUrlEmpty ? 2048L : 1024L;
      }
      if((mDirtyFlags & 9L) != 0) {
        mDirtyFlags |= synopsisEmpty ? 32L : 16L;
      }
      // 8 and 0 are View.GONE and View.VISIBLE. For example, a null cast sets bit 128, so
      // castEmpty stays false at its test, the null rule turns it true, and castVisibility becomes
      // 8.
      castVisibility = castEmpty ? 8 : 0;
      openingDateVisibility = openingDateEmpty ? 8 : 0;
      trailerVisibility = trailerUrlEmpty ? 8 : 0;
      synopsisVisibility = synopsisEmpty ? 8 : 0;
    }
    else {
      trailerVisibility = 0;
      openingDateVisibility = 0;
      synopsisVisibility = 0;
      castVisibility = 0;
    }
    if(((mDirtyFlags & 10L) != 0)) {
      ViewBindings.loadHorizontalImage(posterImage, imageUrl);
    }
    // Only invalidateAll() sets bit 8, so the listeners are attached on a full rebind and not on every data
    // change.
    if(((mDirtyFlags & 8L) != 0)) {
      ratingIcon.setOnClickListener(mCallback1);
      ageIcon.setOnClickListener(mCallback2);
    }
    // Visibilities fan out as follows: trailerVisibility to ageIcon, openingDateVisibility to
    // titleText and bookButton, synopsisVisibility to releaseText and directorText, and
    // castVisibility to castText and synopsisText.
    if(((mDirtyFlags & 9L) != 0)) {
      ageIcon.setVisibility(trailerVisibility);
      titleText.setVisibility(openingDateVisibility);
      // genreText shows the title, directorText the synopsis and synopsisText the cast;
      // ViewBindings builds durationText from rating, runtime and genres, and languageText from
      // language and subtitle.
      TextViewBindingAdapter.setText(genreText, title);
      ViewBindings.setMovieInfo(durationText, rating, runtime, genres);
      ViewBindings.setTitleAndSubtitle(languageText, language, subtitle);
      releaseText.setVisibility(synopsisVisibility);
      TextViewBindingAdapter.setText(directorText, synopsis);
      directorText.setVisibility(synopsisVisibility);
      castText.setVisibility(castVisibility);
      TextViewBindingAdapter.setText(synopsisText, cast);
      synopsisText.setVisibility(castVisibility);
      bookButton.setVisibility(openingDateVisibility);
    }
  }

  @Override
  public final void setImagesData(ImagesDataModel imagesData) {
    this.imagesData = imagesData;
    synchronized(this) {
      // executeBindings() tests bit 2, through mask 10, to decide whether to reload the poster.
      mDirtyFlags |= 2;
    }
    // Observers of this binding are told that property id 6 changed, and requestRebind schedules
    // executeBindings().
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public final void setFilmsItem(FilmsDataItem filmsItem) {
    this.filmsItem = filmsItem;
    synchronized(this) {
      // Bit 1 triggers the whole film-item block in executeBindings() through mask 9.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(21);
    requestRebind();
  }

  @Override
  public final void setViewModel(ComingSoonViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // No mask in executeBindings() includes bit 4. The view model is read from the field only when a click
      // arrives.
      mDirtyFlags |= 4;
    }
    notifyPropertyChanged(22);
    requestRebind();
  }

  @Override
  public final void onPositionClick(int position) {
    // Any position other than 1 or 2 is ignored, and so is a click that arrives while no view
    // model is set.
    if(position == (1)) {
      // Read once into a local, so the null check and the call use the same reference even if
      // setViewModel runs in between.
      ComingSoonViewModel viewModel = this.viewModel;
      if((viewModel) != (null)) {
        viewModel.onAction("back");
      }
    }
    else if(position == (2)) {
      ComingSoonViewModel viewModel = this.viewModel;
      if((viewModel) != (null)) {
        viewModel.onAction("playTrailer");
      }
    }
  }

  @Override
  public final boolean onFieldChange(int index, Object obj, int fieldId) {
    return false;
  }

  static {
    // Only the two ConstraintLayouts are found by id, at slots 13 and 14; executeBindings() gives
    // them no values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout5, 13);
    sViewsWithIds.put(R.id.constraintLayout6, 14);
  }
}
