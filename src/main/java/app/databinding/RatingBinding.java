/*
 * Binds a title, a subtitle and a Boolean flag into a poster, a star text and the visibility of
 * two other text views. setTitle, setFlag and setSubtitle set bits 1, 2 and 4, and invalidateAll
 * sets 8. executeBindings rebinds each view only when its field bit or bit 8 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.ViewBindings;

import com.zentenia.evocinemas.R;

public final class RatingBinding
extends FilmInfoBinding2
{
  public long dirtyFlags = -1L;

  public RatingBinding(DataBindingComponent bindingComponent, View root)
  {
    // the layout's views are mapped once and handed on to the private constructor
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private RatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(root, (ImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[4], bindingComponent);
    posterView.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    titleView.setTag(null);
    subtitleView.setTag(null);
    infoView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    String title = mTitle;
    String starsText = null;
    Boolean flag = mFlag;
    String subtitle = mSubtitle;
    // 0xA is the flag bit plus the invalidation bit, and the same mask later gates both
    // setVisibility calls.
    long flagFlags = flags & 0xAL;
    int subtitleVisibility = 0;
    int infoVisibility;
    if (flagFlags != 0L)
    {
      // The flag picks which view shows. True gives subtitleView 0 (VISIBLE) and infoView 8
      // (GONE); false or null gives the reverse. Trace for true: subtitleVisibility becomes 8,
      // infoVisibility copies that 8, then subtitleVisibility takes shownVisibility, which is 0.
      boolean shown = ViewDataBinding.safeUnbox(flag);
      if (flagFlags != 0L)
      {
        if (shown) {
          flags = flags | 0x20L | 0x80L;
        } else {
          flags = flags | 0x10L | 0x40L;
        }
      }
      int shownVisibility = shown ? 0 : 8;
      if (shown) {
        subtitleVisibility = 8;
      }
      infoVisibility = subtitleVisibility;
      subtitleVisibility = shownVisibility;
    }
    else
    {
      infoVisibility = 0;
    }
    long subtitleFlags = 0xCL & flags;
    if (subtitleFlags != 0L) {
      // For example, subtitle "4" becomes "4 STARS"; by Java concatenation, a null subtitle
      // becomes "null STARS".
      starsText = subtitle + " STARS";
    }
    if ((0x9L & flags) != 0L) {
      // posterView is reloaded from mTitle whenever bit 1 or 8 is set.
      ViewBindings.loadVerticalImage(posterView, title);
    }
    if (subtitleFlags != 0L) {
      TextViewBindingAdapter.setText(titleView, starsText);
    }
    if ((flags & 0xAL) != 0L)
    {
      subtitleView.setVisibility(subtitleVisibility);
      infoView.setVisibility(infoVisibility);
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
      // Replaces pending bits with 8, which every mask in executeBindings includes.
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object value, int fieldId)
  {
    return false;
  }

  @Override
  public final void setFlag(Boolean flag)
  {
    mFlag = flag;
    synchronized (this)
    {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }

  @Override
  public final void setSubtitle(String subtitle)
  {
    mSubtitle = subtitle;
    synchronized (this)
    {
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(19);
    requestRebind();
  }

  @Override
  public final void setTitle(String title)
  {
    mTitle = title;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }
}
