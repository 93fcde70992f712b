/*
 * Stores a user ID in the controller's metadata after passing it through v7.b_2.a with a limit of
 * 1024, and schedules an h_2 task on metadata.b only when the stored value changed.
 */
package crashlytics.bridge;

import u7.x_2;

import v7.h_2;
import v7.i_2;

public final class UserIdSetter {

    public final x_2 crashlyticsCore;

    public UserIdSetter(x_2 crashlyticsCore) {
        this.crashlyticsCore = crashlyticsCore;
    }

    public final void setUserId(String userId) {
        i_2 metadata = this.crashlyticsCore.g.d;

        metadata.getClass();

        String truncated = v7.b_2.a(1024, userId);

        // Holding metadata.f's lock makes the read, compare and set one step; an equal value,
        // including both null, returns without scheduling.
        synchronized (metadata.f) {
            String reference = metadata.f.getReference();

            // Check if the new user ID is already set
            if (!(truncated == null ? reference == null : truncated.equals(reference))) {
                metadata.f.set(truncated, true);
            } else {
                return;
            }
        }

        metadata.b.a(new h_2(0, metadata));
    }

}
