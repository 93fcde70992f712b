/*
 * Entry point that the generated component is cast to so the activity can be injected.
 */
package app.brarinix;

import com.zentenia.evocinemas.ui.brarinix.BrariNixActivity;

public interface BrariNixEntryPoint {
    void injectActivity(BrariNixActivity brariNixActivity);
}
