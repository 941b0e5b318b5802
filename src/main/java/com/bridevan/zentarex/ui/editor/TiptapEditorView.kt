/*
 * Wraps a WebView that loads the editor page from the assets file editor.html and talks to it in
 * both directions. Calls into the page go through runScript as JavaScript on window.editorAPI, and
 * calls from the page arrive on the JsBridge registered as "NativeBridge". setContent sends
 * markdown at once when isEditorReady is true and otherwise stores it in pendingContent.
 */
package com.bridevan.zentarex.ui.editor

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.FrameLayout

import app.editor.image.JsBridge

import app.search.handlers.ViewActionHandler

import org.json.JSONObject

class TiptapEditorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField val webView: WebView = WebView(context)

    @JvmField var isEditorReady = false
    /**
     * Holds only the most recent markdown passed in before the editor is ready, because each call
     * overwrites it.
     */
    @JvmField var pendingContent: String? = null

    var onContentChanged: ((String) -> Any?)? = null
    var onSelectionChanged: ((JSONObject) -> Any?)? = null
    var onEditorReady: (() -> Any?)? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        webView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
            builtInZoomControls = false
            displayZoomControls = false
            setSupportZoom(false)
            textZoom = 100
        }
        // The name "NativeBridge" must match the one MdEditorActivity removes in onDestroy.
        webView.addJavascriptInterface(JsBridge(ViewActionHandler(10, this)), "NativeBridge")
        webView.loadDataWithBaseURL(
            null,
            context.assets.open("editor.html").bufferedReader().use { reader ->
                reader.readText()
            },
            "text/html",
            "UTF-8",
            null
        )
    }

    public fun runScript(js: String) {
        // Posting runs the script on the UI thread, so runScript can be called from any thread.
        webView.post { webView.evaluateJavascript(js, null) }
    }

    fun insertImage(base64Src: String) {
        // JSONObject.quote turns the text into a quoted, escaped JavaScript string literal, so
        // quotes or backslashes in it cannot break the script.
        runScript("window.editorAPI.insertImage(${JSONObject.quote(base64Src)})")
    }

    // Before the editor is ready the content is kept until it can be pushed.
    fun setContent(markdown: String) {
        if (isEditorReady) {
            runScript("window.editorAPI.setContent(${JSONObject.quote(markdown)})")
            return
        }
        pendingContent = markdown
    }

    /**
     * This block comes after the property declarations because Kotlin runs initializers in source
     * order. If it came first, setupWebView would find webView still null.
     */
    init {
        setupWebView()
    }

    companion object {
        /** Read by the listeners before they run; holds no state. */
        @JvmField val initialValue = 0
    }
}
