/*
 * Declares a row binding with two Boolean flags, a text label and the views they drive: two images
 * and a title. Subclasses supply the three setters. getLast4 and setLast4 give the label a second
 * name, and the write goes through setLabel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlaggedLabelBinding extends ViewDataBinding {

	public Boolean firstFlag;

	public Boolean secondFlag;

	public String label;

	public final android.widget.ImageView leftImage;

	public final android.widget.ImageView rightImage;

	public final android.widget.TextView titleText;

	public FlaggedLabelBinding(final Object bindingComponent, final View root, final android.widget.ImageView leftImage, final android.widget.ImageView rightImage, final android.widget.TextView titleText) {
		super(bindingComponent, root, 0);
		this.leftImage = leftImage;
		this.rightImage = rightImage;
		this.titleText = titleText;
	}

	public abstract void setFirstFlag(final Boolean FirstFlag);

	public abstract void setSecondFlag(final Boolean SecondFlag);

	public abstract void setLabel(final String Label);

	/** label, as the card rows name it: the card's last four digits. */
	public String getLast4() {
		return label;
	}

	/**
	 * Calls the abstract setLabel rather than assigning label, so the subclass's binding update
	 * runs. getLast4 then returns whatever that setter stored in label.
	 */
	public void setLast4(String last4) {
		setLabel(last4);
	}

}
