/*
 * Binds the show-time screen for a film. The film, images and view model setters each set a dirty
 * bit and request a rebind, and three LiveData booleans on the view model report changes through
 * onFieldChange, which sets their own bits. executeBindings takes the bits, reads only the inputs
 * whose bits are set, re-registers the LiveData it reads, and updates text, images, visibilities
 * and a fading divider. A click on the poster reaches the view model through callback1 and
 * onPositionClick.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners2.PositionClickListener;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.repository.model.ImagesDataModel;
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeViewModel;

import java.util.List;

public final class FilmShowTimeBindingImpl extends FilmShowTimeBinding implements PositionClickListener.PositionCallback {

  /**
   * Slots 9 to 12 are found by view id; slots 0 to 8 are the views the constructor passes to the
   * base class.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout8, 9);
    sViewsWithIds.put(R.id.view5, 10);
    sViewsWithIds.put(R.id.recycler_view, 11);
    sViewsWithIds.put(R.id.exp_recycler_view, 12);
  }

  /**
   * Bits 0x1, 0x2 and 0x4 mark changes in showContent, hideInfoText and hasShowTimes; 0x8 marks
   * the film, 0x10 the images, 0x20 the view model and 0x40 a full refresh. Higher bits are only
   * ever set on executeBindings' local copy.
   */
  public long dirtyFlags = -1;
  /**
   * Built with this binding as its callback and id 1, and attached to the poster on a full
   * refresh.
   */
  public final PositionClickListener callback1;

  public FilmShowTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the nine views passed up plus the four found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FilmShowTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (ConstraintLayout) bindings[7],
        (ConstraintLayout) bindings[5],
        (RecyclerView) bindings[12],
        (ImageView) bindings[2],
        (ImageView) bindings[1],
        (NestedScrollView) bindings[0],
        (RecyclerView) bindings[11],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[8]);
    final ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[9];
    final View view5 = (View) bindings[10];
    this.layoutContent.setTag(null);
    this.layoutFooter.setTag(null);
    this.imagePoster.setTag(null);
    this.imageBackdrop.setTag(null);
    this.scrollContent.setTag(null);
    this.textRating.setTag(null);
    this.textTitle.setTag(null);
    this.viewDivider.setTag(null);
    this.textRuntime.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created before invalidateAll so that the first pass, which sees bit 0x40, has a listener to
    // attach.
    this.callback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  private boolean onChangeViewModelHasShowTimes(androidx.lifecycle.MutableLiveData viewModelHasShowTimes, int fieldId) {
    // Only fieldId 0 marks the bit; any other id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHideInfoText(androidx.lifecycle.MutableLiveData viewModelHideInfoText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowContent(androidx.lifecycle.MutableLiveData viewModelShowContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces all pending bits with 0x40, which every mask in executeBindings contains except
      // the derived 0x4000. For example, 0x40 & 0x61 is non-zero, so every view is rewritten.
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 showContent, 1 hideInfoText,
    // 2 hasShowTimes.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowContent(((androidx.lifecycle.MutableLiveData) object), fieldId);
      case 1 :
        return onChangeViewModelHideInfoText(((androidx.lifecycle.MutableLiveData) object), fieldId);
      case 2 :
        return onChangeViewModelHasShowTimes(((androidx.lifecycle.MutableLiveData) object), fieldId);
    }
    return false;
  }

  @Override
  public final void setFilm(FilmsDataItem Film) {
    this.mFilm = Film;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(21);
    requestRebind();
  }

  @Override
  public final void setViewModel(ShowTimeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is part of every LiveData mask, so a new view model makes the pass re-read and
      // re-register its LiveData.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(22);
    requestRebind();
  }

  @Override
  public final void setImages(ImagesDataModel Images) {
    this.mImages = Images;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and reset under the lock so that a change arriving mid-pass sets a bit for the next
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FilmsDataItem film = mFilm;
    ImagesDataModel images = mImages;
    ShowTimeViewModel viewModel = mViewModel;
    String filmRuntimeString = null;
    List<String> filmGenres = null;
    String filmRating = null;
    String filmTitle = null;
    String imagesImageUrl = null;
    boolean viewModelShowContent = false;
    boolean viewModelHasShowTimes = false;
    boolean hideDivider = false;
    // Both visibilities default to VISIBLE and change only in the branches that read the matching
    // LiveData.
    int contentVisibility = View.VISIBLE;
    int infoTextVisibility = View.VISIBLE;

    // 0x48 is the film bit or a full refresh; when film is null, all four values stay null and are
    // still written to the views below.
    if ((dirtyFlags & 0x48L) != 0 && film != null) {
        // read film.runtime
        filmRuntimeString = film.getRuntime();
        // read film.genres
        filmGenres = film.getGenres();
        // read film.rating
        filmRating = film.getRating();
        // read film.title
        filmTitle = film.getTitle();
    }
    if ((dirtyFlags & 0x50L) != 0 && images != null) {
        // read images.imageUrl
        imagesImageUrl = images.getImageUrl();
    }
    if ((dirtyFlags & 0x67L) != 0) {
        // 0x65 covers every input of the divider: showContent, hasShowTimes, the view model, or a
        // full refresh.
        if ((dirtyFlags & 0x65L) != 0) {
            LiveData viewModelShowContentData = null;
            if (viewModel != null) {
                // read viewModel.showContent
                viewModelShowContentData = viewModel.showContent;
            }
            // Points slot 0 at the LiveData just read, or at null when there is no view model, so
            // onFieldChange follows the same object this pass used.
            updateLiveDataRegistration(0, viewModelShowContentData);
            // safeUnbox turns a null value, or a missing LiveData, into false.
            viewModelShowContent = ViewDataBinding.safeUnbox(viewModelShowContentData != null ? (Boolean) viewModelShowContentData.getValue() : null);
            if ((dirtyFlags & 0x61L) != 0) {
                dirtyFlags |= viewModelShowContent ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x65L) != 0) {
                // 0x4000 is set only when showContent is true, and it alone decides below whether
                // hasShowTimes is read.
                dirtyFlags |= viewModelShowContent ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x61L) != 0 && !viewModelShowContent) {
                contentVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            LiveData viewModelHideInfoTextData = null;
            if (viewModel != null) {
                // read viewModel.hideInfoText
                viewModelHideInfoTextData = viewModel.hideInfoText;
            }
            updateLiveDataRegistration(1, viewModelHideInfoTextData);
            boolean viewModelHideInfoText = ViewDataBinding.safeUnbox(viewModelHideInfoTextData != null ? (Boolean) viewModelHideInfoTextData.getValue() : null);
            if ((dirtyFlags & 0x62L) != 0) {
                dirtyFlags |= viewModelHideInfoText ? 0x100L : 0x80L;
            }
            // With no view model, hideInfoText unboxes to false and textRuntime stays visible.
            infoTextVisibility = viewModelHideInfoText ? View.GONE : View.VISIBLE;
        }
    }
    // When showContent is false, hasShowTimes is neither read nor re-registered and stays false.
    if ((dirtyFlags & 0x4000L) != 0) {
        LiveData viewModelHasShowTimesData = null;
        if (viewModel != null) {
            // read viewModel.hasShowTimes
            viewModelHasShowTimesData = viewModel.hasShowTimes;
        }
        updateLiveDataRegistration(2, viewModelHasShowTimesData);
        viewModelHasShowTimes = ViewDataBinding.safeUnbox(viewModelHasShowTimesData != null ? (Boolean) viewModelHasShowTimesData.getValue() : null);
        if ((dirtyFlags & 0x4000L) != 0) {
            dirtyFlags |= viewModelHasShowTimes ? 0x1000L : 0x800L;
        }
    }
    if ((dirtyFlags & 0x65L) != 0) {
        // Example: showContent true with hasShowTimes false gives hideDivider false, the only case
        // that shows the divider; showContent false hides it whatever hasShowTimes holds.
        hideDivider = viewModelShowContent ? viewModelHasShowTimes : true;
    }
    if ((dirtyFlags & 0x61L) != 0) {
        // Content and footer share one visibility, GONE whenever showContent is false.
        this.layoutContent.setVisibility(contentVisibility);
        this.layoutFooter.setVisibility(contentVisibility);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // Attached only on a full refresh because callback1 never changes after construction.
        this.imagePoster.setOnClickListener(callback1);
    }
    if ((dirtyFlags & 0x50L) != 0) {
        app.common.ViewBindings.loadHorizontalImage(this.imageBackdrop, imagesImageUrl);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        // Rating, runtime and genres all go into the one rating view through the shared helper.
        app.common.ViewBindings.setMovieInfo(this.textRating, filmRating, filmRuntimeString, filmGenres);
        TextViewBindingAdapter.setText(this.textTitle, filmTitle);
    }
    if ((dirtyFlags & 0x65L) != 0) {
        // fade the view in, hidden or shown
        View dividerView = this.viewDivider;
        // Alpha is reset to 0 before the one-second fade, so every divider update replays the
        // animation, even when the view turns GONE.
        dividerView.setAlpha(0.0F);
        dividerView.setVisibility(!hideDivider ? View.VISIBLE : View.GONE);
        dividerView.animate().setDuration(1000L).alpha(1.0F).start();
    }
    if ((dirtyFlags & 0x62L) != 0) {
        this.textRuntime.setVisibility(infoTextVisibility);
    }
  }

  @Override
  public final void onPositionClick(int arg0) {
    // arg0, the click position, is not read, and with no view model the click has no effect.
    ShowTimeViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        // only the "back" action sets the flag
        if ("back".equals("back")) {
            viewModel.navigateBack.setValue(Boolean.TRUE);
        }
    }
  }
}
