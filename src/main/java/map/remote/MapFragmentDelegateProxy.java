/*
 * Implements the map-fragment calls by packing their arguments into a parcel and sending a Binder
 * transaction to the remote map fragment. Lifecycle calls carry no payload and use transact.
 * onCreateView and onSaveInstanceState use transactWithResult, read the reply, and recycle it
 * themselves. The order of arguments in each parcel must match what the remote side reads, and
 * each method's code selects the remote operation.
 */
package map.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import map.listener.OnMapReadyCallback;
import map.stub.Parcels;
import map.stub.RemoteProxy;
import map.wrapper.IObjectWrapper;
import map.wrapper.ObjectWrapper;

public final class MapFragmentDelegateProxy extends RemoteProxy implements MapFragmentDelegate {
    @Override
    public IObjectWrapper onCreateView(ObjectWrapper inflater, ObjectWrapper container, Bundle savedInstanceState) throws RemoteException {
        // The inflater and container go as interface binders, followed by the saved state;
        // swapping them would send each argument to the wrong remote parameter.
        Parcel data = this.obtainParcel();
        Parcels.writeInterface(data, inflater);
        Parcels.writeInterface(data, container);
        Parcels.writeParcelable(data, savedInstanceState);
        data = this.transactWithResult(data, 4);
        // The created view comes back as a binder, which is turned into an IObjectWrapper before
        // the parcel is recycled.
        IObjectWrapper view = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        data.recycle();
        return view;
    }

    @Override
    public void getMapAsync(OnMapReadyCallback callback) throws RemoteException {
        Parcel data = this.obtainParcel();
        // The callback is sent as an interface so that the remote side can call back later with
        // the ready map.
        Parcels.writeInterface(data, callback);
        this.transact(data, 12);
    }

    @Override
    public void onResume() throws RemoteException {
        Parcel data = this.obtainParcel();
        this.transact(data, 16);
    }

    @Override
    public void onPause() throws RemoteException {
        Parcel data = this.obtainParcel();
        this.transact(data, 7);
    }

    @Override
    public void onStart() throws RemoteException {
        Parcel data = this.obtainParcel();
        this.transact(data, 6);
    }

    @Override
    public void onStop() throws RemoteException {
        Parcel data = this.obtainParcel();
        this.transact(data, 8);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) throws RemoteException {
        Parcel data = this.obtainParcel();
        Parcels.writeParcelable(data, outState);
        // The reply starts with an int flag; zero means no state was returned, and outState is
        // then left as it was passed in.
        data = this.transactWithResult(data, 10);
        // the remote side returns the saved state into the same bundle
        if (data.readInt() != 0) {
            outState.readFromParcel(data);
        }

        data.recycle();
    }

    @Override
    public void onDestroy() throws RemoteException {
        Parcel data = this.obtainParcel();
        this.transact(data, 15);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) throws RemoteException {
        Parcel data = this.obtainParcel();
        Parcels.writeParcelable(data, savedInstanceState);
        this.transact(data, 3);
    }

    @Override
    public void onLowMemory() throws RemoteException {
        Parcel data = this.obtainParcel();
        this.transact(data, 9);
    }

    @Override
    public void onDestroyView() throws RemoteException {
        Parcel data = this.obtainParcel();
        this.transact(data, 5);
    }

    @Override
    public void initialize(ObjectWrapper context, GoogleMapOptions options, Bundle savedInstanceState) throws RemoteException {
        Parcel data = this.obtainParcel();
        // The context wrapper, options and saved state must be written in this order for the
        // remote side to read them correctly.
        Parcels.writeInterface(data, context);
        Parcels.writeParcelable(data, options);
        Parcels.writeParcelable(data, savedInstanceState);
        this.transact(data, 2);
    }

    public MapFragmentDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }
}
