/*
 * Creates asynchronous Handlers by SDK level, and builds the main-looper context once at load,
 * left null if that throws.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

private val main = try {
    HandlerContext(createHandler(Looper.getMainLooper()))
} catch (e: Throwable) {
    null as HandlerContext?
}

@Volatile
private var choreographer: Choreographer? = null

fun createHandler(looper: Looper): Handler {
    return if (Build.VERSION.SDK_INT >= 28) {
        // API 28 and later offer the static createAsync factory, hence the null receiver.
        val createAsyncMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        createAsyncMethod.invoke(null, looper) as Handler
    } else {
        try {
            // Older releases hide this constructor; its true flag makes messages asynchronous.
            val constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            constructor.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Otherwise fall back to an ordinary handler.
            Handler(looper)
        }
    }
}
