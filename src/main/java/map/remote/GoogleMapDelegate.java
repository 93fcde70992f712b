/*
 * Declares the map operations a caller can run on a remote map object: setting listeners and
 * adapters, moving the camera, enabling location, and adding, removing or clearing overlays.
 */
package map.remote;

import android.os.IInterface;
import android.os.RemoteException;

import map.listener.OnInfoWindowAdapter;
import map.listener.OnMarkerClickListener;
import map.model.MarkerOptions;
import map.model.Overlay;
import map.stub.MarkerDelegate;
import map.wrapper.IObjectWrapper;

public interface GoogleMapDelegate extends IInterface {
    void setOnMarkerClickListener(OnMarkerClickListener listener) throws RemoteException;

    void enableLocation() throws RemoteException;

    void moveCamera(IObjectWrapper cameraUpdate) throws RemoteException;

    boolean removeOverlay(Overlay overlay) throws RemoteException;

    void clear() throws RemoteException;

    void setOnInfoWindowAdapter(OnInfoWindowAdapter adapter) throws RemoteException;

    MarkerDelegate addOverlay(MarkerOptions options) throws RemoteException;

}
