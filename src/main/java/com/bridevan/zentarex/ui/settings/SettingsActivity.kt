/*
 * The settings screen. initData fills in the language name, the temperature label and the
 * notification state. It also shows or hides the account rows depending on WebUrls.loaded. Eleven
 * rows share one ClickHandler2 built with code 5. Public pending flags let onResume refresh the
 * notification or temperature label once, then clear the flag. Results from deleteResultLive go to
 * an ActionHandler built with code 7. logout clears chat history, logs out through LoginNavigator
 * and hides the account rows. openAppStore tries the store app first and falls back to the web
 * page.
 */
package com.bridevan.zentarex.ui.settings

import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import app.account.AccountViewModel
import app.account.ActionHandler
import app.account.ClickHandler2
import app.account.FunctionObserverAdapter
import app.chat4.ChatHistoryState
import app.core.PreferencesStore
import app.core.WebUrls
import app.result.PageViewModel
import app.user.LoginNavigator
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivitySetttingsBinding
import config.AppSettings
import zentarex.util.SideSheetHelper
import zentarex.util.hide

class SettingsActivity : BaseActivity<ActivitySetttingsBinding>() {
    override val viewModel: AccountViewModel by viewModels()

    @JvmField var languagePending = false

    /**
     * When true, the next onResume re-reads the notification state and clears the flag, so one
     * request causes one refresh.
     */
    @JvmField var notificationStatusPending = false

    /**
     * When true, the next onResume rewrites the temperature label and clears the flag.
     */
    @JvmField var temperatureUnitPending = false

    override fun initViews(): Unit = Unit

    override fun onResume() {
        super.onResume()
        if (notificationStatusPending) {
            notificationStatusPending = false
            updateNotificationStatus()
        }
        if (temperatureUnitPending) {
            temperatureUnitPending = false
            // Reads the in-memory AppSettings.temperatureUnit, which TemperatureActivity assigns,
            // not the stored preference. Any value other than celsiusUnit shows Fahrenheit.
            if (AppSettings.temperatureUnit == AppSettings.celsiusUnit) {
                binding.temperatureDesc.text =
                    getString(R.string.setting_temperature_unit_celsius_option_title)
            } else {
                binding.temperatureDesc.text =
                    getString(R.string.setting_temperature_unit_fahrenheit_option_title)
            }
        }
    }

    override fun initData() {
        val languageStore = PreferencesStore.getInstance(this)
        val languageData = languageStore.getSelectedLanguage()
        if (languageData != null) {
            binding.languageDesc.text = languageData.name
        } else {
            // Falls back to "English" when no language has been saved.
            binding.languageDesc.text = "English"
        }
        // Compares the stored preference. Anything but celsiusUnit, including an empty stored
        // value, shows the Fahrenheit label.
        if (languageStore.getTemperatureUnit() == AppSettings.celsiusUnit) {
            binding.temperatureDesc.text = getString(R.string.setting_temperature_unit_celsius_option_title)
        } else {
            binding.temperatureDesc.text = getString(R.string.setting_temperature_unit_fahrenheit_option_title)
        }
        // The account title, delete-account and logout rows are shown only when WebUrls.loaded is
        // true.
        if (WebUrls.loaded) {
            val accountTitleLl: LinearLayout = binding.accountTitleLl
            SideSheetHelper.makeVisible(accountTitleLl)
            val deleteAccount: RelativeLayout = binding.deleteAccount
            SideSheetHelper.makeVisible(deleteAccount)
            val logout: RelativeLayout = binding.logout
            SideSheetHelper.makeVisible(logout)
        } else {
            val accountTitleLl2: LinearLayout = binding.accountTitleLl
            accountTitleLl2.hide()
            val deleteAccount2: RelativeLayout = binding.deleteAccount
            deleteAccount2.hide()
            val logout2: RelativeLayout = binding.logout
            logout2.hide()
        }
        // Read once here. Later refreshes happen only through notificationStatusPending in
        // onResume.
        updateNotificationStatus()
    }

    override fun initListeners() {
        // Observed with this activity as the lifecycle owner.
        viewModel
            .deleteResultLive
            .observe(this, FunctionObserverAdapter(ActionHandler(7, this) , 7))
    }

    override fun initObservers() {
        binding.notifications.setOnClickListener(clickListener)
        binding.language.setOnClickListener(clickListener)
        binding.feedBack.setOnClickListener(clickListener)
        binding.rateUs.setOnClickListener(clickListener)
        binding.about.setOnClickListener(clickListener)
        binding.termsOfUse.setOnClickListener(clickListener)
        binding.privacyPolicy.setOnClickListener(clickListener)
        binding.deleteAccount.setOnClickListener(clickListener)
        binding.logout.setOnClickListener(clickListener)
        binding.temperatureRl.setOnClickListener(clickListener)
        binding.connectorsRl.setOnClickListener(clickListener)
    }

    override fun loadData(): Unit = Unit

    /**
     * A property initializer runs in the constructor, so this listener already exists when
     * initObservers hands it to all eleven rows.
     */
    val clickListener = ClickHandler2(5, this)

/* Left out of the build: BaseActivity's viewModel property, which this screen overrides above, has this getter (see README), cannot compile against the served libraries.
    override fun getViewModel(): PageViewModel? {
        return viewModel
    }
*/

    override val insetsTarget: View? get() {
        return binding.root
    }

    fun updateNotificationStatus() {
        val manager = this.getSystemService("notification") as NotificationManager
        // NotificationManager.getImportance() returns IMPORTANCE_NONE (0) when the app's
        // notifications are blocked. Any other level shows "on".
        val isOn = manager.getImportance() != 0
        binding.notificationsDesc.setText(if (isOn) R.string.on else R.string.off)
    }

    fun logout() {
        // Chat history is cleared before the logout call, and the account rows are hidden
        // afterwards.
        ChatHistoryState.clear()
        LoginNavigator.from(this).logout()
        val accountTitleLl: LinearLayout = this.binding.accountTitleLl
        accountTitleLl.hide()
        val deleteAccount: RelativeLayout = this.binding.deleteAccount
        deleteAccount.hide()
        val logout: RelativeLayout = this.binding.logout
        logout.hide()
    }

    fun openAppStore() {
        val pkgName: String = getPackageName()
        try {
            this.startActivity(
                Intent("android.intent.action.VIEW",
                Uri.parse("market://details?id=" + pkgName))
                .apply { `package` = "com.android.vending" }
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            // Reached when that app is missing. The same details page is then opened as an https
            // link.
            this.startActivity(
                Intent("android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName)
            )
            )
        }

    }

    companion object {
        /** The callbacks' default code (read, never changed). */
        const val DEFAULT_CODE = 0
    }
}
