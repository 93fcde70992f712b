package app.elevatecards;

import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsActivity;

/**
 * Member injection for ERegisterCardsActivity, reached through the activity's generated component.
 */
public interface ElevateCardsInjector {
  void injectERegisterCardsActivity(ERegisterCardsActivity activity);
}
