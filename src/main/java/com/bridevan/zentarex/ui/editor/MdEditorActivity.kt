/*
 * Hosts a rich-text editor screen built on TiptapEditorView. initData sets the title and connects
 * the editor's ready and selection callbacks. initObservers gives each formatting button its own
 * ToolbarClickListener, told apart by an integer code, and sets a window-insets callback on the
 * root. The editor's WebView is paused, resumed and destroyed along with the activity, and
 * insertImage and resultLauncher are public for code outside the class.
 */
package com.bridevan.zentarex.ui.editor

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import androidx.fragment.app.S_2
*/

import app.callback.ActivityResultHandler

import app.editor.image.EditorCallback
import app.editor.image.MultiCallback
import app.editor.image.ToolbarClickListener

import app.result.PageViewModel

import app.ui.popup.ActionDispatcher

import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityMdEditorBinding

class MdEditorActivity : BaseActivity<ActivityMdEditorBinding>() {

    private val pageViewModel: PageViewModel by viewModels()

    /**
     * This is a property initializer, so the launcher is registered before the activity starts, as
     * the Activity Result API requires. The picker's result goes to ActivityResultHandler.
     */
    @JvmField val resultLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ActivityResultHandler(29, this))

    override val viewModel: PageViewModel get() = pageViewModel

    override fun initViews() {}

    override fun initData() {
        // Uses a fixed default title when the "title" extra is missing or empty.
        title = intent.getStringExtra("title")?.takeIf { it.isNotEmpty() } ?: "\u7f16\u8f91"
        binding.tiptapEditorView.onEditorReady = ActionDispatcher(1, this)
        binding.tiptapEditorView.onSelectionChanged = EditorCallback(this, 1)
    }

    override fun initListeners() {}

    override fun initObservers() {
        // The integer codes do not follow the button order, so match each button to its action by
        // its code, not by its position in this list.
        binding.btnDoneMdEditor.setOnClickListener(ToolbarClickListener(this, 14))
        binding.btnBold.setOnClickListener(ToolbarClickListener(this, 5))
        binding.btnItalic.setOnClickListener(ToolbarClickListener(this, 6))
        binding.btnUnderline.setOnClickListener(ToolbarClickListener(this, 7))
        binding.btnStrike.setOnClickListener(ToolbarClickListener(this, 8))
        binding.btnCode.setOnClickListener(ToolbarClickListener(this, 9))
        binding.btnH1.setOnClickListener(ToolbarClickListener(this, 10))
        binding.btnH2.setOnClickListener(ToolbarClickListener(this, 11))
        binding.btnH3.setOnClickListener(ToolbarClickListener(this, 12))
        binding.btnBulletList.setOnClickListener(ToolbarClickListener(this, 13))
        binding.btnOrderedList.setOnClickListener(ToolbarClickListener(this, 15))
        binding.btnTaskList.setOnClickListener(ToolbarClickListener(this, 16))
        binding.btnIndent.setOnClickListener(ToolbarClickListener(this, 17))
        binding.btnOutdent.setOnClickListener(ToolbarClickListener(this, 18))
        binding.btnBlockquote.setOnClickListener(ToolbarClickListener(this, 19))
        binding.btnCodeBlock.setOnClickListener(ToolbarClickListener(this, 0))
        binding.btnHr.setOnClickListener(ToolbarClickListener(this, 1))
        binding.btnUndo.setOnClickListener(ToolbarClickListener(this, 2))
        binding.btnRedo.setOnClickListener(ToolbarClickListener(this, 3))
        binding.btnImage.setOnClickListener(ToolbarClickListener(this, 4))
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootMdEditor, MultiCallback(0))
    }

    override fun loadData() {}

    /**
     * The bridge is removed and the WebView is taken out of its parent before destroy() is called,
     * all before super.onDestroy(). A WebView should not be destroyed while it is still attached.
     */
    override fun onDestroy() {
        binding.tiptapEditorView.let { view ->
            val wv = view.webView
            wv.stopLoading()
            wv.removeJavascriptInterface("NativeBridge")
            view.removeView(wv)
            wv.destroy()
        }
        super.onDestroy()
    }

    /**
     * Pausing before super and resuming after super keeps the WebView paused for the whole time
     * the activity is out of the foreground.
     */
    override fun onPause() {
        binding.tiptapEditorView.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.tiptapEditorView.webView.onResume()
    }

    /** Inserts a JPEG given as Base64 (see imageToBase64Task) at the editor's cursor. */
    fun insertImage(base64: String) {
        binding.tiptapEditorView.insertImage("data:image/jpeg;base64,$base64")
    }

    companion object {
        /** Read by the listeners before they run; holds no state. */
        @JvmField val defaultMode = 0
    }
}
