/*
 * Declares the calls a host fragment makes on a remote map fragment: setup, view creation, each
 * lifecycle stage, state saving and an asynchronous map request. MapFragmentDelegateProxy
 * implements every one of them by sending a Binder transaction.
 */
package map.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import map.listener.OnMapReadyCallback;
import map.wrapper.IObjectWrapper;
import map.wrapper.ObjectWrapper;

public interface MapFragmentDelegate extends IInterface {

    IObjectWrapper onCreateView(ObjectWrapper inflater, ObjectWrapper container, Bundle savedInstanceState) throws RemoteException;

    /**
     * The map arrives later through the callback, not as a return value.
     */
    void getMapAsync(OnMapReadyCallback callback) throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onCreate(Bundle savedInstanceState) throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void initialize(ObjectWrapper context, GoogleMapOptions options, Bundle savedInstanceState) throws RemoteException;

}
