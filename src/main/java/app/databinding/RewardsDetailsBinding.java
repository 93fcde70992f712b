/*
 * Declares the binding for a rewards details screen: two images, a title and subtitle, three
 * labels and a RewardsDetailsViewModel set through the abstract setViewModel. It reserves five
 * observable slots. starsNeededText is a second name for secondLabel, and rewardImageView is a
 * separate, mutable reference.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetailsViewModel;

public abstract class RewardsDetailsBinding extends ViewDataBinding {

	public RewardsDetailsViewModel viewModel;

	public final android.widget.ImageView leftImage;

	public final android.widget.ImageView rightImage;

	public final android.widget.TextView titleText;

	public final android.widget.TextView subtitleText;

	public final android.widget.TextView firstLabel;

	public final android.widget.TextView secondLabel;

	public final android.widget.TextView thirdLabel;

	/** secondLabel, under the name the reward observer gives it: the stars the member still needs. */
	public final android.widget.TextView starsNeededText;

	/** The reward's picture; RewardsDetailsBindingImpl sets it. */
	public android.widget.ImageView rewardImageView;

	public RewardsDetailsBinding(final Object bindingComponent, final View root, final android.widget.ImageView leftImage, final android.widget.ImageView rightImage, final android.widget.TextView titleText, final android.widget.TextView subtitleText, final android.widget.TextView firstLabel, final android.widget.TextView secondLabel, final android.widget.TextView thirdLabel) {
		// The 5 reserves five observable local field slots for the subclass's registrations.
		super(bindingComponent, root, 5);
		this.leftImage = leftImage;
		this.rightImage = rightImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		this.thirdLabel = thirdLabel;
		// starsNeededText is secondLabel itself, so text written through either name appears in
		// the same view.
		this.starsNeededText = secondLabel;
	}

	/**
	 * Left to the subclass. The viewModel field above is what that implementation reads when it
	 * binds.
	 */
	public abstract void setViewModel(final RewardsDetailsViewModel ViewModel);

}
