package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import async.TaskHandle;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.bookingconfirmation.BookingConfirmationActivity;
import com.zentenia.evocinemas.ui.brarinix.BrariNixActivity;
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity;
import com.zentenia.evocinemas.ui.main.HomeActivity;
import com.zentenia.evocinemas.ui.main.order.FoodAndDrinksActivity;

import crashhandler.ErrorHandler;


import review.ReviewClient;
import review.ReviewConnection;

import sensor.ShakeHandler;

/**
 * Handles five activity buttons chosen by kind. The dialog field holds the activity that each
 * branch casts it to.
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
            case 0:
                DefaultErrorActivity defaultErrorActivity = (DefaultErrorActivity) dialog;
                int errorFlag = DefaultErrorActivity.L;
                defaultErrorActivity.getClass();
                // Builds an error details alert with a title, the error text, a close label and a
                // copy button wired to CopyErrorListener.
                androidx.appcompat.app.b_2.a_2 dialogBuilder = new androidx.appcompat.app.b_2.a_2(defaultErrorActivity);
                AlertController.b_2 dialogParams = dialogBuilder.a;
                dialogParams.d = dialogParams.a.getText(R.string.customactivityoncrash_error_activity_error_details_title);
                String string = ErrorHandler.errorDetails(defaultErrorActivity, defaultErrorActivity.getIntent());
                AlertController.b_2 detailsParams = dialogBuilder.a;
                detailsParams.f = string;
                detailsParams.g = detailsParams.a.getText(R.string.customactivityoncrash_error_activity_error_details_close);
                AlertController.b_2 buttonParams = dialogBuilder.a;
                buttonParams.h = null;
                CopyErrorListener copyErrorListener = new CopyErrorListener(defaultErrorActivity);
                buttonParams.k = buttonParams.a.getText(R.string.customactivityoncrash_error_activity_error_details_copy);
                dialogBuilder.a.l = copyErrorListener;
                androidx.appcompat.app.b_2 alertDialog = dialogBuilder.a();
                alertDialog.show();
                // The message view is looked up only after show(). If it is not found, the default
                // text size stays.
                TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
                if (textView != null) {
                    // Unit 0 is pixels, which matches the pixel value returned by getDimension.
                    textView.setTextSize(0, defaultErrorActivity.getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
                }
                return;
            case 1:
                Context context = (BookingConfirmationActivity) dialog;
                int confirmationCode = BookingConfirmationActivity.DEFAULT_CODE;
                Context applicationContext = context.getApplicationContext();
                // The review client uses the application context when one exists, otherwise the
                // activity itself.
                Context reviewContext = applicationContext == null ? context : applicationContext;
                ReviewClient reviewClient = new ReviewClient(new ReviewConnection(reviewContext));
                TaskHandle reviewTask = reviewClient.requestReviewFlow();
                reviewTask.onComplete(new ShakeHandler(6, reviewClient, context));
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
