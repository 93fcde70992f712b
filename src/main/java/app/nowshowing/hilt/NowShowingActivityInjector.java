package app.nowshowing.hilt;

import com.zentenia.evocinemas.ui.main.nowshowing.NowShowingActivity;

/**
 * The listener casts the result of generatedComponent() to this type, so that object must implement it.
 */
public interface NowShowingActivityInjector {
    void inject(NowShowingActivity activity);
}
