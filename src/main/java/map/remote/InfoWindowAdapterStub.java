/*
 * Receives incoming Binder calls for an info-window adapter and routes them to the app's adapter.
 * Code 1 asks for a window view for a marker and replies with that view wrapped in an
 * ObjectWrapper. Code 2 reports a window click and replies with a wrapper around null. Any other
 * code returns false, which reports it as not handled. The subclass must be an
 * OnInfoWindowAdapter, because both branches cast this to reach its adapter.
 */
package map.remote;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import map.listener.OnInfoWindowAdapter;
import map.stub.MarkerDelegate;
import map.stub.MarkerStub;
import map.stub.Parcels;
import map.stub.RemoteStub;
import map.wrapper.ObjectWrapper;
import map.model.MarkerWrapper;

public abstract class InfoWindowAdapterStub extends RemoteStub {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        int transactionCode = code;
        ObjectWrapper wrapper;
        MarkerDelegate marker;
        if (transactionCode != 1) {
            if (transactionCode != 2) {
                return false;
            } else {

                marker = MarkerStub.asInterface(data.readStrongBinder());
                Parcels.checkInterface( data);
                ((OnInfoWindowAdapter) this).adapter.onInfoWindowClick(new MarkerWrapper(marker));
                // A wrapper is still written after a click, so a caller that reads a result always
                // finds one.
                wrapper = new ObjectWrapper(null);
                reply.writeNoException();
                Parcels.writeInterface(reply, wrapper);
                return true;
            }
        } else {

            marker = MarkerStub.asInterface(data.readStrongBinder());
            Parcels.checkInterface( data);
            View view = ((OnInfoWindowAdapter) this).adapter.getInfoWindow(new MarkerWrapper(marker));
            wrapper = new ObjectWrapper(view);
            reply.writeNoException();
            Parcels.writeInterface(reply, wrapper);
            return true;
        }
    }

    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }
}
