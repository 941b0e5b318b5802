/*
 * Handles clicks on the input method guide screen, choosing what to do from the action code fixed
 * at construction. Action 0 first checks whether the current tutorial step is already done and
 * moves forward if so; otherwise it starts that step's setup: microphone permission, input method
 * settings, or the input method picker. Action 1 restarts the tutorial, and any other code opens
 * recharge. The activity's fromTutorial and currentStep fields are read and written here, and the
 * step views are redrawn from them.
 */
package app.ime

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.hjq.permissions.OnPermissionCallback
import com.bridevan.zentarex.ui.ime.IMEGuideActivity
import com.bridevan.zentarex.ui.mine.account.RechargeActivity
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import zentarex.util.SideSheetHelper

class IMEGuideClickListener(
    private val activity: IMEGuideActivity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                if (activity.fromTutorial) {
                    // Step 1 counts as done when the microphone is granted, step 2 when the input
                    // method is enabled, and step 3 when it is the default; any other step counts
                    // as not done.
                    val completed = when (activity.currentStep) {
                        1 -> {
                            PermissionLists.getRecordAudioPermission().isGranted(activity)
                        }
                        2 -> {
                            activity.isImeEnabled()
                        }
                        3 -> {
                            activity.isDefaultImeSelected()
                        }
                        else -> false
                    }
                    // Current step is done: advance, or show the statistics after the last step
                    if (completed) {
                        // After step 3 the tutorial mode ends and the guide panel is swapped for
                        // the statistics panel, so later clicks skip this block and run the step
                        // action directly.
                        if (activity.currentStep >= 3) {
                            activity.fromTutorial = false
                            SideSheetHelper.hide((activity.binding).guideContainerClIMEGuideAct)
                            SideSheetHelper.makeVisible((activity.binding).statisticsClIMEGuideAct)
                        } else {
                            // For example, if step 1 is done, currentStep becomes 2 and the icons
                            // and views are redrawn.
                            activity.currentStep++
                            activity.updateStepIcons()
                            activity.updateStepViews()
                        }
                        // Returning here keeps the same click from also running the new step's
                        // setup.
                        return
                    }
                }
                // This runs outside the tutorial or when the step is not yet done; a step outside
                // 1..3 does nothing.
                when (activity.currentStep) {
                    1 -> {
                        val permissionRequest = XXPermissions.with(activity)
                        permissionRequest.permission(PermissionLists.getRecordAudioPermission())
                        // A granted microphone re-reads the guide state.
                        permissionRequest.request(object : OnPermissionCallback {
                            // Only onGranted is overridden here, so a denial does not change the
                            // guide state.
                            override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) = activity.refreshGuideState()
                        })
                    }
                    2 -> {
                        activity.openInputMethodSettings()
                    }
                    3 -> {
                        // If showing the picker throws, the settings screen is opened instead.
                        try {
                            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.showInputMethodPicker()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            activity.openInputMethodSettings()
                        }
                    }
                }
            }
            1 -> {
                activity.fromTutorial = true
                activity.currentStep = 1
                // refreshGuideState redraws the guide from step 1 with tutorial mode on.
                activity.refreshGuideState()
            }
            else -> {
                // It is launched through resultLauncher so the activity can receive the recharge
                // screen's result.
                activity.resultLauncher.launch(
                    Intent(activity, RechargeActivity::class.java)
                )
            }
        }
    }
}
