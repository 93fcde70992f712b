/*
 * Runs the one-time member injection for a booking review activity once its context is available,
 * using the activity's Hilt component as a BookingReviewInjector.
 */
package app.activity;

import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BookingReviewContextListener implements OnContextAvailableListener {
  public final BookingReviewBaseActivity owner;

  public BookingReviewContextListener(BookingReviewBaseActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    BookingReviewBaseActivity activity = owner;
    if (activity.injected) {
      return;
    }
    // The flag is set before injecting, so a repeated callback returns early above. The cast below
    // requires the owner to be a BookingReviewActivity.
    activity.injected = true;
    BookingReviewInjector injector = (BookingReviewInjector) activity.generatedComponent();
    injector.injectBookingReview((BookingReviewActivity)activity);
  }
}
