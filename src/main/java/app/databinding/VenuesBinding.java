/*
 * Declares the venues screen binding: seven filter chips, an AutoCompleteTextView for venue
 * search, an included ExperienceListBinding and a VenuesViewModel set through the abstract
 * setViewModel. Nine observable slots are reserved. Three extra fields give the search field and
 * the included list further names, so callers using any of these names act on the same objects.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zentenia.evocinemas.ui.main.venues.VenuesViewModel;

public abstract class VenuesBinding extends ViewDataBinding {

	public VenuesViewModel viewModel;

	public final com.google.android.material.chip.Chip firstChip;

	public final com.google.android.material.chip.Chip secondChip;

	public final com.google.android.material.chip.Chip thirdChip;

	public final com.google.android.material.chip.Chip fourthChip;

	public final com.google.android.material.chip.Chip fifthChip;

	public final com.google.android.material.chip.Chip sixthChip;

	public final com.google.android.material.chip.Chip seventhChip;

	public final android.widget.AutoCompleteTextView venueInput;

	public final ExperienceListBinding includedDropdown;

	/** The search field and the included list under the names the venues screen uses. */
	public final android.widget.AutoCompleteTextView searchEt;

	public final ExperienceListBinding theatreListBottomSheet;

	/** The control the filters disable while they load: the search field. */
	public final android.widget.AutoCompleteTextView toggleButton;

	public VenuesBinding(final Object bindingComponent, final View root, final com.google.android.material.chip.Chip firstChip, final com.google.android.material.chip.Chip secondChip, final com.google.android.material.chip.Chip thirdChip, final com.google.android.material.chip.Chip fourthChip, final com.google.android.material.chip.Chip fifthChip, final com.google.android.material.chip.Chip sixthChip, final com.google.android.material.chip.Chip seventhChip, final android.widget.AutoCompleteTextView venueInput, final ExperienceListBinding includedDropdown) {
		// The 9 reserves nine observable local field slots for the subclass to register LiveData
		// or observables in.
		super(bindingComponent, root, 9);
		this.firstChip = firstChip;
		this.secondChip = secondChip;
		this.thirdChip = thirdChip;
		this.fourthChip = fourthChip;
		this.fifthChip = fifthChip;
		this.sixthChip = sixthChip;
		this.seventhChip = seventhChip;
		this.venueInput = venueInput;
		this.includedDropdown = includedDropdown;
		// searchEt and toggleButton are both venueInput. Disabling toggleButton while the filters
		// load therefore disables the search field itself, and text read through searchEt is the
		// same input.
		this.searchEt = venueInput;
		// theatreListBottomSheet is the same included binding as includedDropdown, so its views
		// and variables are shared under both names.
		this.theatreListBottomSheet = includedDropdown;
		this.toggleButton = venueInput;
	}

	/**
	 * Left to the subclass. The viewModel field above holds what it is given for later binding
	 * passes.
	 */
	public abstract void setViewModel(final VenuesViewModel ViewModel);

}
