/*
 * Handles a button click in one of two ways chosen by kind: kind 0 restarts the app from the crash
 * error screen using the stored crash config, and every other kind dismisses a bottom sheet and
 * then finishes the cancellation activity. target and payload are cast to the types each kind
 * expects, so objects that don't match the kind fail with a ClassCastException on click.
 */
package app.listeners;

import android.view.View;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.zentenia.evocinemas.ui.main.cancellation.CancellationActivity;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;


public final class ActionClickListener implements View.OnClickListener {

	public final int kind;
	public final Object target;
	public final Object payload;

	public ActionClickListener(int i, Object obj, Object obj2) {
		this.kind = i;
		this.target = obj;
		this.payload = obj2;
	}

	@Override
	public final void onClick(View view) {
		int i = kind;
		switch(i) {
			case 0:
				DefaultErrorActivity defaultErrorActivity = (DefaultErrorActivity) target;
				CaocConfig errorRetryOption = (CaocConfig) payload;
				defaultErrorActivity.getClass();
				CustomActivityOnCrash.restartApplication(defaultErrorActivity, errorRetryOption);
				return;
			default:
				final com.google.android.material.bottomsheet.BottomSheetDialog $bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) target;
				CancellationActivity cancellationActivity = (CancellationActivity) payload;
				int defaultCode = CancellationActivity.DEFAULT_CODE;
				// The sheet is dismissed first, while the activity that hosts it is still running.
				$bottomSheetDialog.dismiss();
				cancellationActivity.finish();
				return;
		}
	}
}
