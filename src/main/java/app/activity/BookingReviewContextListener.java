package app.activity;

import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity;

import app.inject.InjectCallback;

/**
 * Runs the one-time member injection once the activity's context becomes available.
 */
public final class BookingReviewContextListener implements InjectCallback {
  public final BookingReviewBaseActivity owner;

  public BookingReviewContextListener(BookingReviewBaseActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void injectActivity() {
    BookingReviewBaseActivity activity = owner;
    // The flag is set before injecting, so repeat callbacks return early and a failed injection is
    // not retried.
    if (activity.injected) {
      return;
    }
    activity.injected = true;
    // Throws ClassCastException if the component lacks this interface.
    BookingReviewInjector injector = (BookingReviewInjector) activity.getGeneratedComponent();
    injector.injectBookingReview((BookingReviewActivity)activity);
  }
}
