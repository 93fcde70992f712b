package app.magiclink;

import com.zentenia.evocinemas.ui.elevate.magiclink.MagicLinkActivity;

/**
 * Member injection for MagicLinkActivity, reached through the activity's generated component.
 */
public interface MagicLinkInjector {
  void injectMagicLinkActivity(MagicLinkActivity activity);
}
