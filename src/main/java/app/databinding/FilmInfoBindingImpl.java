/*
 * Binds a film card. setFilm and setImages store their value, set their own dirty bit and request
 * a rebind. executeBindings later takes and clears the bits under the lock and writes only the
 * views whose inputs changed: the title into textTitle and the image URL into the poster loader.
 * invalidateAll sets a bit that both checks accept, so a full refresh rewrites both views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.repository.model.ImagesDataModel;

public final class FilmInfoBindingImpl extends FilmInfoBinding3 {

  /**
   * Only slots 3 and 4 are looked up by id; slots 0 to 2 are the root, poster and title, whose
   * tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAdvanceLabel, 3);
    sViewsWithIds.put(R.id.textView11, 4);
  }

  /**
   * Bit 0x1 marks the film, 0x2 the images and 0x4 a full refresh; -1 keeps the binding pending
   * until its first pass.
   */
  public long dirtyFlags = -1;

  public FilmInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FilmInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 becomes textCaption and slot 3 the advance label, so the two id-mapped views fill
    // those fields, while slots 1 and 2 fill poster and title.
    super(root, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2],
        (TextView) bindings[3], bindingComponent);
    this.imagePoster.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textTitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under the lock means a setter that runs during the pass sets a fresh
      // bit, which is kept for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.zentenia.evocinemas.repository.model.FilmsDataItem film = mFilm;
    com.zentenia.evocinemas.repository.model.ImagesDataModel images = mImages;
    java.lang.String filmTitle = null;
    java.lang.String imagesImageUrl = null;

    // 0x5 is the film bit or a full refresh. For example, after only setFilm the flags are 0x1:
    // 0x1 & 0x5 is non-zero, so the title is read, while 0x1 & 0x6 is zero, so the poster is left
    // alone.
    if ((dirtyFlags & 0x5L) != 0 && film != null) {
        // read film.title
        filmTitle = film.getTitle();
    }
    if ((dirtyFlags & 0x6L) != 0 && images != null) {
        // read images.imageUrl
        imagesImageUrl = images.getImageUrl();
    }
    // Runs even when images is null, in which case the loader is called with a null URL.
    if ((dirtyFlags & 0x6L) != 0) {
        app.common.ViewBindings.loadVerticalImage(this.imagePoster, imagesImageUrl);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.textTitle, filmTitle);
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void setImages(ImagesDataModel Images) {
    this.mImages = Images;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public final void setFilm(FilmsDataItem Film) {
    this.mFilm = Film;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
