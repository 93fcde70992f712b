/*
 * One Observer class serves three LiveData streams of MyElevateFragment, chosen by the kind passed
 * at construction. Kind 0 takes a Boolean trigger and, for a logged-in user, launches a coroutine
 * in the view model scope to load membership info. Kind 1 shows a non-empty message string in an
 * alert. Every other kind filters the benefits list by the tier the view model holds, then fills
 * the benefits list view or hides its container.
 */
package app.rewards;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.MyElevateBinding;
import com.zentenia.evocinemas.repository.model.elevate.BenefitsResponseModel;
import com.zentenia.evocinemas.ui.main.HomeActivity;
import com.zentenia.evocinemas.ui.main.elevaterewards.myelevate.MyElevateViewModel;

import java.util.ArrayList;

import app.ui.dialogs.DialogHelper;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class ElevateObserver implements Observer {
    /**
     * 0 and 1 select their own branches; any other value, not just 2, falls to the benefits
     * branch.
     */
    public final int kind;
    public final MyElevateFragment target;

    public ElevateObserver(MyElevateFragment myElevateFragment, int kind) {
        this.kind = kind;
        this.target = myElevateFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        int visibility = 0;
        MyElevateFragment myElevateFragment = this.target;
        switch (kind) {
            case 0: {
                Boolean bool = (Boolean) obj;
                int defaultFlag = MyElevateFragment.DEFAULT_FLAG;
                // A false trigger does nothing; a true one still needs the stored "isUserLoggedIn"
                // flag, which defaults to false when absent.
                if (bool.booleanValue()) {
                    if (myElevateFragment.getViewModel().sharedRepo.getStoringValue("isUserLoggedIn", Boolean.FALSE)) {
                        MyElevateViewModel viewModel = myElevateFragment.getViewModel();
                        viewModel.getClass();
                        // Launched in the view model's scope with the default start, so it begins
                        // right away and is cancelled when the view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallMembershipInfoCoroutine(viewModel, null));
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                androidx.fragment.app.Fragment fragment = myElevateFragment;
                String str = (String) obj;
                int defaultFlag = MyElevateFragment.DEFAULT_FLAG;
                // An empty string is skipped, so clearing the message shows no alert.
                if (str.length() > 0) {
                    DialogHelper.showAlert(fragment.requireContext(), str, NoOpBooleanObserver.INSTANCE);
                    return;
                }
                return;
            }
            default: {
                MyElevateFragment fragment = myElevateFragment;
                ArrayList models = (BenefitsResponseModel) obj;
                int defaultFlag = MyElevateFragment.DEFAULT_FLAG;
                // A null or empty list skips the filter and falls through to hiding the container.
                if (models != null && !models.isEmpty()) {
                    // Keep the benefits of the tier the view model currently holds
                    ArrayList matching = new ArrayList();
                    for (Object item : models) {
                        // Tier names are compared with String.valueOf of cardNumber's value, so a
                        // value "Gold" keeps only items whose tier name is "Gold"; a null value
                        // becomes the text "null".
                        if (Intrinsics.areEqual(((BenefitsResponseModel.BenefitsResponseModelItem) item).getTierName(), String.valueOf(fragment.getViewModel().cardNumber.getValue()))) {
                            matching.add(item);
                        }
                    }
                    // Only a non-empty match shows the section, and only the first matching item's
                    // benefits are used.
                    if ((true ^ matching.isEmpty() ? matching : null) != null) {
                        HomeActivity activity = (HomeActivity) fragment.requireActivity();
                        Object points = fragment.getViewModel().pointsToNextTier.getValue();
                        // pointsToNextTier must hold a Number here; its int value is passed to the
                        // adapter together with the host activity.
                        fragment.benefitsAdapter = new BenefitsAdapter(activity, ((Number) points).intValue(), ((BenefitsResponseModel.BenefitsResponseModelItem) matching.get(0)).getBenefits());
                        ((MyElevateBinding) fragment.getDataBinding()).historyRView.setAdapter(fragment.benefitsAdapter);
                        View view = ((MyElevateBinding) fragment.getDataBinding()).constraintBenefits;
                        // visibility is 0, which is View.VISIBLE.
                        view.setVisibility(visibility);
                        return;
                    }
                }
                View hiddenView = ((MyElevateBinding) fragment.getDataBinding()).constraintBenefits;
                // 8 is View.GONE, reached when nothing matched or the list was null or empty.
                hiddenView.setVisibility(8);
                return;
            }
        }
    }
}
