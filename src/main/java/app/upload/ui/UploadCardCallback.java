package app.upload.ui;

import com.zentenia.evocinemas.ui.elevate.uploadcard.UploadCardActivity;

/**
 * Runs injection for the host once.
 */
public final class UploadCardCallback implements c.b_2 {
  public final HiltDataBindingActivity host;
  public UploadCardCallback(HiltDataBindingActivity host) {
    this.host = host;
  }
  @Override
  public final void a() {
    // The flag is shared with the host, so later calls do nothing.
    if (host.injected) {
      return;
    }
    // The flag is set before the cast, so a ClassCastException here still leaves injection marked
    // as done.
    host.injected = true;
    ((UploadCardListener) host.e()).onUploadCardReady(
        (UploadCardActivity) host);
  }
}
