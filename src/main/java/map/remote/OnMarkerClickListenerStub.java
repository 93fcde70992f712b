package map.remote;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Marker;

import map.listener.GoogleMap;
import map.listener.OnMarkerClickListener;
import map.stub.MarkerDelegate;
import map.stub.MarkerStub;
import map.stub.Parcels;
import map.stub.RemoteStub;

public abstract class OnMarkerClickListenerStub extends RemoteStub {

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 1) {
            MarkerDelegate marker = MarkerStub.asInterface(data.readStrongBinder());
            Parcels.checkInterface( data);
            // This object must be an OnMarkerClickListener, or the cast fails.
            GoogleMap.OnMarkerClickListener listener = ((OnMarkerClickListener) this).listener;
            // The app's listener handles the tap (the venues map's: ResetFilterObserver's onMarkerClick).
            boolean consumed = listener.onMarkerClick(new Marker(marker));
            reply.writeNoException();
            // True (1) consumes the tap; false (0) lets the map perform its default marker-click handling.
            reply.writeInt(consumed ? 1 : 0);
            return true;
        } else {

            return false;
        }
    }

    public OnMarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }
}
