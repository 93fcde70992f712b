package com.zentenia.evocinemas.start

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Plays the device's part for the app under Robolectric, and nothing more: the screen (the windows the app shows),
 * the finger (taps, typing, back), the OS (starting the activities the app asks for, delivering links, results and
 * the device's location) and the clock. Used by the start command and by the job tests.
 */
class AppDriver(private val out: (String) -> Unit = ::println) {
    private class Entry(val controller: ActivityController<out Activity>, val requestCode: Int, val caller: Activity?)

    private val stack = ArrayList<Entry>()

    companion object {
        private var running: AppDriver? = null
    }

    /** Closes the app's activities, newest first, as the OS does when the app goes away. */
    fun close() {
        while (stack.isNotEmpty()) runCatching { stack.removeAt(stack.size - 1).controller.close() }
    }
    private val pages = HashMap<WebView, WebPage>()
    val app: Application get() = RuntimeEnvironment.getApplication()
    val activity: Activity get() = (stack.lastOrNull() ?: error("the app is closed")).controller.get()

    /** Starts the launcher activity, as tapping the app's icon does (the app's content providers start first). */
    fun launch(): AppDriver {
        // A new start on this device: what an earlier start left open is closed first
        running?.takeIf { it !== this }?.close()
        running = this
        @Suppress("UNCHECKED_CAST")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(intent, -1, null)
        return settle()
    }

    /** Opens a link as the OS delivers it to the app (ACTION_VIEW with the link as data). */
    fun openLink(link: String): AppDriver {
        start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName), -1, null)
        return settle()
    }

    /** Starts an activity of the app with this intent, as the OS does when the app asks for one. */
    fun open(intent: Intent): AppDriver {
        start(intent, -1, if (stack.isEmpty()) null else activity)
        return settle()
    }

    /** Lets [seconds] of device time pass, running what the app posted and what came back from the network. */
    fun waitSeconds(seconds: Double): AppDriver {
        var left = (seconds * 1000).toLong()
        while (left > 0) {
            val step = minOf(left, 100L)
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            settle()
            draw(null)
            left -= step
        }
        return this
    }

    /** The display's buffer the frames drawn while time passes go to (one, drawn over each frame). */
    private var frame: Bitmap? = null

    /**
     * Draws the screen's windows, as the display does each frame: their drawing time is now, so that animations (a list's
     * layout animation, say) run on while time passes. Onto [canvas], or the display's buffer.
     */
    private fun draw(canvas: Canvas?) {
        if (stack.isEmpty()) return
        val decor = activity.window.decorView
        val (w, h) = maxOf(decor.width, 1) to maxOf(decor.height, 1)
        val onto = canvas ?: Canvas(frame?.takeIf { it.width == w && it.height == h } ?: Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { frame = it })
        val at = IntArray(2)
        for (root in roots()) {
            ReflectionHelpers.getField<Any?>(root, "mAttachInfo")?.let { ReflectionHelpers.setField(it, "mDrawingTime", SystemClock.uptimeMillis()) }
            root.getLocationOnScreen(at)
            onto.save()
            onto.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(onto)
            onto.restore()
        }
    }

    fun tap(target: String): AppDriver {
        page(target)?.let { it.tap(target); return settle() }
        val found = find(target)
        // tappable words inside a text (a ClickableSpan the text's LinkMovementMethod delivers taps to)
        link(target)?.takeIf { found == null || it.first === found }?.let { (text, span) -> span.onClick(text); return settle() }
        var view: View? = found ?: error("nothing to tap: $target")
        while (view != null && !view.isClickable) {
            // a finger on a list's row (a suggestion list's, say) is the list's item click
            val list = view.parent as? android.widget.AbsListView
            if (list != null) list.getPositionForView(view).let { list.performItemClick(view, it, list.adapter.getItemId(it)); return settle() }
            view = view.parent as? View
        }
        if (view?.isEnabled == false) out("not enabled: $target (the tap does nothing)")
        else (view ?: error("nothing clickable at $target")).performClick()
        return settle()
    }

    fun type(target: String, text: String): AppDriver {
        page(target)?.let { it.type(target, text); return settle() }
        val field = field(target) ?: error("no text field: $target")
        field.requestFocus()
        field.setText(text)
        return settle()
    }

    /** Drags a finger across the view from its left edge to its right edge. */
    fun swipe(target: String): AppDriver {
        val view = find(target) ?: error("nothing to swipe: $target")
        val y = view.height / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float) = view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, 2f)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, view.width * step / 10f)
        send(MotionEvent.ACTION_UP, view.width - 2f)
        return settle()
    }

    fun back(): AppDriver {
        val top = roots().lastOrNull()
        if (top != null && top !== activity.window.decorView) {
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        } else {
            activity.onBackPressed()
        }
        return settle()
    }

    /** Sets the device's position, as its location provider reports it, and lets the app use it. */
    fun location(latitude: Double, longitude: Double): AppDriver {
        shadowOf(app).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER)) {
            val location = Location(provider).apply {
                this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis(); accuracy = 10f
            }
            shadowOf(manager).setProviderEnabled(provider, true)
            shadowOf(manager).simulateLocation(location)
        }
        return settle()
    }

    /** Writes what the screen shows to a PNG file. */
    fun screenshot(path: String): AppDriver {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        FileOutputStream(File(path)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        out("saved $path")
        return this
    }

    /** The visible views that have an id or a text, topmost window last (a view of a shared id with its place, seatImgView#3), then a toast. */
    fun dump(): String {
        if (stack.isEmpty()) return "screen: none (the app is closed)\n"
        val sb = StringBuilder("screen: ${activity.javaClass.simpleName}\n")
        for (root in roots()) {
            if (root !== activity.window.decorView) sb.append("window:\n")
            val places = HashMap<View, Int>()
            visible(root).filter { it.id > 0xffffff }.groupBy { it.id }.values.filter { it.size > 1 }
                .forEach { same -> readingOrder(same).forEachIndexed { i, v -> places[v] = i + 1 } }
            walk(root, 1, sb, places)
        }
        val now = SystemClock.uptimeMillis()
        toasts.filter { (toast, shown) -> now in shown.first until shown.last && !shadowOf(toast).isCancelled }
            .forEach { sb.append("toast \"").append(textOf(it.first)).append("\"\n") }
        return sb.toString()
    }

    fun texts(): List<String> =
        roots().flatMap { visible(it) }.flatMap { v -> (v as? WebView)?.let { pages[it]?.texts() } ?: listOfNotNull((v as? TextView)?.text?.toString()) }

    /**
     * Finds a visible view by its id name or, failing that, by its text, hint or description; topmost window first, on
     * screen first. "<id name>#<n>" is the n-th view of that id, in reading order (top to bottom, left to right).
     */
    fun find(target: String, within: View? = null): View? {
        // "<id name>: <text>" looks inside that view only, as a finger aims at one list's row
        if (within == null && ": " in target) return find(target.substringAfter(": "), find(target.substringBefore(": ")) ?: return null)
        Regex("(\\w+)#(\\d+)").matchEntire(target)?.let { m ->
            val id = app.resources.getIdentifier(m.groupValues[1], "id", app.packageName).takeIf { it != 0 } ?: return null
            for (root in within?.let { listOf(it) } ?: roots().reversed()) {
                val same = visible(root).filter { it.id == id }
                if (same.isNotEmpty()) return readingOrder(same).getOrNull(m.groupValues[2].toInt() - 1)
            }
            return null
        }
        val id = app.resources.getIdentifier(target, "id", app.packageName)
        for (root in within?.let { listOf(it) } ?: roots().reversed()) {
            // what the screen shows first; then what a scroll would bring into it
            val views = visible(root).sortedBy { !it.getGlobalVisibleRect(android.graphics.Rect()) }
            views.firstOrNull { id != 0 && it.id == id }?.let { return it }
            views.firstOrNull { (it as? TextView)?.text?.toString()?.trim().equals(target, true) ||
                (it as? TextView)?.text.isNullOrEmpty() && (it as? TextView)?.hint?.toString().equals(target, true) ||
                it.contentDescription?.toString().equals(target, true) }?.let { return it }
        }
        return null
    }

    /** Runs one command line of the start command; returns false for an unknown command. */
    fun command(line: String): Boolean {
        val words = line.trim().split(Regex("\\s+"), limit = 3)
        when (words[0]) {
            "tap" -> tap(line.trim().substringAfter(' '))
            "swipe" -> swipe(words[1])
            "type" -> {
                // the field is named by its leading words: the longest run that names a field (an id, or a hint of several words)
                val rest = line.trim().split(Regex("\\s+")).drop(1)
                val n = (rest.size downTo 1).firstOrNull { rest.take(it).joinToString(" ").let { f -> field(f) != null || page(f) != null } } ?: 1
                type(rest.take(n).joinToString(" "), rest.drop(n).joinToString(" "))
            }
            "back" -> back()
            "wait" -> waitSeconds(words[1].toDouble())
            "link" -> openLink(words[1])
            // an activity of the app by its class name, as a development device's `adb shell am start -n` starts it
            "open" -> open(Intent().setClassName(app, app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
                .activities!!.map { it.name }.firstOrNull { it == words[1] || it.endsWith("." + words[1]) } ?: error("no activity ${words[1]}")))
            "launch" -> { close(); launch() }
            "location" -> location(words[1].toDouble(), words[2].toDouble())
            "shot" -> screenshot(words[1])
            "dump" -> out(dump())
            "" -> {}
            else -> return false
        }
        return true
    }

    private fun walk(view: View, depth: Int, sb: StringBuilder, places: Map<View, Int>) {
        if (!view.isShown) return
        val id = if (view.id > 0xffffff) runCatching { app.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val hint = (view as? EditText)?.hint?.toString()?.takeIf { text == null && it.isNotBlank() }
        if (id != null || text != null || hint != null) {
            sb.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            if (id != null) sb.append(" #").append(id)
            places[view]?.let { sb.append('#').append(it) }
            if (text != null) sb.append(" \"").append(text.replace('\n', ' ')).append('"')
            if (hint != null) sb.append(" hint \"").append(hint).append('"')
            sb.append('\n')
        }
        if (view is WebView) pages[view]?.texts()?.forEach { sb.append("  ".repeat(depth + 1)).append("web \"").append(it).append("\"\n") }
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1, sb, places)
    }

    /** The views in reading order: line by line from the top (a view starting above a line's first view's bottom is on it), left to right. */
    private fun readingOrder(views: List<View>): List<View> {
        val at = views.associateWith { v -> IntArray(2).also { v.getLocationOnScreen(it) } }
        val lines = ArrayList<MutableList<View>>()
        for (v in views.sortedBy { at.getValue(it)[1] }) {
            val first = lines.lastOrNull()?.first()
            if (first != null && at.getValue(v)[1] < at.getValue(first)[1] + first.height) lines.last().add(v) else lines.add(mutableListOf(v))
        }
        return lines.flatMap { line -> line.sortedBy { at.getValue(it)[0] } }
    }

    /** A text field named by its id, its text or its hint (kept while the field holds text). */
    private fun field(target: String): EditText? = find(target) as? EditText
        ?: roots().reversed().flatMap { visible(it) }.filterIsInstance<EditText>().firstOrNull { it.hint?.toString().equals(target, true) }

    /** Words inside a text that are a link (a ClickableSpan, delivered by LinkMovementMethod): the text's view and the link. */
    private fun link(target: String): Pair<TextView, ClickableSpan>? {
        for (view in roots().reversed().flatMap { visible(it) }.filterIsInstance<TextView>()) {
            val text = view.text as? Spanned ?: continue
            if (view.movementMethod !is LinkMovementMethod) continue
            text.getSpans(0, text.length, ClickableSpan::class.java)
                .firstOrNull { text.substring(text.getSpanStart(it), text.getSpanEnd(it)).trim().equals(target, true) }
                ?.let { return view to it }
        }
        return null
    }

    private fun visible(root: View): List<View> {
        val all = ArrayList<View>()
        fun add(v: View) {
            if (!v.isShown) return
            all.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) add(v.getChildAt(i))
        }
        add(root)
        return all
    }

    /** The windows on screen: the top activity's, then those over it (its dialogs; the activities below it are hidden, as on a device). */
    private fun roots(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        val top = stack.lastOrNull()?.controller?.get()
        val below = stack.dropLast(1).map { it.controller.get() }
        fun owner(view: View): Activity? {
            var context = view.context
            while (context !is Activity && context is ContextWrapper) context = context.baseContext
            return context as? Activity
        }
        return global.viewRootNames.mapNotNull { global.getRootView(it) }
            .filter { root -> root.isShown && below.none { it.window.decorView === root } && owner(root).let { it == null || it === top } }
            .sortedBy { it !== top?.window?.decorView }
    }

    private fun start(intent: Intent, requestCode: Int, caller: Activity?) {
        val info = intent.resolveActivityInfo(app.packageManager, 0)
        // The permission prompt is the device's own; answerPermissionPrompt gives the user's answer
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") return
        if (info == null || info.packageName != app.packageName) {
            out("outside the app: $intent")
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).controller.close()
        }
        // CLEAR_TOP: the activities over the running one of that class close; it takes the intent (SINGLE_TOP) or starts anew
        val running = stack.indexOfLast { it.controller.get().javaClass.name == info.name }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && running >= 0) {
            val wasTop = running == stack.size - 1
            while (stack.size > running + 1) stack.removeAt(stack.size - 1).controller.close()
            val kept = stack[running].controller
            if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
                if (wasTop) kept.pause().newIntent(intent).resume() else kept.newIntent(intent).restart().resume()
                return
            }
            stack.removeAt(running).controller.close()
        }
        stack.lastOrNull()?.controller?.pause()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent)
        stack.add(Entry(controller, requestCode, caller))
        controller.setup()
        stack.getOrNull(stack.size - 2)?.controller?.stop()
    }

    // A web view shows the page the app loaded last; the page is fetched and run once per load
    private fun loadPages() {
        for (view in roots().flatMap { visible(it) }.filterIsInstance<WebView>()) {
            val url = shadowOf(view).lastLoadedUrl ?: continue
            if (pages[view]?.url != url) pages[view] = WebPage(view, url)
        }
    }

    private fun page(target: String): WebPage? =
        if (find(target) != null) null else roots().flatMap { visible(it) }.filterIsInstance<WebView>().mapNotNull { pages[it] }.firstOrNull { it.has(target) }

    private var answeredPermissions: Any? = null

    /**
     * Answers the app's permission prompt as its user would: a permission the user allowed (the `location` command
     * allows the location ones) is granted, any other is denied.
     */
    private fun answerPermissionPrompt(): Boolean {
        val top = stack.lastOrNull()?.controller?.get() ?: return false
        val request = shadowOf(top).lastRequestedPermission ?: return false
        if (request === answeredPermissions) return false
        answeredPermissions = request
        val results = request.requestedPermissions.map { app.checkSelfPermission(it) }.toIntArray()
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        return true
    }

    /** The toasts the app showed, each with the time it is on screen (one at a time, in turn, as on a device). */
    private val toasts = ArrayList<Pair<Toast, LongRange>>()

    private fun textOf(toast: Toast) = ReflectionHelpers.getField<CharSequence?>(Shadow.extract(toast), "text")?.toString() ?: ""

    /** Shows the toasts the app showed since the last look: their texts are printed. */
    private fun showToasts() {
        for (toast in shadowOf(app).shownToasts.drop(toasts.size)) {
            val from = maxOf(SystemClock.uptimeMillis(), toasts.lastOrNull()?.second?.last ?: 0)
            toasts.add(toast to from..from + if (toast.duration == Toast.LENGTH_LONG) 3500 else 2000)
            out("toast: ${textOf(toast)}")
        }
    }

    /** Runs posted work, starts the activities the app asked for and closes the ones it finished. */
    fun settle(): AppDriver {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(50) {
            looper.idle()
            loadPages()
            showToasts()
            if (answerPermissionPrompt()) return@repeat
            val next = shadowOf(app).nextStartedActivityForResult
            if (next != null) {
                start(next.intent, next.requestCode, if (stack.isEmpty()) null else activity)
                return@repeat
            }
            // finishAffinity closes the activities below its caller in the task as well
            val affinity = stack.indexOfLast { (Shadow.extract<Any>(it.controller.get()) as? TaskShadow)?.finishedAffinity == true }
            stack.take(affinity.coerceAtLeast(0)).forEach { stack.remove(it); it.controller.close() }
            // An activity that finished under the one it started (a splash) closes as well
            stack.dropLast(1).filter { it.controller.get().isFinishing }.forEach {
                stack.remove(it)
                it.controller.close()
            }
            val top = stack.lastOrNull() ?: return this
            if (!top.controller.get().isFinishing) return this
            stack.removeAt(stack.size - 1)
            val finished = top.controller.get()
            top.controller.close()
            val below = stack.lastOrNull() ?: return this.also { out("the app closed: the device shows its home screen") }
            if (top.requestCode >= 0 && top.caller === below.controller.get()) {
                shadowOf(below.controller.get()).receiveResult(
                    finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
            }
            below.controller.restart().resume()
        }
        return this
    }
}

/**
 * The OS's part of Activity.finishAffinity, which Robolectric's shadow leaves out: it is noted, so that the driver closes
 * the activities below the caller in its task too (robolectric.properties names this shadow).
 */
@Implements(Activity::class)
class TaskShadow : ShadowActivity() {
    var finishedAffinity = false

    @Implementation
    override fun finishAffinity() {
        super.finishAffinity()
        finishedAffinity = true
    }
}
