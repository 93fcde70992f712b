/*
 * Parcelable point carrying a label. It is written in the order label, x, y, and the Parcel
 * constructor reads the fields back in that same order. CREATOR rebuilds instances from that
 * constructor.
 */
package imageedit;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabeledPoint implements Parcelable {
  public static final Creator<LabeledPoint> CREATOR =
      new Creator() {
        @Override
        public LabeledPoint createFromParcel(Parcel in) {
          return new LabeledPoint(in);
        }

        @Override
        public LabeledPoint[] newArray(int size) {
          return new LabeledPoint[size];
        }
      };

  public final float x;
  public final float y;

  public final String label;

  public LabeledPoint(String label, float x, float y) {
    this.label = label;
    this.x = x;
    this.y = y;
  }

  /**
   * Reads must stay in the same order as the writes in writeToParcel, or the fields would be
   * filled from the wrong values.
   */
  public LabeledPoint(Parcel source) {
    label = source.readString();
    x = source.readFloat();
    y = source.readFloat();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(label);
    dest.writeFloat(x);
    dest.writeFloat(y);
  }
}
