package app.booking;

import com.zentenia.evocinemas.ui.bookingconfirmation.BookingConfirmationActivity;

/**
 * Member injection for BookingConfirmationActivity, reached through the activity's generated component.
 */
public interface BookingInjector {
  void injectBookingConfirmationActivity(BookingConfirmationActivity activity);
}
