/*
 * Type the generated activity component is cast to; it receives the upload card activity for
 * injection.
 */
package app.upload.ui;

import com.zentenia.evocinemas.ui.elevate.uploadcard.UploadCardActivity;

public interface UploadCardListener {
  void onUploadCardReady(UploadCardActivity activity);
}
