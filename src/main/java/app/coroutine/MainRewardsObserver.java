/*
 * Observer for MainActivity whose behaviour depends on kind. Kind 0 expects a Boolean login result
 * and, on true, picks the next screen from global AppState flags and two stored booleans,
 * UploadManual and CardsAvailable. It either goes back, opens ERewardsActivity, or opens
 * HomeActivity and clears the task. Any other kind launches MainViewModelCoroutine in the view
 * model's scope when getExperiencesReady() holds TRUE and the event is true.
 */
package app.coroutine;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.common.AppState;
import app.common.CountdownTimer;

import com.zentenia.evocinemas.repository.SharedRepo;
import com.zentenia.evocinemas.ui.elevate.rewards.ERewardsActivity;
import com.zentenia.evocinemas.ui.main.HomeActivity;
import com.zentenia.evocinemas.ui.main.MainActivity;
import com.zentenia.evocinemas.ui.main.MainViewModel;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Observer for {@link MainActivity}. Kind 0 routes after a successful login; any other kind
 * starts a view-model coroutine when the view model's flag and the event are both true.
 */
public final class MainRewardsObserver implements Observer {

    public final int kind;

    public final MainActivity activity;

    public MainRewardsObserver(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = activity;
                Boolean aBoolean = (Boolean) it;
                if (aBoolean) {
                    // A running CountdownTimer takes priority over every other flag, and the
                    // handler just goes back.
                    if (CountdownTimer.running) {
                        mainActivity.onBackPressed();
                        return;
                    } else if (AppState.openedForLogin) {
                        mainActivity.getSharedRepo().setStoringValue("userLogInViaMyEvo", true);
                        SharedRepo sharedRepo0 = mainActivity.getSharedRepo();
                        Boolean bool = Boolean.FALSE;
                        // Both reads default to false when the key is absent, and the second read
                        // is skipped when the first is true.
                        if (sharedRepo0.getStoringValue("UploadManual", bool) || mainActivity.getSharedRepo().getStoringValue("CardsAvailable", bool)) {
                            mainActivity.onBackPressed();
                            return;
                        }
                        Intent action = new Intent(mainActivity, ERewardsActivity.class);
                        mainActivity.startActivity(action);
                        mainActivity.finish();
                        return;
                    } else if (AppState.openedForSignUp) {
                        mainActivity.getSharedRepo().setStoringValue("userLogInViaMyEvo", true);
                        SharedRepo sharedRepo2 = mainActivity.getSharedRepo();
                        Boolean bool2 = Boolean.FALSE;
                        if (sharedRepo2.getStoringValue("UploadManual", bool2) || mainActivity.getSharedRepo().getStoringValue("CardsAvailable", bool2)) {
                            mainActivity.onBackPressed();
                            return;
                        }
                        Intent action2 = new Intent(mainActivity, ERewardsActivity.class);
                        mainActivity.startActivity(action2);
                        mainActivity.finish();
                        return;
                    } else {
                        // With neither flow flag set and either stored flag true, HomeActivity
                        // opens with the current isRegistered() value under CardsAvailable, and
                        // finishAffinity closes the whole task. Otherwise ERewardsActivity
                        // replaces this activity.
                        SharedRepo sharedRepo3 = mainActivity.getSharedRepo();
                        Boolean bool3 = Boolean.FALSE;
                        if (sharedRepo3.getStoringValue("UploadManual", bool3) || mainActivity.getSharedRepo().getStoringValue("CardsAvailable", bool3)) {
                            Intent initializeInstance0 = new Intent(mainActivity, HomeActivity.class).putExtra("CardsAvailable", mainActivity.getViewModel().isRegistered().getValue());
                            mainActivity.startActivity(initializeInstance0);
                            mainActivity.finishAffinity();
                            return;
                        }
                        Intent action3 = new Intent(mainActivity, ERewardsActivity.class);
                        mainActivity.startActivity(action3);
                        mainActivity.finish();
                        return;
                    }
                }
                return;
            }

            default: {
                MainActivity mainActivity2 = activity;
                Boolean aBoolean2 = (Boolean) it;
                // Comparing with Boolean.TRUE treats a null ready value as false. The coroutine
                // starts only when both the ready value and the event are true.
                if (Objects.equals(mainActivity2.getViewModel().getExperiencesReady().getValue(), Boolean.TRUE)) {
                    if (aBoolean2) {
                        MainViewModel mainViewModel = mainActivity2.getViewModel();
                        // The job belongs to viewModelScope, so it is cancelled when the view
                        // model is cleared, not when the activity finishes.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainViewModelCoroutine(mainViewModel, null));
                    }
                }
                return;
            }
        }
    }
}
