/*
 * Holds a poster image view and three text views, plus a title, a subtitle and a Boolean flag that
 * a concrete subclass receives through its abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FilmInfoBinding2 extends ViewDataBinding {

  public final ImageView posterView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView infoView;

  public String mTitle;

  public String mSubtitle;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false.
   */
  public Boolean mFlag;

  /**
   * The root comes first and the binding component last, as in FilmDetailsBinding.
   */
  public FilmInfoBinding2(View root, ImageView posterView,
      TextView titleView, TextView subtitleView, TextView infoView,
      Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.posterView = posterView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.infoView = infoView;
  }

  public abstract void setTitle(String title);

  public abstract void setFlag(Boolean flag);

  public abstract void setSubtitle(String subtitle);
}
