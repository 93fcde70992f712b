/*
 * LiveData observer for the venue screen whose type field picks one of two Boolean-driven view
 * animations on the theater binding. Type 0 reacts only to true: it gives haptic feedback and
 * shrinks the banner image. Any other type changes the caution text's visibility and fades it in.
 */
package app.venue.theatre;

import android.view.View;

import androidx.lifecycle.Observer;

import app.base.BaseActivity;
import app.databinding.TheaterBinding;
import app.ui.dialogs.NavigationHelper;
import com.zentenia.evocinemas.ui.main.venues.theatre.VenueActivity;


public final class VenueAnimationObserver implements Observer {
    public final int type;
    public final VenueActivity activity;

    public VenueAnimationObserver(VenueActivity venueActivity, int i) {
        this.type = i;
        this.activity = venueActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                BaseActivity baseActivity = this.activity;
                // The value is unboxed, so a null emission throws a NullPointerException.
                Boolean bool = (Boolean) obj;
                int i = VenueActivity.DEFAULT_INDEX;
                if (bool.booleanValue()) {
                    // After vibrating, the banner is scaled to 80% on both axes over 300 ms, and
                    // DelayedCallback is built with 13 and the activity to run when that animation
                    // ends.
                    NavigationHelper.vibrate(baseActivity);
                    ((TheaterBinding) baseActivity.getDataBinding()).bannerImgView.animate().scaleX(0.8f).scaleY(0.8f).setDuration(300).withEndAction(new tasks.DelayedCallback(13, baseActivity));
                    return;
                }
                return;
            default:
                BaseActivity baseActivity2 = this.activity;
                Boolean bool2 = (Boolean) obj;
                int i2 = VenueActivity.DEFAULT_INDEX;
                // For true the caution text is set to GONE (8), and for false to VISIBLE (0). Both
                // branches first reset alpha to 0 and then animate it to 1 over 1000 ms.
                if (bool2.booleanValue()) {
                    ((TheaterBinding) baseActivity2.getDataBinding()).tvCaution.setAlpha(0.0f);
                    View textView = ((TheaterBinding) baseActivity2.getDataBinding()).tvCaution;
                    textView.setVisibility(8);
                    ((TheaterBinding) baseActivity2.getDataBinding()).tvCaution.animate().setDuration(1000).alpha(1.0f).start();
                    return;
                }
                ((TheaterBinding) baseActivity2.getDataBinding()).tvCaution.setAlpha(0.0f);
                View textView2 = ((TheaterBinding) baseActivity2.getDataBinding()).tvCaution;
                textView2.setVisibility(0);
                ((TheaterBinding) baseActivity2.getDataBinding()).tvCaution.animate().setDuration(1000).alpha(1.0f).start();
                return;
        }
    }
}
