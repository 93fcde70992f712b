/*
 * Injection entry point that supplies a venue activity's dependencies.
 */
package app.venue.theatre;

import com.zentenia.evocinemas.ui.main.venues.theatre.VenueActivity;

public interface VenueInjectable {
    void injectVenue(VenueActivity venueActivity);
}
