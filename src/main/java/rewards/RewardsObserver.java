/*
 * Observer for ERewardsActivity whose behaviour is chosen by the kind passed at construction. Kind
 * 0 receives a Boolean and closes the screen through onBackPressed when it is true. Any other kind
 * receives a CancelOrderResponse; when that carries data, the shared countdown timer is stopped
 * and the user is sent to the home screen or the showtimes screen, and the rewards activity
 * finishes.
 */
package rewards;

import android.content.Intent;
import android.os.CountDownTimer;

import androidx.lifecycle.Observer;

import com.zentenia.evocinemas.repository.model.CancelOrderResponse;
import com.zentenia.evocinemas.ui.elevate.rewards.ERewardsActivity;
import com.zentenia.evocinemas.ui.main.HomeActivity;
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity;

import app.common.CountdownTimer;

public final class RewardsObserver implements Observer {
    /**
     * 0 selects the Boolean branch; every other value selects the cancel-order branch.
     */
    public final int kind;

    public final ERewardsActivity activity;

    public RewardsObserver(ERewardsActivity eRewardsActivity, int i2) {
        this.kind = i2;
        this.activity = eRewardsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ERewardsActivity rewardsActivity = this.activity;
                Boolean bool = (Boolean) obj;
                int DEFAULT_CODE = ERewardsActivity.DEFAULT_CODE;
                if (bool.booleanValue()) {
                    rewardsActivity.onBackPressed();
                    return;
                }
                return;
            default:
                ERewardsActivity rewardsActivity2 = this.activity;
                CancelOrderResponse cancelOrderResponse = (CancelOrderResponse) obj;
                int DEFAULT_CODE2 = ERewardsActivity.DEFAULT_CODE;
                // A null response, or one without data, leaves the screen as it is.
                if (cancelOrderResponse != null && cancelOrderResponse.getData() != null) {
                    // Cancelling the static timer and clearing its running flag stops it from
                    // firing after this screen is gone; an exception is only printed, so
                    // navigation still happens.
                    try {
                        CountDownTimer timer = CountdownTimer.timer;
                        if (timer != null) {
                            timer.cancel();
                            CountdownTimer.running = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 603979776 = FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                    if (rewardsActivity2.isCinemaShowtime) {
                        Intent intent = new Intent(rewardsActivity2, HomeActivity.class);
                        intent.setFlags(603979776);
                        rewardsActivity2.startActivity(intent);
                        rewardsActivity2.finish();
                        return;
                    }
                    Intent intent2 = new Intent(rewardsActivity2, ShowTimeActivity.class);
                    intent2.setFlags(603979776);
                    rewardsActivity2.startActivity(intent2);
                    rewardsActivity2.finish();
                    return;
                }
                return;
        }
    }
}
