/*
 * Declares a remote factory call that turns a coordinate into an opaque, wrapped camera update.
 */
package map.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import map.wrapper.IObjectWrapper;

public interface CameraUpdateFactoryDelegate extends IInterface {
    IObjectWrapper newLatLng(LatLng latLng) throws RemoteException;

}
