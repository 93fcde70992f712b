/*
 * Holds an icon, a title and two constraint layouts for one layout, with no bindable variables or
 * observed fields. resendActivationLayout and resendSuccessLayout are the same objects as
 * contentLayout and footerLayout, so either name reaches the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageConstraintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /** The resend and sent layouts under their view ids' names. */
  public final ConstraintLayout resendActivationLayout;

  public final ConstraintLayout resendSuccessLayout;

  public ImageConstraintBinding(@NonNull Object _bindingComponent, @NonNull View _root,
                                @NonNull ImageView iconImage, @NonNull ConstraintLayout contentLayout,
                                @NonNull ConstraintLayout footerLayout, @NonNull TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    // The aliases share instances with the fields above, so changing visibility through
    // resendActivationLayout also changes contentLayout.
    this.resendActivationLayout = contentLayout;
    this.resendSuccessLayout = footerLayout;
  }
}
