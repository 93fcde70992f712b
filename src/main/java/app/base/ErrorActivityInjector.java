/*
 * Injection hook that supplies dependencies to an error activity instance.
 */
package app.base;

import com.zentenia.evocinemas.ui.base.ErrorActivity;

public interface ErrorActivityInjector
{
  void injectErrorActivity(ErrorActivity errorActivity);
}
