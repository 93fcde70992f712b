/*
 * Holds typed references to the views of a summary card layout and hands the root to
 * ViewDataBinding with no observable fields. It also exposes four fields that alias views already
 * held: two text views and two plain views under a second set of names. No binding logic lives
 * here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardSummaryBinding extends ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatTextView titleText;

	public final androidx.appcompat.widget.AppCompatTextView subtitleText;

	public final androidx.appcompat.widget.AppCompatTextView valueText;

	public final android.view.View headerView;

	public final androidx.constraintlayout.widget.ConstraintLayout container;

	/** The location and distance lines and the two provider bars, as the venues list names them. */
	public final androidx.appcompat.widget.AppCompatTextView vhCinemaName2;

	public final androidx.appcompat.widget.AppCompatTextView vhCinemaName3;

	public final android.view.View evo;

	public final android.view.View showbiz;

	public final android.view.View divider;

	public CardSummaryBinding(final Object bindingComponent, final View root, final android.view.View headerView, final androidx.constraintlayout.widget.ConstraintLayout container, final android.view.View divider, final androidx.appcompat.widget.AppCompatTextView titleText, final androidx.appcompat.widget.AppCompatTextView subtitleText, final androidx.appcompat.widget.AppCompatTextView valueText) {
		// The 0 tells the base class this binding observes no local fields, so no LiveData or
		// observable slots are reserved.
		super(bindingComponent, root, 0);
		this.headerView = headerView;
		this.container = container;
		this.divider = divider;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
		// Each alias is assigned the same object as its partner, so writes through vhCinemaName2
		// or vhCinemaName3 change subtitleText or valueText. Likewise evo is headerView and
		// showbiz is divider.
		this.vhCinemaName2 = subtitleText;
		this.vhCinemaName3 = valueText;
		this.evo = headerView;
		this.showbiz = divider;
	}

}
