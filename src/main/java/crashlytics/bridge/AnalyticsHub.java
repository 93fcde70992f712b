/*
 * Starts crashlyticsCore and nativeBridge with fresh instances, then registers a callback holding
 * this hub with the provider. Both fields are volatile, so a write from another thread is visible
 * to later readers.
 */
package crashlytics.bridge;

import h5.h2_2;

import java.util.ArrayList;

import p7.v_2;

public final class AnalyticsHub {

    public volatile t7.b_2 crashlyticsCore;

    public final ArrayList listeners;

    public volatile s7.a_2 nativeBridge;

    public AnalyticsHub(l8.a_2<m7.a_2> provider) {
        t7.c_2 source = new t7.c_2();
        h2_2 logger = new h2_2();

        this.crashlyticsCore = source;
        this.listeners = new ArrayList();
        this.nativeBridge = logger;

        r0.b_2 callback = new r0.b_2(7, this);
        v_2 deferred = (v_2) provider;
        // The provider must be a v_2, as the cast here requires.
        deferred.a(callback);
    }
}
