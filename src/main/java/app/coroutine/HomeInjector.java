package app.coroutine;

import com.zentenia.evocinemas.ui.main.HomeActivity;

/**
 * Injects the members of a {@link HomeActivity}.
 */
public interface HomeInjector {
    void injectHome(HomeActivity activity);
}
