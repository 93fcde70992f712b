package crashlytics.bridge;

import android.util.Log;

import t5.i_2;

public final class SettingsFetchCallback implements t5.a_2<Void, Object> {
    @Override
    public final Object c(i_2<Void> task) throws Exception {

        // If the task was not successful, log an error
        if (!task.l()) {
            // A failed task is only logged and never rethrown; the callback always returns null.
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.g());
        }

        // Return null, as this method doesn't need to return a value
        return null;
    }

}
