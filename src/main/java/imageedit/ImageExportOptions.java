/*
 * Mutable export settings: target size, compression format and quality, output directory and file
 * name. Every value is stored exactly as given, with no range or null checks.
 */
package imageedit;

import android.graphics.Bitmap;

public final class ImageExportOptions {
  public int width;
  public int height;
  public String outputDirectory;
  public String fileName;
  public int quality;
  public Bitmap.CompressFormat format;

  /** The background color is accepted but not stored. */
  public ImageExportOptions(
      int width,
      int height,
      Bitmap.CompressFormat format,
      int quality,
      String outputDirectory,
      String fileName,
      RgbColor background) {
    this.width = width;
    this.height = height;
    this.format = format;
    this.quality = quality;
    this.outputDirectory = outputDirectory;
    this.fileName = fileName;
  }
}
