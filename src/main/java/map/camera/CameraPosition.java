/*
 * Declares a parcelable set of map display settings, covering zoom limits, padding, tilt, map
 * type, indoor level and logo placement, that callers read through getters.
 */
package map.camera;

import android.os.Parcelable;

public interface CameraPosition extends Parcelable {


    public int getMapType();

    public int getMinZoomPreference();


    public int getMaxZoomPreference();

    public boolean isCompassEnabled();

    public int getIndoorLevel();

    public int getLogoPosition();

    /**
     * Map type and logo position are the only values this interface lets callers change;
     * everything else is read-only through it.
     */
    void setMapType(int mapType);

    int getPaddingLeft();

    int getPaddingTop();

    int getPaddingRight();

    int getPaddingBottom();

    int getHeight();

    void setLogoPosition(int logoPosition);

    public float getMinZoom();


    public float getMaxZoom();

    public int getMapId();

    public float getTilt();

}
