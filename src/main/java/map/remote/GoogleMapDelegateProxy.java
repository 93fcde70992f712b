/*
 * Forwards map operations to a remote map object over Binder. Each method fills a parcel from
 * obtainParcel in the order the remote side reads it. Calls with no result use transact; calls
 * that need an answer use transactWithResult, read the reply, and recycle it themselves. Listener
 * and wrapper arguments travel as interfaces and model objects as parcelables, and the code given
 * with each call selects the remote operation.
 */
package map.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import map.listener.OnInfoWindowAdapter;
import map.listener.OnMarkerClickListener;
import map.model.MarkerOptions;
import map.model.Overlay;
import map.stub.MarkerDelegate;
import map.stub.MarkerStub;
import map.stub.Parcels;
import map.stub.RemoteProxy;
import map.wrapper.IObjectWrapper;

/**
 * Binder proxy that forwards {@link GoogleMapDelegate} calls to the remote map delegate.
 */
public final class GoogleMapDelegateProxy extends RemoteProxy implements GoogleMapDelegate {


    @Override
    public void setOnMarkerClickListener(OnMarkerClickListener listener) throws RemoteException {
        Parcel data = this.obtainParcel();
        Parcels.writeInterface(data, listener);
        this.transact(data, 30);
    }

    @Override
    public void enableLocation() throws RemoteException {
        Parcel data=obtainParcel();
        // A fixed 1 is the only argument, and because the method takes no parameter, callers
        // cannot send any other value.
        data.writeInt(1);
        this.transact(data, 16);
    }

    @Override
    public MarkerDelegate addOverlay(MarkerOptions options) throws RemoteException {
        Parcel data = this.obtainParcel();
        Parcels.writeParcelable(data, options);
        data = this.transactWithResult(data, 11);
        // The returned binder is turned into a MarkerDelegate through MarkerStub.asInterface
        // before the reply parcel is recycled.
        MarkerDelegate marker = MarkerStub.asInterface(data.readStrongBinder());
        data.recycle();
        return marker;
    }

    @Override
    public void clear() throws RemoteException {
        Parcel data=obtainParcel();
        this.transact(data, 14);
    }

    @Override
    public boolean removeOverlay(Overlay overlay) throws RemoteException {
        Parcel data=obtainParcel();
        Parcels.writeParcelable(data, overlay);
        data = this.transactWithResult(data, 91);
        // The reply is an int in which any nonzero value means true, so both 1 and -1 report a
        // removal.
        boolean result = data.readInt() != 0;
        data.recycle();
        return result;
    }

    @Override
    public void setOnInfoWindowAdapter(OnInfoWindowAdapter adapter) throws RemoteException {
        Parcel data = this.obtainParcel();
        Parcels.writeInterface(data, adapter);
        this.transact(data, 33);
    }

    @Override
    public void moveCamera(IObjectWrapper cameraUpdate) throws RemoteException {
        Parcel data = this.obtainParcel();
        Parcels.writeInterface(data, cameraUpdate);
        this.transact(data, 5);
    }

    public GoogleMapDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }


}
