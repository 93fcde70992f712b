package app.favourite;

import com.zentenia.evocinemas.ui.main.profile.ProfileActivity;

/**
 * Member injection for ProfileActivity, reached through the activity's generated component.
 */
public interface FavouriteInjector {
  void injectProfileActivity(ProfileActivity activity);
}
