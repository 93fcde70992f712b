package app.coroutine;

import com.zentenia.evocinemas.ui.main.MainActivity;

/**
 * Injects the members of a {@link MainActivity}.
 */
public interface MainInjector {
    /**
     * Called at most once per activity, by MainInjectCallback.
     */
    void injectMain(MainActivity activity);
}
