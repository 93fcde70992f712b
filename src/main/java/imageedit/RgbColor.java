/*
 * Value type for three int color channels, with no range checks. Equality and hash both use all
 * three channels, so equal colors always hash alike.
 */
package imageedit;

public final class RgbColor {
  public int red;

  public int green;

  public int blue;

  public RgbColor(int red, int green, int blue) {
    this.red = red;
    this.green = green;
    this.blue = blue;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    RgbColor rgbColor = (RgbColor) o;

    if (red != rgbColor.red) {
      return false;
    }
    if (green != rgbColor.green) {
      return false;
    }
    return blue == rgbColor.blue;
  }

  @Override
  public int hashCode() {
    // The channels are combined with multiplier 31. For (1, 2, 3) the result is 1*31+2 = 33, then
    // 33*31+3 = 1026.
    int result = red;
    result = 31 * result + green;
    result = 31 * result + blue;
    return result;
  }
}
