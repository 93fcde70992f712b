package app.venue.theatre;

import callbacks.InjectCallback;

import com.zentenia.evocinemas.ui.main.venues.theatre.VenueActivity;

/**
 * Runs once the activity's context is available and injects its dependencies.
 */
public final class VenueInjector implements InjectCallback {
    public final VenueBaseActivity activity;

    public VenueInjector(VenueBaseActivity venueBaseActivity) {
        this.activity = venueBaseActivity;
    }

    @Override // callbacks.InjectCallback
    public final void inject() {
        VenueBaseActivity venueBaseActivity = this.activity;
        // The flag makes injection happen at most once, even if the listener fires again. The cast
        // means only VenueActivity instances can be injected.
        if (!venueBaseActivity.injected) {
            venueBaseActivity.injected = true;
            ((VenueInjectable) venueBaseActivity.generatedComponent()).injectVenue((VenueActivity) venueBaseActivity);
        }
    }
}
