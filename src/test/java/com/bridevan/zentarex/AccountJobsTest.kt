package com.bridevan.zentarex

import android.app.Application
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.core.PreferencesStore
import app.core.WebUrls
import app.user.LoginNavigator
import app.util.Md5Utils
import com.bridevan.zentarex.ui.main.MainActivity
import com.bridevan.zentarex.ui.mine.account.EmailLoginActivity
import com.bridevan.zentarex.ui.mine.account.SignupActivity
import com.bridevan.zentarex.ui.mine.account.UserInfoActivity
import com.bridevan.zentarex.ui.mine.account.UserRenameActivity
import com.bridevan.zentarex.ui.settings.LanguageActivity
import com.bridevan.zentarex.ui.settings.SettingsActivity
import com.bridevan.zentarex.ui.settings.TemperatureActivity
import config.AppSettings
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Account and settings jobs A2, A3, A5, A7, A8, S1, S2 through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /** The app keeps its preferences and session in process-wide singletons; each test starts signed out. */
    @Before
    fun backend() {
        TestBackend.ensureStarted()
        LoginNavigator.from(app).logout()
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferencesStore.getInstance(app).preferences

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(80) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (cond()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun newEmail() = "u" + System.nanoTime() + "@example.com"

    /** Test setup only: an account made directly on the backend replacement, as the app would send it. */
    private fun registerOnBackend(email: String, pw: String) {
        val c = URL(System.getProperty("zentarex.baseUrl")!!.trimEnd('/') + "/api/user/register").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{\"email\":\"$email\",\"password\":\"${Md5Utils.getMD5(Md5Utils.getMD5(pw))}\"}".toByteArray()) }
        assertEquals(200, c.responseCode)
        c.inputStream.close()
    }

    /** A2's path: the email login screen, filled in and submitted. */
    private fun signInOnScreen(email: String, pw: String): EmailLoginActivity {
        val activity = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        activity.binding.userName.setText(email)
        activity.binding.password.setText(pw)
        activity.binding.login.performClick()
        waitFor("sign-in") { activity.isFinishing }
        return activity
    }

    private fun signedIn(): String {
        val email = newEmail()
        registerOnBackend(email, "secret123")
        signInOnScreen(email, "secret123")
        return email
    }

    @Test
    fun a2SignInWithEmailAndPassword() {
        val email = newEmail()
        registerOnBackend(email, "secret123")
        signInOnScreen(email, "secret123")
        assertTrue(WebUrls.loaded)
        assertTrue(prefs.getString("access_token", "")!!.isNotEmpty())
        assertTrue(prefs.getString("refresh_token", "")!!.isNotEmpty())
        assertEquals(email, LoginNavigator.from(app).getUserInfo()!!.userEmail)
    }

    @Test
    fun a2WrongPasswordStaysSignedOut() {
        val email = newEmail()
        registerOnBackend(email, "secret123")
        val activity = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        activity.binding.userName.setText(email)
        activity.binding.password.setText("wrong-pass")
        activity.binding.login.performClick()
        waitFor("login failure") { activity.binding.progressView.visibility != View.VISIBLE }
        assertFalse(activity.isFinishing)
        assertFalse(WebUrls.loaded)
        assertEquals("", prefs.getString("access_token", ""))
    }

    @Test
    fun a3SignUpWithEmail() {
        val email = newEmail()
        val activity = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        activity.binding.userName.setText(email)
        activity.binding.password.setText("secret123")
        activity.binding.signup.performClick()
        waitFor("sign-up") { activity.isFinishing }
        assertTrue(WebUrls.loaded)
        assertEquals(email, LoginNavigator.from(app).getUserInfo()!!.userEmail)
    }

    @Test
    fun a5ProfileCountsAndProStatusOnMineTab() {
        val email = signedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_main_act)!!.getTabAt(2)!!.select()
        waitFor("mine tab") { main.findViewById<android.widget.TextView>(R.id.user_email_tv_mine_frag)?.text?.toString() == email }
        val name = main.findViewById<android.widget.TextView>(R.id.user_name_tv_mine_frag)!!
        assertEquals(email.substringBefore('@'), name.text.toString())
        assertEquals("0", main.findViewById<android.widget.TextView>(R.id.following_count_tv_mine_frag)!!.text.toString())
        assertEquals(View.GONE, main.findViewById<View>(R.id.pro_tag_img_mine_frag)!!.visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.pro_cl_mine_frag)!!.visibility)

        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        waitFor("profile screen") { info.binding.userEmailTvUserInfoAct.text.toString() == email }
        assertEquals(View.GONE, info.binding.proInfoLlUserInfoAct.visibility)
    }

    @Test
    fun a7RenameMyself() {
        val email = signedIn()
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        assertEquals(email.substringBefore('@'), info.binding.userNameTvUserInfoAct.text.toString())
        info.binding.userNameClUserInfoAct.performClick()
        val renameIntent = shadowOf(info).nextStartedActivityForResult
        val rename = Robolectric.buildActivity(UserRenameActivity::class.java, renameIntent.intent).setup().get()
        assertEquals(email.substringBefore('@'), rename.binding.inputEtdUserRenameAct.text.toString())
        rename.binding.inputEtdUserRenameAct.setText("New Name")
        assertTrue(rename.binding.doneBtnUserRenameAct.isEnabled)
        rename.binding.doneBtnUserRenameAct.performClick()
        waitFor("rename") { rename.isFinishing }
        shadowOf(info).receiveResult(renameIntent.intent, shadowOf(rename).resultCode, shadowOf(rename).resultIntent)
        ShadowLooper.idleMainLooper()
        assertEquals("New Name", info.binding.userNameTvUserInfoAct.text.toString())
        // The name is stored on the server: a fresh profile screen loads it back.
        val again = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        waitFor("new name from the server") { again.binding.userNameTvUserInfoAct.text.toString() == "New Name" }
    }

    @Test
    fun a8LogOut() {
        signedIn()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, settings.binding.logout.visibility)
        settings.binding.logout.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(WebUrls.loaded)
        assertEquals("", prefs.getString("access_token", ""))
        assertEquals(null, LoginNavigator.from(app).getUserInfo())
        assertEquals(View.GONE, settings.binding.logout.visibility)
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun s1ChangeAppLanguage() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val languages = language.LanguageUtils.languages
        val target = languages.indexOfFirst { it.languageCode.startsWith("fr") }
        assertTrue(target > 0)
        clickRow(activity.binding.languageRlvLanguageAct, target)
        assertTrue(activity.isFinishing)
        assertEquals(languages[target].languageCode, PreferencesStore.getInstance(app).selectedLanguage!!.languageCode)
        assertEquals(languages[target].languageCode, AppSettings.languageCode)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun s2ChangeTemperatureUnit() {
        val controller = Robolectric.buildActivity(TemperatureActivity::class.java).setup()
        val activity = controller.get()
        val other = if (activity.temperatureUnit == AppSettings.celsiusUnit) 1 else 0
        val unit = if (other == 1) AppSettings.fahrenheitUnit else AppSettings.celsiusUnit
        clickRow(activity.binding.rlvTemperatureAct, other)
        controller.pause()
        assertEquals(unit, prefs.getString("temperature_unit", ""))
        assertEquals(unit, PreferencesStore.getInstance(app).temperatureUnit)
    }
}
