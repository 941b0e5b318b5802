/*
 * Guides the user through making the app's input method usable, then shows a statistics panel once
 * it is ready. It checks three conditions in order: the helper's enabled flag, the input method
 * being in the system's enabled list, and it being the default. refreshGuideState turns those
 * checks into which panel is visible and the value of currentStep, which updateStepViews then
 * renders. refreshGuideState runs at startup, whenever a launched activity returns, and whenever
 * the window regains focus, so the screen re-derives state from system settings each time. A
 * tutorial launch keeps the guide visible even when all steps pass.
 */
package com.bridevan.zentarex.ui.ime

import androidx.activity.result.contract.ActivityResultContracts
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import androidx.fragment.app.S_2
*/
import app.account.FunctionObserverAdapter
import app.ime.ImeGuideUpdater
import app.ime.ImeGuideViewModel
import app.ime.IMEGuideClickListener
import app.ime.NetworkCallLambda
import app.ime.ImeGuideResultHandler
import app.result.PageViewModel
import app.status.ImeStatusHelper
import app.user.LoginNavigator
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityImeGuideBinding
import androidx.activity.result.ActivityResultLauncher
import zentarex.util.SideSheetHelper

class IMEGuideActivity : BaseActivity<ActivityImeGuideBinding>() {

    override val viewModel: ImeGuideViewModel by viewModels()
/* Left out of the build: BaseActivity's viewModel property, which this screen overrides above, has this getter (see README), cannot compile against the served libraries.
    override fun getViewModel(): PageViewModel = viewModel
*/

    override fun initData() {
        // A missing user is treated like a non-VIP one: the "false" badge is shown and the pro
        // panel made visible; only a VIP user gets the panel hidden.
        val loginNav = LoginNavigator.getInstance(this)
        val userInfo = loginNav.getUserInfo()
        if (userInfo != null) {
            if (userInfo.isVip) {
                binding.proStatusImgIMEGuideAct.setBackgroundResource(R.drawable.ic_vip_status_true)
                SideSheetHelper.hide(binding.proClIMEGuideAct)
            } else {
                binding.proStatusImgIMEGuideAct.setBackgroundResource(R.drawable.ic_vip_status_false)
                SideSheetHelper.makeVisible(binding.proClIMEGuideAct)
            }
        } else {
            binding.proStatusImgIMEGuideAct.setBackgroundResource(R.drawable.ic_vip_status_false)
            SideSheetHelper.makeVisible(binding.proClIMEGuideAct)
        }
        // registerForActivityResult must be called before the activity reaches STARTED, so
        // initData has to run that early; the callback re-checks all three steps once the launched
        // screen returns.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            refreshGuideState()
        }

