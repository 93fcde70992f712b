/*
 * Acts as a coroutine exception handler that, only on API 26 and 27, hands the exception to the
 * thread's uncaught-exception pre-handler, if one is returned. The reflective method lookup runs
 * once, and its result is cached for later calls.
 */
package app.dispatch

import android.os.Build
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class UncaughtExceptionDispatcher:
    CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    // Holds itself until the pre-handler lookup has run, then the found method or null.
    @Volatile
    private var _preHandler: Any? = this@UncaughtExceptionDispatcher

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT in 26..27) {
            val preHandler = _preHandler.let {
                // Reference equality with this tells a pending lookup from a cached null.
                if (it === this@UncaughtExceptionDispatcher) {
                    try {
                        val method = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                        // Only a public static method can be invoked with the null receiver below.
                        if (Modifier.isPublic(method.modifiers) && Modifier.isStatic(method.modifiers))
                            method
                        else
                            null
                    } catch (e: Throwable) {
                        // Lookup failures cache null, so reflection is not retried.
                        null as Method?
                    }.also { this._preHandler = it }
                } else {
                    // Cached result; null skips the invoke through the safe call.
                    _preHandler as Method?
                }
            }?.invoke(null)

            (if (preHandler is Thread.UncaughtExceptionHandler) preHandler else null as Thread.UncaughtExceptionHandler?)?.uncaughtException(
                Thread.currentThread(),
                exception
            )
        }
    }
}
