/*
 * Suspends on the view model's doRegisterAuth and returns its result.
 */
package app.coroutine

import com.zentenia.evocinemas.ui.main.MainViewModel

suspend fun refreshOAuthTokenContinuation(model: MainViewModel) = model.doRegisterAuth()
