/*
 * Handles the remote map-ready notification. For code 1 it turns the received binder into a
 * GoogleMapDelegate and hands it, wrapped in a GoogleMap, to the app's callback; other codes
 * return false. The subclass must be an OnMapReadyCallback, because the dispatch casts this to
 * reach its callback.
 */
package map.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import map.listener.GoogleMap;
import map.listener.OnMapReadyCallback;
import map.stub.Parcels;
import map.stub.RemoteStub;

public abstract class OnMapReadyCallbackStub extends RemoteStub {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 1) {
            return false;
        } else {
            IBinder binder = data.readStrongBinder();
            GoogleMapDelegate delegate;
            // A null binder yields a null delegate, so the callback then receives a GoogleMap
            // wrapping null.
            if (binder == null) {
                delegate = null;
            } else {
                // use the local delegate when the binder lives in this process
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                delegate = localInterface instanceof GoogleMapDelegate ? (GoogleMapDelegate) localInterface : new GoogleMapDelegateProxy(binder);
            }

            Parcels.checkInterface( data);
            ((OnMapReadyCallback) this).callback.onMapReady(new GoogleMap(delegate));
            // Only the no-exception header is written, because this call returns no value to the
            // caller.
            reply.writeNoException();
            return true;
        }
    }

    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }
}
