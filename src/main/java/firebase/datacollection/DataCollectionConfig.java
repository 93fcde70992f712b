package firebase.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import e0.b_2;

import j8.c_2;

/**
 * Data collection is enabled unless a stored preference or the manifest meta-data says otherwise.
 */
public final class DataCollectionConfig {

    public final c_2 analyticsDeferral;

    /**
     * Not final; it holds the value resolved at construction until something assigns it.
     */
    public boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String prefsKey, c_2 analyticsDeferral) {
        // Resolve the context used for the preferences
        Object obj = b_2.a;
        // Each prefsKey gets its own preferences file, opened in private mode (0).
        Context appContext = b_2.e.a(context);

        // Get preferences
        SharedPreferences preferences = appContext.getSharedPreferences("com.google.firebase.common.prefs:" + prefsKey, 0);

        this.analyticsDeferral = analyticsDeferral;

        // Check if the preference contains the data collection default value
        boolean containsDataCollection = preferences.contains("firebase_data_collection_default_enabled");

        // Data collection is enabled unless the preferences or the meta data say otherwise
        boolean enabled = true;

        // A stored preference takes precedence; the manifest meta-data is read only when the
        // preference is absent.
        if (containsDataCollection) {
            // If the preference contains the data collection default value,
            // set the data collection enabled value based on the preference
            enabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // If the preference does not contain the data collection default value,
            // check if the application info contains the data collection default value
            try {
                // Get package manager
                PackageManager packageManager = appContext.getPackageManager();

                // Check if package manager is not null
                if (packageManager != null) {
                    // Get application info
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);

                    // Check if application info is not null
                    // and the meta data contains the data collection default value
                    if (applicationInfo != null) {
                        // Flag 128 is PackageManager.GET_META_DATA; without it metaData would be
                        // null.
                        BaseBundle baseBundle = applicationInfo.metaData;
                        // A missing meta-data key leaves the default of true.
                        if (baseBundle != null && baseBundle.containsKey("firebase_data_collection_default_enabled")) {
                            // If the meta data contains the data collection default value,
                            // set the data collection enabled value based on the meta data
                            enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");

                        }
                    }

                }


            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        // When the package name lookup throws NameNotFoundException, enabled stays at its last
        // value, true.
        this.dataCollectionEnabled = enabled;
    }

}
