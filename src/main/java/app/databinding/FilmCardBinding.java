/*
 * Binds a film item and an image model into a poster view and a text view. setFilm and setImages
 * each set their own dirty bit (1 and 2), and invalidateAll sets 4. executeBindings then rebinds
 * only the view whose own bit, or bit 4, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.ViewBindings;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.FilmsDataItem;
import com.zentenia.evocinemas.repository.model.ImagesDataModel;

public final class FilmCardBinding
extends FilmDetailsBinding
{
  /**
   * Places the two views without bindings at slots 3 and 4 of the five-slot array built by
   * mapBindings.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static
  {
    viewIdMap.put(R.id.advanceLabelTxtView, 3);
    viewIdMap.put(R.id.ratingRuntimeTxtView, 4);
  }

  public FilmCardBinding(DataBindingComponent bindingComponent, View root)
  {
    // the layout's views are mapped once and handed on to the private constructor
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private FilmCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(root, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[4], bindingComponent);
    ((ConstraintLayout)bindings[0]).setTag(null);
    posterView.setTag(null);
    subtitleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      // Takes and clears the flags in one locked step, so a setter called during the pass triggers
      // a further rebind.
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    FilmsDataItem film = mFilm;
    ImagesDataModel images = mImages;
    // 0x5 is the film bit plus the invalidation bit, and 0x6 is the images bit plus the same.
    // After setImages alone the flags are 2, and 2 & 0x5 is 0, so only the poster reloads. A null
    // film or null images still pushes null to its view.
    long filmFlags = 0x5L & flags;
    String imageUrl = null;
    String title = filmFlags != 0L && film != null ? film.getTitle() : null;
    long imageFlags = flags & 0x6L;
    if (imageFlags != 0L && images != null) {
      imageUrl = images.getImageUrl();
    }
    if (imageFlags != 0L) {
      ViewBindings.loadVerticalImage(posterView, imageUrl);
    }
    if (filmFlags != 0L) {
      TextViewBindingAdapter.setText(subtitleView, title);
    }
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long flags = dirtyFlags;
      if (flags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Overwrites pending bits with 4, which both masks contain, so both views rebind.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object value, int fieldId)
  {
    return false;
  }

  @Override
  public final void setFilm(FilmsDataItem film)
  {
    // Notifies property id 10 and only schedules the rebind; the view itself changes in
    // executeBindings.
    mFilm = film;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public final void setImages(ImagesDataModel images)
  {
    // Sets bit 2 and notifies property id 6; the image is loaded on the next pass.
    mImages = images;
    synchronized (this)
    {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }
}
