/*
 * Holds one image request together with a weakly held target, so a pending load does not keep its
 * target alive. When the target is collected, its TargetReference is put on the loader's reference
 * queue and still points back to its action. Subclasses report the outcome through complete or
 * error.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class ImageAction<T> {

  public static final class TargetReference<M> extends WeakReference<M> {
    public final ImageAction action;

    public TargetReference(ImageAction action, M referent, ReferenceQueue<? super M> q) {
      super(referent, q);
      this.action = action;
    }
  }

  public final ImageLoader picasso;
  public final Request request;
  public final TargetReference targetReference;

  public final int memoryPolicy;

  public final Drawable placeholder;
  public final String tag;
  public final Object owner;

  public final int placeholderResId;
  public final int errorResId;
  public final boolean noFade;

  public boolean willReplay;
  public boolean cancelled;

  public ImageAction(
      ImageLoader picasso,
      Object target,
      Request request,
      int memoryPolicy,
      String key) {
    this.picasso = picasso;
    this.request = request;
    // With a null target no reference is made, so getTarget returns null. It also returns null
    // once the target has been collected.
    this.targetReference =
        target == null ? null : new TargetReference<>(this, target, picasso.referenceQueue);
    this.memoryPolicy = memoryPolicy;
    // This constructor always sets both resource ids to 0, noFade to false and the placeholder
    // drawable to null.
    this.placeholderResId = 0;
    this.errorResId = 0;
    this.noFade = false;
    this.placeholder = null;
    this.tag = key;
    this.owner = this;
  }

  public void cancel() {
    cancelled = true;
  }

  public final T getTarget() {
    return (targetReference == null ? null : (T) targetReference.get());
  }

  public abstract void complete(Bitmap result, ImageLoader.LoadedFrom from);

  public abstract void error(Exception e);
}
