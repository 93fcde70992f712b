/*
 * Mutable holder for a crop rectangle, the image bounds and a minimum and maximum scale. The
 * rectangles are stored as the given references, not copies.
 */
package imageedit;

import android.graphics.RectF;

public final class CropState {
  public RectF cropRect;
  public RectF imageBounds;
  public float minScale;
  public float maxScale;

  public CropState(RectF cropRect, RectF imageBounds, float minScale, float maxScale) {
    this.cropRect = cropRect;
    this.imageBounds = imageBounds;
    this.minScale = minScale;
    this.maxScale = maxScale;
  }
}
