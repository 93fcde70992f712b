package app.login;

import com.zentenia.evocinemas.ui.main.profile.DeleteAccountWebActivity;

/**
 * Member injection for DeleteAccountWebActivity, reached through the activity's generated component.
 */
public interface LoginInjector {
  void injectDeleteAccountWebActivity(DeleteAccountWebActivity activity);
}
