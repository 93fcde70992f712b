/*
 * Observer for two LiveData streams of MyElevateFragment, chosen by the kind given at
 * construction. Kind 0 opens the redeem details screen with the activated-reward data; any other
 * kind reads a Boolean and opens card registration when it is true.
 */
package app.rewards;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.zentenia.evocinemas.repository.model.elevate.ActivateRewardsResponseModel;
import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsActivity;
import com.zentenia.evocinemas.ui.main.elevaterewards.redeemDetails.RedeemDetailsActivity;

public final class RedeemObserver implements Observer {
    /**
     * 0 selects the redeem branch; every other value selects the registration branch.
     */
    public final int kind;
    public final MyElevateFragment target;

    public RedeemObserver(MyElevateFragment myElevateFragment, int kind) {
        this.kind = kind;
        this.target = myElevateFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        MyElevateFragment myElevateFragment = this.target;
        switch (kind) {
            case 0: {
                androidx.fragment.app.Fragment fragment = myElevateFragment;
                ActivateRewardsResponseModel.Data data = (ActivateRewardsResponseModel.Data) obj;
                int defaultFlag = MyElevateFragment.DEFAULT_FLAG;
                // A null value is ignored, so resetting the data opens nothing.
                if (data != null) {
                    Bundle bundle = new Bundle();
                    // The data goes into the bundle as a Parcelable under "redeemDetails", which
                    // putParcelable requires of the model.
                    bundle.putParcelable("redeemDetails", data);
                    fragment.startActivity(new Intent(fragment.requireActivity(), (Class<?>) RedeemDetailsActivity.class).putExtras(bundle));
                    return;
                }
                return;
            }
            default: {
                androidx.fragment.app.Fragment fragment = myElevateFragment;
                Boolean bool = (Boolean) obj;
                int defaultFlag = MyElevateFragment.DEFAULT_FLAG;
                if (bool.booleanValue()) {
                    // Carries a boolean extra "myElevate" set to true; false values open nothing.
                    fragment.startActivity(new Intent(fragment.requireContext(), (Class<?>) ERegisterCardsActivity.class).putExtra("myElevate", true));
                    return;
                }
                return;
            }
        }
    }
}
