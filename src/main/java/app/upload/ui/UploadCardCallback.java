/*
 * Context-available listener that injects an upload card activity once, by casting the host's
 * generated component to UploadCardListener and handing it the host.
 */
package app.upload.ui;

import com.zentenia.evocinemas.ui.elevate.uploadcard.UploadCardActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class UploadCardCallback implements OnContextAvailableListener {
  public final HiltDataBindingActivity host;
  public UploadCardCallback(HiltDataBindingActivity host) {
    this.host = host;
  }
  @Override
  public final void onContextAvailable(Context context) {
    if (host.injected) {
      return;
    }
    // The flag is set before the component call, so a repeat callback returns at the check above.
    host.injected = true;
    ((UploadCardListener) host.generatedComponent()).onUploadCardReady(
        (UploadCardActivity) host);
  }
}
