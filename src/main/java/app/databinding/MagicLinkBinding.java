/*
 * Holds the magic link screen's message, logo, email, button row and resend views, which a
 * subclass passes in, plus a nullable view model variable. This class never assigns the view model
 * field, so it stays null unless a subclass's setViewModel stores a value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.ui.elevate.magiclink.MagicLinkViewModel;

public abstract class MagicLinkBinding extends ViewDataBinding {

	@NonNull
	public final TextView emailTxtView;
	@NonNull
	public final ImageView logoImgView;
	@NonNull
	public final TextView messageTxtView;
	@NonNull
	public final LinearLayout buttonLayout;
	@NonNull
	public final AppCompatTextView resendTxtView;
	// variables
	@Nullable
	public MagicLinkViewModel viewModel;

	public MagicLinkBinding(final Object bindingComponent, @NonNull final View root, final android.widget.TextView messageTxtView, final android.widget.ImageView logoImgView, final android.widget.TextView emailTxtView, final android.widget.LinearLayout buttonLayout, final androidx.appcompat.widget.AppCompatTextView resendTxtView) {
		// Reserves one observed-field slot that subclass bindings can register.
		super(bindingComponent, root, 1);
		this.messageTxtView = messageTxtView;
		this.logoImgView = logoImgView;
		this.emailTxtView = emailTxtView;
		this.buttonLayout = buttonLayout;
		this.resendTxtView = resendTxtView;
	}

	/**
	 * Null is accepted, as the annotation states.
	 */
	public abstract void setViewModel(@Nullable MagicLinkViewModel viewModel);
}
