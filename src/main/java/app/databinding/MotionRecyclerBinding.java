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
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView thumbnailImage;

  /** Views above under their layout ids, and the header (the row itself), as the showtimes list names them. */
  public final ImageView imageView13;

  public final TextView textView30;

  public final TextView textView32;

  public final MotionLayout headerLayout;

  /**
   * Four TextView and view parameters are matched by position. The argument order here, not the
   * field order, decides which view ends up in which field.
   */
  public MotionRecyclerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
                               @NonNull MotionLayout rootLayout, @NonNull ImageView thumbnailImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull TextView dateText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.thumbnailImage = thumbnailImage;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.imageView13 = thumbnailImage;
    this.textView30 = priceText;
    this.textView32 = dateText;
    this.headerLayout = rootLayout;
  }
}
