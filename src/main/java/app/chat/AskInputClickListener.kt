/*
 * Routes taps on an AskInputView's controls to an action chosen by the mode code given at
 * construction, so each control gets its own instance. The modes stop streaming, toggle the upload
 * area, open the gallery, camera or file picker, or start voice recording; any other code closes
 * the voice panel. The upload-area and microphone modes first check WebUrls.loaded and open
 * LoginActivity instead when it is false. The gallery, attach and file modes set
 * selectedAttachType to 0, 1 and 2 before opening their picker.
 */
package app.chat

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.core.WebUrls
import com.bridevan.zentarex.ui.chat.AskInputView
import com.bridevan.zentarex.ui.mine.account.LoginActivity
import common.AppPermissions
import kotlinx.coroutines.launch
import permission.PermissionRequest

class AskInputClickListener(private val view: AskInputView, private val mode: Int) : View.OnClickListener {
    companion object {
        private const val MODE_STOP = 0
        private const val MODE_CAMERA = 1
        private const val MODE_GALLERY = 2
        private const val MODE_ATTACH = 3
        private const val MODE_FILE = 4
        private const val MODE_MIC = 5
    }

    override fun onClick(v: View?) {
        when (mode) {
            MODE_STOP -> view.onStopStreamingListener?.stop()
            MODE_CAMERA -> {
                // Without WebUrls.loaded the tap opens LoginActivity and returns, leaving the
                // upload area unchanged.
                if (!WebUrls.loaded) {
                    view.context.startActivity(Intent(view.context, LoginActivity::class.java))
                    return
                }
                val lifecycleOwner = view.lifecycleOwner
                // With a lifecycle owner, the toggle runs as a coroutine on its lifecycleScope and
                // is cancelled if that owner is destroyed. The cast assumes the owner really is a
                // LifecycleOwner.
                if (lifecycleOwner != null) {
                    (lifecycleOwner as LifecycleOwner).lifecycleScope.launch { view.toggleUploadArea() }
                } else {
                    // Fallback to toggle if no lifecycle owner
                    if (view.isUploadExpanded) view.collapseUpload() else view.showUploadArea()
                }
            }
            MODE_GALLERY -> {
                view.selectedAttachType = 0
                // Falls back to view.openGallery() when onGalleryClickListener is null or its call
                // yields null.
                view.onGalleryClickListener?.onGalleryClick() ?: view.openGallery()
            }
            MODE_FILE -> {
                view.selectedAttachType = 2
                view.openFilePicker()
            }
            MODE_ATTACH -> {
                view.selectedAttachType = 1
                // The same elvis fallback applies: view.openCamera() runs when no
                // onCameraClickListener is set.
                view.onCameraClickListener?.onImageTaked() ?: view.openCamera()
            }
            MODE_MIC -> {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden before the login check, so it closes even when the tap
                // goes on to LoginActivity.
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                if (!WebUrls.loaded) {
                    view.context.startActivity(Intent(view.context, LoginActivity::class.java))
                    return
                }
                // The panel is marked OPENING before any permission request, whether or not
                // recording later starts.
                view.updateAdapters(PanelState.OPENING, false)
                val lifecycleOwner = view.lifecycleOwner
                if (lifecycleOwner != null) {
                    // The permission request needs a ComponentActivity. A Fragment owner gives its
                    // host through requireActivity(), which throws if the fragment is detached.
                    // Any other owner type skips recording without notice.
                    val activity: ComponentActivity? = when (lifecycleOwner) {
                        is Fragment -> lifecycleOwner.requireActivity()
                        is ComponentActivity -> lifecycleOwner
                        else -> null
                    }
                    if (activity != null) {
                        val permissionRequest = PermissionRequest(activity)
                        permissionRequest.permissions(AppPermissions.voiceInput())
                        // startRecording runs only from the request callback, after the
                        // voice-input permissions have been handled.
                        permissionRequest.request { view.startRecording(activity) }
                    }
                }
            }
            else -> {
                // Any mode code not listed above reaches this branch. It hides the keyboard, marks
                // the panel CLOSING, and stops the recorder only when voiceViewModel is non-null.
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                view.updateAdapters(PanelState.CLOSING, false)
                view.voiceViewModel?.let { it.recorder.stop() }
            }
        }
    }
}
