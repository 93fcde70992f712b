/*
 * Context-available callback that runs Hilt injection into a venue activity the first time a
 * context appears.
 */
package app.venue.theatre;

import com.zentenia.evocinemas.ui.main.venues.theatre.VenueActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class VenueInjector implements OnContextAvailableListener {
    public final VenueBaseActivity activity;

    public VenueInjector(VenueBaseActivity venueBaseActivity) {
        this.activity = venueBaseActivity;
    }

    @Override // callbacks.InjectCallback
    public final void onContextAvailable(Context context) {
        VenueBaseActivity venueBaseActivity = this.activity;
        if (!venueBaseActivity.injected) {
            // The flag is set before injecting so later callbacks skip. The activity must really
            // be a VenueActivity, or the cast throws.
            venueBaseActivity.injected = true;
            ((VenueInjectable) venueBaseActivity.generatedComponent()).injectVenue((VenueActivity) venueBaseActivity);
        }
    }
}