        // A missing extra defaults to false, which selects the normal detection-driven guide.
        fromTutorial = intent.getBooleanExtra("extra_from_tutorial", false)
        if (fromTutorial) {
            currentStep = 1 // Tutorial flow always starts at step 1
        }
        refreshGuideState()
    }

    /**
     * Reading this before initData assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var resultLauncher: ActivityResultLauncher<android.content.Intent>
    var fromTutorial = false

    /**
     * Only 1 to 3 map to a visible step group; any other value makes updateStepViews hide all
     * three groups and label the button "next". In the tutorial flow refreshGuideState never
     * overwrites this value.
     */
    var currentStep = 1

    /**
     * Exactly one of the two containers ends up visible, and the hide calls first ensure a stale
     * panel never stays shown. Example outside the tutorial: helper enabled, in enabled list, but
     * not default gives nextStep 3, so the guide shows step 3.
     */
    fun refreshGuideState() {
        // Hide everything first
        SideSheetHelper.hide(binding.guideContainerClIMEGuideAct)
        SideSheetHelper.hide(binding.statisticsClIMEGuideAct)

        // Determine if all steps user already completed
        val enabledSettings = ImeStatusHelper.getInstance().isEnabled(this)
        val isImeEnabled = isImeEnabled()
        val isDefault = isDefaultImeSelected()

        // All ready and NOT from tutorial -> show statistics route
        if (enabledSettings && isImeEnabled && isDefault && !fromTutorial) {
            SideSheetHelper.makeVisible(binding.statisticsClIMEGuideAct)
            return
        }

        // Otherwise show guide route
        if (!fromTutorial) {
            // In guide flow: The steps are computed naturally from detection
            val nextStep = when {
                // The first failing check wins: if step 1 fails, step 1 is shown even when steps 2
                // and 3 already pass. Each check is read again here rather than reusing the values
                // above.
                !ImeStatusHelper.getInstance().isEnabled(this) -> 1
                !isImeEnabled() -> 2
                !isDefaultImeSelected() -> 3
                else -> null
            }

            if (nextStep != null) {
                currentStep = nextStep
                SideSheetHelper.makeVisible(binding.guideContainerClIMEGuideAct)
                updateStepIcons()
                updateStepViews()
                return
            }
        } else {
            // Tutorial flow always shows the guide
            SideSheetHelper.makeVisible(binding.guideContainerClIMEGuideAct)
            updateStepIcons()
            updateStepViews()
            return
        }

        // All steps done: show statistics
        SideSheetHelper.makeVisible(binding.statisticsClIMEGuideAct)
    }

    fun updateStepViews() {
        binding.step1GroupIMEGuideAct.visibility = if (currentStep == 1) View.VISIBLE else View.GONE
        binding.step2GroupIMEGuideAct.visibility = if (currentStep == 2) View.VISIBLE else View.GONE
        binding.step3GroupIMEGuideAct.visibility = if (currentStep == 3) View.VISIBLE else View.GONE
        binding.guideActionBtnIMEGuideAct.text = when (currentStep) {
            1 -> getString(R.string.guide_next)
            2 -> getString(R.string.guide_step2_action)
            3 -> getString(R.string.guide_finish)
            else -> getString(R.string.guide_next)
        }
    }

    /**
     * Each icon reflects the real system state, not currentStep, so an already-done later step
     * shows as checked. An unfinished step 3 uses the pending drawable, unlike steps 1 and 2.
     */
    fun updateStepIcons() {
        val isStep1Done = ImeStatusHelper.getInstance().isEnabled(this)
        val isStep2Done = isImeEnabled()
        val isStep3Done = isDefaultImeSelected()

        binding.step1IvIMEGuideAct.setBackgroundResource(if (isStep1Done) R.drawable.bg_ime_guide_checked else R.drawable.bg_ime_guide_current)
        binding.step1LabelTvIMEGuideAct.setTextColor(getColor(if (isStep1Done) R.color.guide_on else R.color.guide_off))

        binding.step2IvIMEGuideAct.setBackgroundResource(if (isStep2Done) R.drawable.bg_ime_guide_checked else R.drawable.bg_ime_guide_current)
        binding.step2LabelTvIMEGuideAct.setTextColor(getColor(if (isStep2Done) R.color.guide_on else R.color.guide_off))

        binding.step3IvIMEGuideAct.setBackgroundResource(if (isStep3Done) R.drawable.bg_ime_guide_checked else R.drawable.bg_ime_guide_pending)
        binding.step3LabelTvIMEGuideAct.setTextColor(getColor(if (isStep3Done) R.color.guide_on else R.color.guide_off))
    }

    /**
     * Focus also returns after dialogs or the settings screen close, so the step shown always
     * follows the current system state.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Re-evaluate step and UI when returning to this page
            refreshGuideState()
        }
    }

    override fun initViews() {
        viewModel.launchSequence(
            NetworkCallLambda(viewModel, null),
            ImeGuideResultHandler(viewModel, 0),
            ImeGuideResultHandler(viewModel, 1)
        )
    }

    override fun initListeners() {
        // The observer is bound to this activity's lifecycle, so updates stop when it is
        // destroyed.
        viewModel.info.observe(this, FunctionObserverAdapter(ImeGuideUpdater(this, 0), 22))
    }

    override val insetsTarget: View? get() = binding.root

    override fun loadData() {
    }

    override fun initObservers() {
        // The pro badge and the three clickable areas each get their own handler, told apart only
        // by the numeric argument.
        SideSheetHelper.setOnClick(binding.proStatusImgIMEGuideAct, ImeGuideUpdater(this, 1))
        binding.guideActionBtnIMEGuideAct.setOnClickListener(IMEGuideClickListener(this, 0))

        binding.tutorialClIMEGuideAct.setOnClickListener(IMEGuideClickListener(this, 1))

        binding.proClIMEGuideAct.setOnClickListener(IMEGuideClickListener(this, 2))

    }

    /**
     * DEFAULT_INPUT_METHOD holds a flattened component string; both package and class must equal
     * VoiceInputMethodService for a true result. Null, empty or unparsable values, and any
     * exception, give false.
     */
    fun isDefaultImeSelected(): Boolean {
        return try {
            val defaultImeId = Settings.Secure.getString(
                this.contentResolver,
                Settings.Secure.DEFAULT_INPUT_METHOD
            )
            if (defaultImeId.isNullOrEmpty()) return false
            val defaultComponent = ComponentName.unflattenFromString(defaultImeId)
            if (defaultComponent == null) return false

            defaultComponent.packageName == ComponentName(
                this,
                VoiceInputMethodService::class.java
            ).packageName && defaultComponent.className == ComponentName(
                this,
                VoiceInputMethodService::class.java
            ).className
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Matching is by package only, so any input method from this package counts as enabled.
     */
    fun isImeEnabled(): Boolean {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val imes = imm.getEnabledInputMethodList()
        if (imes.isNotEmpty()) {
            for (info in imes) {
                if (info.getPackageName() == getPackageName()) {
                    return true
                }
            }
        }
        // Fallback: parse Settings.Secure.ENABLED_INPUT_METHODS
        try {
            val enabled = Settings.Secure.getString(
                getContentResolver(),
                Settings.Secure.ENABLED_INPUT_METHODS
            )
            // A missing setting becomes an empty string, which yields false; the match is a
            // case-sensitive substring test on the package name.
            return (enabled ?: "").contains(getPackageName(), false)
        } catch (e: SecurityException) {
            return false
        }
    }


    /**
     * Falls back to the general settings screen if the input method screen cannot be started; if
     * both fail, the error is only printed. NEW_TASK starts it outside resultLauncher, so no
     * result callback follows.
     */
    fun openInputMethodSettings() {
        try {
            val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            try {
                val intent = Intent(Settings.ACTION_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }





    companion object {
        /**
         * 0 lies outside the 1 to 3 range, so updateStepViews would show no step group for it.
         */
        const val UNSET_STEP: Int = 0
    }
}
