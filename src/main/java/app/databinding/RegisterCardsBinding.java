/*
 * Declares the binding for a card registration form: three inputs, labels, an icon, an action
 * container and a submit view, plus the ERegisterCardsViewModel a subclass binds through
 * setViewModel. The base class reserves eight observable slots. skipTv is a second reference to
 * the errorText view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsViewModel;

public abstract class RegisterCardsBinding extends ViewDataBinding {

	public ERegisterCardsViewModel viewModel;

	public final android.widget.TextView titleText;

	public final android.widget.EditText cardNumberInput;

	public final android.widget.EditText expiryInput;

	public final android.widget.TextView expiryLabel;

	public final android.widget.EditText cvvInput;

	public final android.widget.ImageView cardIcon;

	public final android.widget.TextView errorText;

	public final android.widget.LinearLayout actionContainer;

	public final android.widget.TextView termsText;

	public final androidx.appcompat.widget.AppCompatTextView submitButton;

	/** Skip (the errorText view) under the name the screen uses. */
	public final android.widget.TextView skipTv;

	public RegisterCardsBinding(final Object bindingComponent, final View root, final android.widget.TextView titleText, final android.widget.EditText cardNumberInput, final android.widget.EditText expiryInput, final android.widget.TextView expiryLabel, final android.widget.EditText cvvInput, final android.widget.ImageView cardIcon, final android.widget.TextView errorText, final android.widget.LinearLayout actionContainer, final android.widget.TextView termsText, final androidx.appcompat.widget.AppCompatTextView submitButton) {
		// The 8 reserves eight local field slots in ViewDataBinding for the subclass to register
		// observables in. The subclass must keep its slot ids below that count.
		super(bindingComponent, root, 8);
		this.titleText = titleText;
		this.cardNumberInput = cardNumberInput;
		this.expiryInput = expiryInput;
		this.expiryLabel = expiryLabel;
		this.cvvInput = cvvInput;
		this.cardIcon = cardIcon;
		this.errorText = errorText;
		this.actionContainer = actionContainer;
		this.termsText = termsText;
		this.submitButton = submitButton;
		// skipTv and errorText are the same object, so text, visibility or click handlers set
		// through one show up through the other.
		this.skipTv = errorText;
	}

	/**
	 * Left to the subclass, which is expected to store the model and schedule a rebind.
	 */
	public abstract void setViewModel(final ERegisterCardsViewModel ViewModel);

}
