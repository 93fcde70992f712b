package app.imageloader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Sends itself an empty message again one second after each one it handles. */
public final class PeriodicHandler extends Handler {
    public PeriodicHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        // Each handled message schedules the next, so one initial message repeats every second
        // until it is removed.
        sendMessageDelayed(obtainMessage(), 1000);
    }
}
