/*
 * Refreshes the auto event setup setting from the server and records it in SettingsManager's
 * store, stamped with the time given to the task. It proceeds only while CrashGuard has not
 * disabled SettingsManager and the enabling setting is on. It then loads app settings and checks
 * that setup is enabled, reads the advertiser ID from the application context, and requests the
 * "auto_event_setup_enabled" field for that ID. Any throwable is passed to CrashGuard under
 * SettingsManager.
 */
package analytics;

import android.os.Bundle;

import org.json.JSONObject;

import appsettings.AdvertisingInfo;
import appsettings.AppSettings;
import appsettings.AppSettingsManager;
import crash.CrashGuard;

public final class FetchAdvertiserTask implements Runnable {
    public final long timestamp;

    public FetchAdvertiserTask(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {

        long timestamp = this.timestamp;
        if (!CrashGuard.isDisabled(SettingsManager.class)) {
            try {
                if (SettingsManager.enablingSetting.isEnabled()) {
                    AppSettings loadedAppSettings = AppSettingsManager.querySettings(SdkContext.getApplicationId(), false);
                    if (loadedAppSettings != null && loadedAppSettings.setupEnabled) {
                        AdvertisingInfo advertisingIdInfo = AdvertisingInfo.Companion.fromContext(SdkContext.getApplicationContext());
                        // A missing info object and a missing ID both give null, and null skips
                        // the request.
                        String advertiserID = advertisingIdInfo != null && advertisingIdInfo.getAdvertiserId() != null ? advertisingIdInfo.getAdvertiserId() : null;
                        if (advertiserID != null) {
                            Bundle parameters = new Bundle();
                            parameters.putString("advertiser_id", advertiserID);
                            parameters.putString("fields", "auto_event_setup_enabled");
                            FeaturedOrder request = FeaturedOrder.Factory.create(null, "app", null);
                            request.parameters = parameters;
                            JSONObject responseJSONObject = request.executeAndWait().jsonObject;
                            if (responseJSONObject != null) {
                                SettingsManager.Setting appSettingsState = SettingsManager.autoEventSetupSetting;
                                // A response that lacks the field stores false.
                                appSettingsState.value = responseJSONObject.optBoolean("auto_event_setup_enabled", false);
                                // The stored timestamp is the one captured when the task was
                                // created, not the time the response arrived.
                                appSettingsState.timestamp = timestamp;
                                SettingsManager.store.save(appSettingsState);
                            }
                        }
                    }
                }
                // Reached on every path that does not throw, including the ones that skip the
                // request, so the in-progress flag is cleared even when nothing was fetched.
                SettingsManager.fetchInProgress.set(false);
            } catch (Throwable e) {
                CrashGuard.handleThrowable(SettingsManager.class, e);
            }
        }

    }

}
