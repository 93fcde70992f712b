package crashlytics.bridge;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

public final class AnalyticsMessageListener implements m7.a_2.a_3 {

    public s7.b_2 crashlyticsListener;
    public s7.b_2 analyticsListener;

    // Method to handle incoming messages from Analytics
    @Override
    public final void a(int messageId, Bundle bundle) {
        // Log the ID and extras of the received message

        Object[] objArr = {Integer.valueOf(messageId), bundle};

        String logMessage = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", objArr);
        // Level 2 is Log.VERBOSE; the message is formatted even when verbose logging is off.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", logMessage, null);
        }

        // Extract the event name from the bundle
        String name = bundle.getString("name");
        if (name != null) {
            // Extract the event parameters from the bundle
            Bundle params = bundle.getBundle("params");
            // A missing params bundle becomes empty, so the origin check and the listener always
            // get a non-null bundle.
            if (params == null) {
                params = new Bundle();
            }

            // Check if the event is from Crashlytics
            s7.b_2 crashlyticsListener;
            // Only an "_o" of exactly "clx" selects crashlyticsListener; any other or missing
            // value goes to analyticsListener.
            if ("clx".equals(params.getString("_o"))) {
                // If it is from Crashlytics, use the Crashlytics listener
                crashlyticsListener = this.crashlyticsListener;
            } else {
                // If it is from Analytics, use the Analytics listener
                crashlyticsListener = this.analyticsListener;
            }

            // If a listener has been registered, handle the event
            if (crashlyticsListener != null) {
                crashlyticsListener.a(params, name);
            }
        }

    }
}
