/*
 * Copies the full crash details carried by the error activity's intent to the clipboard as a
 * labeled plain-text clip, then shows a short toast confirming the copy; it serves as the Copy
 * button of the crash details dialog built in ViewClickListener.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.widget.Toast;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.zentenia.evocinemas.R;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

public final class CopyErrorListener
implements DialogInterface.OnClickListener {

	public final DefaultErrorActivity activity;

	public CopyErrorListener(DefaultErrorActivity defaultErrorActivity2) {
		this.activity = defaultErrorActivity2;
	}


	@Override
	public final void onClick(DialogInterface dialogInterface, int n) {
		DefaultErrorActivity defaultErrorActivity = this.activity;
		String string = CustomActivityOnCrash.getAllErrorDetailsFromIntent(defaultErrorActivity, defaultErrorActivity.getIntent());
		ClipboardManager clipboardManager = (ClipboardManager) defaultErrorActivity.getSystemService("clipboard");
		// When the clipboard service is unavailable, nothing is copied and no toast appears.
		if (clipboardManager != null) {
			clipboardManager.setPrimaryClip(ClipData.newPlainText(defaultErrorActivity.getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label), string));
			// Duration 0 is Toast.LENGTH_SHORT.
			Toast.makeText(this.activity, R.string.customactivityoncrash_error_activity_error_details_copied, 0).show();
		}
	}
}
