/*
 * Holds typed references to the rewards screen's title, icon, points text, list and empty-state
 * layout, along with the ERewardsViewModel a concrete subclass sets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.evocinemas.ui.elevate.rewards.ERewardsViewModel;

public abstract class RewardsBinding extends ViewDataBinding {
    public final LinearLayout emptyLayout;
    public final ImageView iconImage;
    public final AppCompatTextView pointsText;
    public final RecyclerView rewardsList;
    public final TextView titleText;

    public ERewardsViewModel viewModel;

    public RewardsBinding(Object obj, View view, TextView textView, ImageView imageView, RecyclerView recyclerView, LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        // Reserves two observable slots for a subclass to register, unlike the 0 the sibling
        // bindings pass.
        super(obj, view, 2);
        this.titleText = textView;
        this.iconImage = imageView;
        this.rewardsList = recyclerView;
        this.emptyLayout = linearLayout;
        this.pointsText = appCompatTextView;
    }

    public abstract void setViewModel(ERewardsViewModel viewModel);
}
