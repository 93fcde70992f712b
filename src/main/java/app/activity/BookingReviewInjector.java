/*
 * Declares the injection entry point that the booking review context listener calls.
 */
package app.activity;

import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity;

public interface BookingReviewInjector {
    void injectBookingReview(BookingReviewActivity activity);
}
