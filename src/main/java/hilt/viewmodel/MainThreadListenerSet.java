/*
 * Set of listeners notified together, with notification allowed only on the main thread. The main
 * thread is taken from the main Looper on first use and cached in the static
 * MainThread.mainThread. A call from any other thread throws IllegalStateException before any
 * listener runs, and HashSet iteration gives no fixed listener order.
 */
package hilt.viewmodel;

import android.os.Looper;

import java.util.HashSet;

import lifecycles.ListenerSet;
import listeners.Listener;
import reflect.MainThread;

public final class MainThreadListenerSet implements ListenerSet
{
    public final HashSet listeners;
    
    public final void notifyListeners() {
        if (MainThread.mainThread == null) {
            MainThread.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != MainThread.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        for (Listener listener : (HashSet<Listener>) listeners) {
            listener.onNotify();
        }
    }
    
    public MainThreadListenerSet() {
        this.listeners = new HashSet();
    }
}
