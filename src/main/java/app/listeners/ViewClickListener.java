package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.zentenia.evocinemas.ui.bookingconfirmation.BookingConfirmationActivity;
import com.zentenia.evocinemas.ui.brarinix.BrariNixActivity;
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity;
import com.zentenia.evocinemas.ui.main.HomeActivity;
import com.zentenia.evocinemas.ui.main.order.FoodAndDrinksActivity;

/**
 * Handles four activity buttons chosen by kind (R8 had also merged CustomActivityOnCrash's error
 * details button in here; that branch is left to the library). The dialog field holds the
 * activity that each branch casts it to.
 */
public final class ViewClickListener
implements View.OnClickListener {


    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity dialog;

    public ViewClickListener(androidx.appcompat.app.AppCompatActivity dialog2, int i) {
        this.kind = i;
        this.dialog = dialog2;
    }


    @Override
    public final void onClick(View view) {
        int i = kind;
        switch(i) {
            case 1:
                Context context = (BookingConfirmationActivity) dialog;
                int confirmationCode = BookingConfirmationActivity.DEFAULT_CODE;
                Context applicationContext = context.getApplicationContext();
                // The review client uses the application context when one exists, otherwise the
                // activity itself.
                Context reviewContext = applicationContext == null ? context : applicationContext;
                ReviewManager reviewManager = ReviewManagerFactory.create(reviewContext);
                // A failed request is skipped; a successful one starts the review flow here.
                reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        reviewManager.launchReviewFlow((Activity) context, task.getResult());
                    }
                });
                return;
            case 2:
                BrariNixActivity brariNixActivity = (BrariNixActivity) dialog;
                int failureCode = BrariNixActivity.DEFAULT_CODE;
                // finishAffinity closes this activity and the ones below it in its task before
                // HomeActivity starts.
                brariNixActivity.finishAffinity();
                brariNixActivity.startActivity(new Intent(brariNixActivity, HomeActivity.class));
                return;
            case 3:
                BookingReviewActivity bookingReviewActivity = (BookingReviewActivity) dialog;
                int noOrderIndex = BookingReviewActivity.NO_ORDER_INDEX;
                bookingReviewActivity.showGuestProfileSheet(true);
                return;
            default:
                Activity foodAndDrinksActivity = (FoodAndDrinksActivity) dialog;
                int defaultIndex = FoodAndDrinksActivity.DEFAULT_INDEX;
                foodAndDrinksActivity.finish();
                return;
        }
    }
}
