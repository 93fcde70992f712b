package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.zentenia.evocinemas.ui.main.cancellation.CancellationActivity;


/**
 * Closes the cancellation screen's sheet and the screen (R8 had also merged CustomActivityOnCrash's
 * restart button in here as kind 0; that branch is left to the library).
 */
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
			default:
				final BottomSheetDialog $bottomSheetDialog = (BottomSheetDialog) target;
				CancellationActivity cancellationActivity = (CancellationActivity) payload;
				int defaultCode = CancellationActivity.DEFAULT_CODE;
				// The bottom sheet is dismissed before the activity finishes.
				$bottomSheetDialog.dismiss();
				cancellationActivity.finish();
				return;
		}
	}
}
