/*
 * Sends a coordinate across Binder to the remote camera-update factory and returns the wrapped
 * update it builds. The request carries the LatLng followed by a zoom value, and the reply's
 * binder becomes an IObjectWrapper that can be passed to GoogleMapDelegate.moveCamera.
 */
package map.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import map.stub.Parcels;
import map.stub.RemoteProxy;
import map.wrapper.IObjectWrapper;

public final class CameraUpdateFactoryDelegateProxy extends RemoteProxy implements CameraUpdateFactoryDelegate {


    @Override
    public IObjectWrapper newLatLng(LatLng latLng) throws RemoteException {
        Parcel data = this.obtainParcel();
        Parcels.writeParcelable(data, latLng);
        // fixed zoom level
        data.writeFloat(14);
        // transactWithResult hands back the reply parcel, so this method must read the binder from
        // it before recycling it.
        data = this.transactWithResult(data, 9);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        data.recycle();
        return result;
    }

    public CameraUpdateFactoryDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }
}
