/*
 * Declares the entry calls to a remote maps service: initialization, optionally with a priority, a
 * version query, and getters for the map-fragment, camera-update and street-view factory
 * delegates.
 */
package map.remote;

import android.os.IInterface;
import android.os.RemoteException;

import map.stub.StreetViewFactoryDelegate;
import map.wrapper.ObjectWrapper;

public interface MapsInitializer extends IInterface
{

    public MapFragmentDelegate newMapFragmentDelegate(ObjectWrapper wrappedObject) throws RemoteException;

    public void initialize(ObjectWrapper wrappedObject) throws RemoteException;

    public void initializeWithPriority(ObjectWrapper wrappedObject, int priority) throws RemoteException;

    public int getVersion() throws RemoteException;

    public CameraUpdateFactoryDelegate getCameraUpdateFactory() throws RemoteException;

    public StreetViewFactoryDelegate getStreetViewFactory() throws RemoteException;


}
