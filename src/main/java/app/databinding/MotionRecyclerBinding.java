package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This binding holds a MotionLayout root with an image, three texts and a list. It has no bindable
 * variables, so it reserves no observed fields.
 */
public abstract class MotionRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MotionLayout rootLayout;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final ImageView imageView13;
  /** The heart icon under the name the favourite animation uses. */
  public final ImageView iconImgView;

  /**
   * Four TextView and view parameters are matched by position. The argument order here, not the
   * field order, decides which view ends up in which field.
   */
  public MotionRecyclerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
                               @NonNull MotionLayout rootLayout, @NonNull ImageView imageView13,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitleText, @NonNull TextView textView30,
      @NonNull TextView textView32) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageView13 = imageView13;
    this.iconImgView = imageView13;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.textView30 = textView30;
    this.textView32 = textView32;
  }
}
