/*
 * Handles clicks on five screens, choosing the action by kind and casting the held activity to the
 * type that kind expects. Kind 0 shows the crash details dialog with Close and Copy buttons, kind
 * 1 asks Google Play for the in-app review flow, and kind 2 clears the task and opens the home
 * screen. Kind 3 opens the guest profile sheet, and any other kind finishes the food and drinks
 * screen. If the kind and the activity type don't match, the click fails with a
 * ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Task;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.bookingconfirmation.BookingConfirmationActivity;
import com.zentenia.evocinemas.ui.brarinix.BrariNixActivity;
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity;
import com.zentenia.evocinemas.ui.main.HomeActivity;
import com.zentenia.evocinemas.ui.main.order.FoodAndDrinksActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;


import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class ViewClickListener
implements View.OnClickListener {


    public final int kind;
    /**
     * Despite its name, this field holds the activity the click acts on, not a dialog.
     */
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
                defaultErrorActivity.getClass();
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(defaultErrorActivity);
                dialogBuilder.setTitle(R.string.customactivityoncrash_error_activity_error_details_title);
                String string = CustomActivityOnCrash.getAllErrorDetailsFromIntent(defaultErrorActivity, defaultErrorActivity.getIntent());
                dialogBuilder.setMessage(string);
                // A null listener makes Close simply dismiss the dialog.
                dialogBuilder.setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null);
                CopyErrorListener copyErrorListener = new CopyErrorListener(defaultErrorActivity);
                // The Copy button hands the activity to CopyErrorListener, which reads the error
                // details from the same intent again when pressed.
                dialogBuilder.setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy, copyErrorListener);
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();
                // The message view is looked up after show because the dialog builds its content
                // views only when it is shown; before that the lookup can return null.
                TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
                if (textView != null) {
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension because
                    // that call returns pixels.
                    textView.setTextSize(0, defaultErrorActivity.getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
                }
                return;
            case 1:
                Context context = (BookingConfirmationActivity) dialog;
                int confirmationCode = BookingConfirmationActivity.DEFAULT_CODE;
                Context applicationContext = context.getApplicationContext();
                // Falls back to the activity itself when no application context is returned.
                Context reviewContext = applicationContext == null ? context : applicationContext;
                ReviewManager reviewClient = ReviewManagerFactory.create(reviewContext);
                Task<ReviewInfo> reviewTask = reviewClient.requestReviewFlow();
                reviewTask.addOnCompleteListener(task -> {
                    // launchReviewFlow needs an Activity, hence the cast back to the confirmation
                    // screen; a failed request is ignored and no review flow appears.
                    if (task.isSuccessful()) reviewClient.launchReviewFlow((Activity) context, task.getResult());
                });
                return;
            case 2:
                BrariNixActivity brariNixActivity = (BrariNixActivity) dialog;
                int failureCode = BrariNixActivity.DEFAULT_CODE;
                // finishAffinity first closes this activity and those below it in the task, so
                // pressing back from home doesn't return to this flow.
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
