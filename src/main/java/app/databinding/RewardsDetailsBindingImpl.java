/*
 * Binds the reward detail screen to a RewardsDetailsViewModel by observing five LiveData fields,
 * each under its own dirty bit. setViewModel and invalidateAll set flags and request a rebind.
 * onFieldChange turns a LiveData change on local ids 0 to 4 into that field's bit. executeBindings
 * takes and clears the flags under the lock, re-registers the observers, and updates only the
 * views whose field bit, view-model bit or full-rebind bit is set. A click on the back arrow
 * returns through onPositionClick with id 1.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.common.ViewBindings;
import app.ui.listeners2.PositionClickListener;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetailsViewModel;

/**
 * activity_rewards_details: the reward's name, detail, star cost and image from the view model; the
 * redeem button is enabled and the stars-needed text hidden while the balance covers the cost. The
 * back arrow sends "back" to the view model.
 */
public final class RewardsDetailsBindingImpl extends RewardsDetailsBinding implements PositionClickListener.PositionCallback {

    /**
     * Created once per binding with id 1, so onPositionClick can tell that the back arrow was
     * clicked.
     */
    public final PositionClickListener mBackCallback;
    // Bits 0-4 mark rewardName, rewardDetail, stars, canRedeem and rewardImageUrl, 0x20 the view
    // model, 0x40 a full rebind
    public long mDirtyFlags = -1L;

    public RewardsDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root, 1 to 7 go to the base constructor in order, and 8 is the
        // reward image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private RewardsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        // The base constructor takes only slots 1 to 7, so the image in slot 8 is assigned
        // directly.
        this.rewardImageView = (ImageView) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Clears the binding_N tags on slots 1 through 8; slot 0 was cleared on the line above.
        for (int i = 1; i < 9; i++) {
            ((View) bindings[i]).setTag(null);
        }
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the full rebind that follows has a listener to attach
        // to leftImage.
        this.mBackCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(RewardsDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every mask that executeBindings tests (0x61 to 0x70). A new view model
            // therefore refreshes all five views and re-registers their LiveData.
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x40. Every mask includes 0x40, so all views update
            // and the back listener is attached again.
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handles only LiveData value changes (fieldId 0) on local ids 0 to 4. Example: a stars
        // change on id 2 sets 1 << 2 = 0x4, which the stars mask 0x64 picks up.
        if (fieldId != 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. A change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With no view model every LiveData is null, so observers are dropped, texts are cleared
        // and redeem is disabled.
        RewardsDetailsViewModel viewModel = this.viewModel;
        LiveData<String> name = viewModel != null ? viewModel.rewardName : null;
        LiveData<String> detail = viewModel != null ? viewModel.rewardDetail : null;
        LiveData<String> stars = viewModel != null ? viewModel.getStars() : null;
        LiveData<Boolean> canRedeem = viewModel != null ? viewModel.getCanRedeem() : null;
        LiveData<String> imageUrl = viewModel != null ? viewModel.rewardImageUrl : null;
        if ((dirtyFlags & 0x61L) != 0) {
            updateLiveDataRegistration(0, name);
            TextViewBindingAdapter.setText(this.titleText, name != null ? name.getValue() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            updateLiveDataRegistration(1, detail);
            TextViewBindingAdapter.setText(this.subtitleText, detail != null ? detail.getValue() : null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            updateLiveDataRegistration(2, stars);
            // Example: "120" becomes "120 stars". A null or empty value also leaves the label
            // empty.
            String cost = stars != null ? stars.getValue() : null;
            // A reward from the member's own list comes with "0" stars and shows no cost.
            TextViewBindingAdapter.setText(this.firstLabel, cost == null || cost.isEmpty() || cost.equals("0") ? null : cost + " stars");
        }
        if ((dirtyFlags & 0x68L) != 0) {
            updateLiveDataRegistration(3, canRedeem);
            // safeUnbox turns a null LiveData or a null value into false, so redeem stays disabled
            // until the value is true.
            boolean can = ViewDataBinding.safeUnbox(canRedeem != null ? canRedeem.getValue() : null);
            this.rightImage.setEnabled(can);
            // The button and this text are always opposite: enabled redeem hides the stars-needed
            // text, and disabled redeem shows it.
            this.starsNeededText.setVisibility(can ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            updateLiveDataRegistration(4, imageUrl);
            ViewBindings.loadVerticalImage(this.rewardImageView, imageUrl != null ? imageUrl.getValue() : null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached only on a full rebind. The callback reads this.viewModel at
            // click time, so a new view model does not need a new listener.
            this.leftImage.setOnClickListener(this.mBackCallback);
        }
    }

    @Override
    public final void onPositionClick(int position) {
        RewardsDetailsViewModel viewModel = this.viewModel;
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        if (position == 1 && viewModel != null) {
            viewModel.handleAction("back");
        }
    }
}
