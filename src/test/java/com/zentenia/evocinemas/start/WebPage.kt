package com.zentenia.evocinemas.start

import android.webkit.WebView
import org.mozilla.javascript.Context
import org.mozilla.javascript.NativeObject
import org.mozilla.javascript.ScriptableObject
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * The device's web engine for a WebView (Robolectric's draws and runs nothing): fetches the page the app loaded, keeps
 * its elements that have an id (value and text), runs its scripts with document.getElementById, fetch and the
 * objects the app added with addJavascriptInterface, types into its fields and submits its forms when their button
 * is tapped. Then tells the app's WebViewClient and WebChromeClient that the page has loaded.
 */
class WebPage(val view: WebView, val url: String) {
    private class Element(val id: String, val tag: String, val text: String, val form: String?)

    private val elements = ArrayList<Element>()
    private val cx: Context = Context.enter().apply { languageVersion = Context.VERSION_ES6; optimizationLevel = -1 }
    private val scope = cx.initStandardObjects()

    init {
        // a host this machine can't reach shows the engine's own error page (nothing of the site), then finishes as on a device
        val html = try { request(url, "GET", null) } catch (e: java.io.IOException) { "" }
        var form: String? = null
        Regex("""<(/?)(\w+)([^>]*)>([^<]*)""").findAll(html).forEach { m ->
            val (close, tag, attrs, text) = m.destructured
            if (tag == "form") form = if (close.isEmpty()) Regex("""id=['"]?(\w+)""").find(attrs)?.groupValues?.get(1) else null
            val id = Regex("""\bid=['"]?(\w+)""").find(attrs)?.groupValues?.get(1)
            if (close.isEmpty() && id != null) elements.add(Element(id, tag, text.trim(), form))
        }
        ScriptableObject.putProperty(scope, "__host", Context.javaToJS(this, scope))
        for (name in listOf("Android")) shadowOf(view).getJavascriptInterface(name)?.let {
            ScriptableObject.putProperty(scope, name, Context.javaToJS(it, scope))
        }
        run("""var window = this; var __els = {};
            var document = { getElementById: function (id) { return __els[id] || null; } };
            function __then(v) { return { then: function (f) { return __then(f(v)); } }; }
            function fetch(u, o) { o = o || {}; var t = String(__host.request(String(u), o.method || 'GET', o.body == null ? null : String(o.body)));
              return __then({ json: function () { return JSON.parse(t); }, text: function () { return t; } }); }""")
        for (e in elements) run("__els['${e.id}'] = { id: '${e.id}', value: '', textContent: ${quote(e.text)} };")
        Regex("""<script>(.*?)</script>""", RegexOption.DOT_MATCHES_ALL).findAll(html).forEach { run(it.groupValues[1]) }
        view.webViewClient?.onPageFinished(view, url)
        view.webChromeClient?.onProgressChanged(view, 100)
    }

    /** The page's HTTP requests, relative to the page. */
    fun request(path: String, method: String, body: String?): String {
        val conn = URL(URL(url), path).openConnection() as HttpURLConnection
        conn.requestMethod = method
        if (body != null) {
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json")
            conn.outputStream.use { it.write(body.toByteArray()) }
        }
        return (if (conn.responseCode < 400) conn.inputStream else conn.errorStream).bufferedReader().use { it.readText() }
    }

    fun has(target: String) = find(target) != null

    /** What the page shows: its elements' texts and typed values. */
    fun texts(): List<String> = elements.mapNotNull { field(it.id, "textContent").ifEmpty { field(it.id, "value") }.ifEmpty { null } }

    fun type(target: String, text: String) {
        run("__els['${find(target)!!.id}'].value = ${quote(text)};")
    }

    /** A tap on a form's button submits the form; on anything else it clicks it. */
    fun tap(target: String) {
        val e = find(target)!!
        val handler = if (e.tag == "button" && e.form != null) "__els['${e.form}'].onsubmit" else "__els['${e.id}'].onclick"
        run("if ($handler) $handler({ preventDefault: function () {} });")
    }

    private fun find(target: String) = elements.firstOrNull { it.id == target } ?: elements.firstOrNull { it.text.equals(target, true) }

    private fun field(id: String, name: String) = (scope.get("__els", scope) as NativeObject).let { (it[id] as NativeObject)[name]?.toString() ?: "" }

    private fun run(script: String) {
        cx.evaluateString(scope, script, url, 1, null)
    }

    private fun quote(s: String) = "'" + s.replace("\\", "\\\\").replace("'", "\\'") + "'"
}
