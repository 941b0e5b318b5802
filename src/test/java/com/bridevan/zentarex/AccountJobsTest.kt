/*
 * Drives the app's account, settings and in-app web screens end to end under Robolectric, against
 * an HTTP backend whose base URL comes from the zentarex.baseUrl system property. Tests build real
 * activities, type into their bindings and click, then poll with waitFor until background network
 * work shows up on screen or in preferences. Accounts are made either on screen or straight
 * through the backend's register endpoint. Session state lives in app singletons
 * (PreferencesStore, AppSettings, WebUrls, LoginNavigator) that outlive a single test. Screens
 * started for a result are chained by hand: the started intent is read from the shadow activity
 * and the answer is delivered with receiveResult.
 */
package com.bridevan.zentarex

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.core.PreferencesStore
import app.core.WebUrls
import app.user.LoginNavigator
import app.util.Md5Utils
import app.work.TokenRefresher
import com.bridevan.zentarex.ui.main.MainActivity
import com.bridevan.zentarex.ui.mine.account.EmailLoginActivity
import com.bridevan.zentarex.ui.mine.account.LoginActivity
import com.bridevan.zentarex.ui.mine.account.RestPswActivity
import com.bridevan.zentarex.ui.mine.account.SignupActivity
import com.bridevan.zentarex.ui.mine.account.UserInfoActivity
import com.bridevan.zentarex.ui.mine.account.UserRenameActivity
import com.bridevan.zentarex.ui.settings.AboutActivity
import com.bridevan.zentarex.ui.settings.DebugListActivity
import com.bridevan.zentarex.ui.settings.LanguageActivity
import com.bridevan.zentarex.ui.settings.SettingsActivity
import com.bridevan.zentarex.ui.settings.TemperatureActivity
import com.bridevan.zentarex.web.YSWebviewActivity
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
import org.robolectric.shadows.ShadowToast

/** Account, settings and web jobs A1-A11, S1-S6 and B1 through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /** The app keeps its preferences and session in process-wide singletons; each test starts signed out. */
    @Before
    fun backend() {
        TestBackend.ensureStarted()
        // Logging out here clears any session left by an earlier test. Without it, the checks for
        // an empty access_token or WebUrls.loaded being false would depend on test order.
        LoginNavigator.from(app).logout()
    }

    /**
     * A getter rather than a stored value, so each access returns the application of the test that
     * is currently running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * The preferences behind PreferencesStore. Tests read the token keys ("access_token",
     * "refresh_token", "refresh_token_time") from them directly.
     */
    private val prefs get() = PreferencesStore.getInstance(app).preferences

    /**
     * Polls for network results that arrive off the main thread. Each round runs main-looper tasks
     * due within 50 ms, checks cond, and sleeps 100 ms if it is still false. A condition that is
     * already met returns before any sleep. After 80 rounds (about 8 s of sleeping plus looper
     * time) it fails, naming what it waited for.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(80) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (cond()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * nanoTime gives each call its own address, so a registration never clashes with one made
     * earlier on the same backend.
     */
    private fun newEmail() = "u" + System.nanoTime() + "@example.com"

    /** Test setup only: an account made directly on the backend replacement, as the app would send it. */
    private fun registerOnBackend(email: String, pw: String) {
        // The !! fails at once if the base URL property is missing. trimEnd('/') keeps the joined
        // path from getting a double slash.
        val c = URL(System.getProperty("zentarex.baseUrl")!!.trimEnd('/') + "/api/user/register").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // The password is hashed twice with Md5Utils.getMD5, so that a later on-screen sign-in
        // typing the plain password produces a matching value.
        c.outputStream.use { it.write("{\"email\":\"$email\",\"password\":\"${Md5Utils.getMD5(Md5Utils.getMD5(pw))}\"}".toByteArray()) }
        // Reading responseCode sends the request. A non-200 answer stops the test here rather than
        // later, as a confusing sign-in failure.
        assertEquals(200, c.responseCode)
        c.inputStream.close()
    }

    /** A2's path: the email login screen, filled in and submitted. */
    private fun signInOnScreen(email: String, pw: String): EmailLoginActivity {
        // setup() takes the activity through create, start and resume, so its binding and
        // listeners exist before the fields are filled.
        val activity = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        activity.binding.userName.setText(email)
        activity.binding.password.setText(pw)
        activity.binding.login.performClick()
        // A successful sign-in closes the email login screen, so isFinishing marks the moment the
        // tokens have been stored.
        waitFor("sign-in") { activity.isFinishing }
        return activity
    }

    /**
     * Registers a fresh account with the fixed password "secret123" and signs it in on screen. It
     * returns the email so tests can compare profile fields with it.
     */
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
        // All three effects of a sign-in are checked: the web URLs are loaded, both tokens are
        // stored, and the user info carries the signed-in email.
        assertTrue(WebUrls.loaded)
        assertTrue(prefs.getString("access_token", "")!!.isNotEmpty())
        assertTrue(prefs.getString("refresh_token", "")!!.isNotEmpty())
        assertEquals(email, LoginNavigator.from(app).getUserInfo()!!.userEmail)
    }

    @Test
    fun a2RequestsAreNotSignedWithThePublicAppName() {
        var sent: okhttp3.Request? = null
        // addInterceptor on newBuilder appends after the app client's own interceptors. The
        // captured request therefore already carries any query parameters those added.
        val client = com.bridevan.zentarex.network.OkhttpClient.okHttpClient.newBuilder()
            .addInterceptor { chain -> chain.request().also { sent = it }.let(chain::proceed) }.build()
        // execute() is synchronous, so sent is set before the assertions. The response is closed
        // only to release the connection.
        client.newCall(okhttp3.Request.Builder().url(AppSettings.octoBaseUrl.trimEnd('/') + "/api/user/info").build()).execute().close()
        assertEquals(AppSettings.appName, sent!!.url.queryParameter("access_key"))
        // No signing key is set here, and the app name sent beside it is no secret to sign with.
        assertEquals(null, sent!!.url.queryParameter("signature"))
    }

    @Test
    fun a2WrongPasswordStaysSignedOut() {
        val email = newEmail()
        registerOnBackend(email, "secret123")
        val activity = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        activity.binding.userName.setText(email)
        activity.binding.password.setText("wrong-pass")
        activity.binding.login.performClick()
        // A hidden progress view marks the end of the refused request. The screen must stay open
        // with no token stored.
        waitFor("login failure") { activity.binding.progressView.visibility != View.VISIBLE }
        assertFalse(activity.isFinishing)
        assertFalse(WebUrls.loaded)
        assertEquals("", prefs.getString("access_token", ""))
    }

    @Test
    fun a2FormsStandUnderTheBarOneFieldBelowAnother() {
        val login = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get().binding
        val reset = Robolectric.buildActivity(RestPswActivity::class.java).setup().get().binding
        val signup = Robolectric.buildActivity(SignupActivity::class.java).setup().get().binding
        // Runs pending layout so positions and heights are real before comparing them.
        ShadowLooper.idleMainLooper()
        // The vertical position of the view in its window, in pixels.
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        for (form in listOf(listOf(login.actionBarView, login.userName, login.password, login.login),
                listOf(reset.actionBarView, reset.userName, reset.reset), listOf(signup.actionBarView, signup.userName, signup.password, signup.signup)))
            // For each neighbouring pair in a form, the later view must be shown and have height.
            // It must start at or below the bottom of the one above it, and its bottom must lie
            // within the root view's height.
            form.zipWithNext { a, b -> assertTrue(b.isShown && b.height > 0 && top(b) >= top(a) + a.height && top(b) + b.height <= b.rootView.height) }
        // The forgot-password link and the eyes that show the passwords can be seen and tapped.
        assertTrue(listOf(login.forgetPassword, login.showOrHidePassword, signup.showOrHidePassword).all { it.isShown && it.width > 0 })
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
        // Tab index 2 is the mine tab, as the wait below shows.
        main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_main_act)!!.getTabAt(2)!!.select()
        // The email shows up only after the profile request returns, so the check polls for it.
        waitFor("mine tab") { main.findViewById<android.widget.TextView>(R.id.user_email_tv_mine_frag)?.text?.toString() == email }
        val name = main.findViewById<android.widget.TextView>(R.id.user_name_tv_mine_frag)!!
        assertEquals(email.substringBefore('@'), name.text.toString())
        assertEquals("0", main.findViewById<android.widget.TextView>(R.id.following_count_tv_mine_frag)!!.text.toString())
        // For an account without a subscription, the pro tag is hidden and the pro card is
        // offered.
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
        // The rename screen is started for a result. The test builds it from the very intent the
        // profile screen started, so it receives the same extras.
        val renameIntent = shadowOf(info).nextStartedActivityForResult
        val rename = Robolectric.buildActivity(UserRenameActivity::class.java, renameIntent.intent).setup().get()
        assertEquals(email.substringBefore('@'), rename.binding.inputEtdUserRenameAct.text.toString())
        rename.binding.inputEtdUserRenameAct.setText("New Name")
        // The done button becomes enabled once the text differs.
        assertTrue(rename.binding.doneBtnUserRenameAct.isEnabled)
        rename.binding.doneBtnUserRenameAct.performClick()
        waitFor("rename") { rename.isFinishing }
        // Separately built activities don't deliver results to each other, so the rename screen's
        // result code and intent are passed to the profile screen by hand.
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
        // The logout click opens a confirmation dialog, and its positive button confirms.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs whatever the confirmation posted to the main thread before checking the signed-out
        // state.
        ShadowLooper.idleMainLooper()
        assertFalse(WebUrls.loaded)
        assertEquals("", prefs.getString("access_token", ""))
        assertEquals(null, LoginNavigator.from(app).getUserInfo())
        // The logout row hides itself once no one is signed in.
        assertEquals(View.GONE, settings.binding.logout.visibility)
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        // Measure and layout with a fixed 1080x2000 frame make the RecyclerView bind its rows.
        // Without that, findViewHolderForAdapterPosition returns null and the !! fails. The target
        // row must lie within the 2000 px.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun s1ChangeAppLanguage() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val languages = language.LanguageUtils.languages
        // indexOfFirst returns -1 when no code starts with "fr". Checking target > 0 also rules
        // out the first row, so the chosen language is not the first entry.
        val target = languages.indexOfFirst { it.languageCode.startsWith("fr") }
        assertTrue(target > 0)
        clickRow(activity.binding.languageRlvLanguageAct, target)
        // Picking a language closes the screen, saves the choice in both PreferencesStore and
        // AppSettings, and starts MainActivity again.
        assertTrue(activity.isFinishing)
        assertEquals(languages[target].languageCode, PreferencesStore.getInstance(app).selectedLanguage!!.languageCode)
        assertEquals(languages[target].languageCode, AppSettings.languageCode)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun s2ChangeTemperatureUnit() {
        val controller = Robolectric.buildActivity(TemperatureActivity::class.java).setup()
        val activity = controller.get()
        // Chooses the row of the unit not currently in use: index 1 when the current unit is
        // Celsius (its Fahrenheit row), otherwise index 0 for Celsius.
        val other = if (activity.temperatureUnit == AppSettings.celsiusUnit) 1 else 0
        val unit = if (other == 1) AppSettings.fahrenheitUnit else AppSettings.celsiusUnit
        clickRow(activity.binding.rlvTemperatureAct, other)
        // Pausing the screen first means anything it saves on leaving is written before the
        // checks.
        controller.pause()
        assertEquals(unit, prefs.getString("temperature_unit", ""))
        assertEquals(unit, PreferencesStore.getInstance(app).temperatureUnit)
    }

    /**
     * Reads the text of the app's custom toast layout. It returns "" when there is no toast or it
     * lacks that text view.
     */
    private fun lastToast(): String =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text_view)?.text?.toString().orEmpty()

    private fun httpGet(url: String): Pair<Int, String> {
        val c = URL(url).openConnection() as HttpURLConnection
        // For codes of 400 and above the body is read from errorStream; reading inputStream would
        // throw. The pair is the code and the body text.
        return c.responseCode to (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().use { it.readText() }
    }

    /**
     * Device setup: no platform Credential Manager service (as before Android 14), so Credential
     * Manager takes the provider that the manifest names, the Google sign-in stand-in.
     */
    private fun noPlatformCredentialService() =
        org.robolectric.shadows.ShadowServiceManager.setServiceAvailability(android.content.Context.CREDENTIAL_SERVICE, false)

    @Test
    fun a1SignInWithGoogle() {
        val email = "g" + System.nanoTime() + "@gmail.example"
        // Gives the device one account of type "com.google", which the Google sign-in path can
        // offer.
        shadowOf(AccountManager.get(app)).addAccount(Account(email, "com.google"))
        noPlatformCredentialService()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // phoneLoginLayout is the row labelled "Continue with Google", as the signed-out Me tab
        // test shows.
        activity.quickLoginFragment.phoneLoginLayout.performClick()
        waitFor("Google sign-in") { activity.isFinishing }
        assertTrue(WebUrls.loaded)
        assertTrue(prefs.getString("access_token", "")!!.isNotEmpty())
        // The profile can arrive after the login screen has closed, so its email is polled for
        // separately.
        waitFor("profile of the Google account") { LoginNavigator.from(app).getUserInfo()?.userEmail == email }
    }

    @Test
    fun a1WithoutGoogleAccountExplainsHowToAddOne() {
        noPlatformCredentialService()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        activity.quickLoginFragment.phoneLoginLayout.performClick()
        // The dialog checked for is the platform android.app.AlertDialog, not the androidx one
        // used by the settings screen.
        waitFor("the add-an-account dialog") { ShadowDialog.getLatestDialog() is android.app.AlertDialog }
        // The loading view must be gone, so the screen is not left spinning behind the dialog.
        assertEquals(View.GONE, activity.binding.loadingView.visibility)
        assertFalse(WebUrls.loaded)
    }

    @Test
    fun a4ResetForgottenPassword() {
        val email = newEmail()
        registerOnBackend(email, "secret123")
        val login = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        login.binding.forgetPassword.performClick()
        // The reset screen is built from the intent the login screen started when the
        // forgot-password link was clicked.
        val reset = Robolectric.buildActivity(RestPswActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        reset.binding.userName.setText(email)
        reset.binding.reset.performClick()
        waitFor("reset mail sent") { reset.isFinishing }
        assertEquals(app.getString(R.string.sp_rest_psd_success), lastToast())
    }

    @Test
    fun a4ResetRulesOutBadAndUnknownEmails() {
        val reset = Robolectric.buildActivity(RestPswActivity::class.java).setup().get()
        reset.binding.userName.setText("not-an-email")
        reset.binding.reset.performClick()
        // The malformed address is refused locally: the field error is set at once, with no wait.
        assertEquals(app.getString(R.string.email_error), reset.binding.userName.error?.toString())
        reset.binding.userName.setText(newEmail())
        // A well-formed but unregistered address does go to the server. The test waits for the
        // progress view to hide, and the server's message then appears as the toast.
        reset.binding.reset.performClick()
        waitFor("the server's refusal") { reset.binding.progressView.visibility != View.VISIBLE }
        assertFalse(reset.isFinishing)
        assertEquals("no account with this email", lastToast())
    }

    @Test
    fun a6ChangeAvatar() {
        signedIn()
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        info.binding.userIconClUserInfoAct.performClick()
        val pick = shadowOf(info).nextStartedActivityForResult
        // Tapping the avatar starts a picker for a result.
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A cancelled pick starts nothing.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        // After a cancelled pick, no further screen has been started.
        assertEquals(null, shadowOf(info).nextStartedActivityForResult)
        info.binding.userIconClUserInfoAct.performClick()
        val pickAgain = shadowOf(info).nextStartedActivityForResult
        val picture = Uri.parse("content://media/external/images/media/7")
        // Encodes an 8x8 bitmap as PNG bytes, so the app reads a real image from the picked URI.
        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Registers those bytes as the content of the picked URI, so the app's content resolver
        // can open it.
        shadowOf(app.contentResolver).registerInputStream(picture, java.io.ByteArrayInputStream(png))
        shadowOf(info).receiveResult(pickAgain.intent, Activity.RESULT_OK, Intent().setData(picture))
        var crop: Intent? = null
        // The crop request is started only after the picked image is handled, so the test polls
        // for it.
        waitFor("the crop screen") { crop = shadowOf(info).nextStartedActivityForResult?.intent; crop != null }
        assertEquals("com.android.camera.action.CROP", crop!!.action)
        // The crop app writes the square picture back to the same file and answers OK.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null)
        waitFor("avatar uploaded and saved") { info.userInfoUpdated }
        assertEquals("Done", lastToast())
        val again = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        // The new icon URL must point under "/files/". Fetching it must then return 200, which
        // shows the upload is actually served.
        waitFor("the new avatar from the server") { again.userInfo?.userIcon.orEmpty().contains("/files/") }
        val (code, _) = httpGet(again.userInfo!!.userIcon)
        assertEquals(200, code)
    }

    @Test
    fun a9DeleteMyAccount() {
        val email = signedIn()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.binding.deleteAccount.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A hidden logout row marks that the deletion finished and the session was cleared.
        waitFor("account deleted") { settings.binding.logout.visibility == View.GONE }
        assertFalse(WebUrls.loaded)
        assertEquals("", prefs.getString("access_token", ""))
        // The account is gone on the server: the same email and password no longer sign in.
        val login = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        login.binding.userName.setText(email)
        login.binding.password.setText("secret123")
        login.binding.login.performClick()
        // The sign-in with the old password must fail; a hidden progress view marks the refusal.
        waitFor("login refused") { login.binding.progressView.visibility != View.VISIBLE }
        assertFalse(WebUrls.loaded)
    }

    @Test
    fun a10StaySignedInRefreshesStaleToken() {
        signedIn()
        val oldAccess = prefs.getString("access_token", "")
        val oldRefresh = PreferencesStore.getInstance(app).refreshToken
        // Within two hours of the last refresh nothing is sent.
        prefs.edit().putLong("refresh_token_time", System.currentTimeMillis() - 3600_000L).commit()
        TokenRefresher.refreshTokenIfNeeded(app)
        // A fixed sleep gives any background refresh time to run before checking that the refresh
        // token is unchanged.
        Thread.sleep(500)
        assertEquals(oldRefresh, PreferencesStore.getInstance(app).refreshToken)
        // Three hours since the last refresh passes the two-hour limit, so this call must replace
        // both tokens.
        prefs.edit().putLong("refresh_token_time", System.currentTimeMillis() - 3 * 3600_000L).commit()
        TokenRefresher.refreshTokenIfNeeded(app)
        // The app stores the new refresh token, then (a disk write later) its time: wait for both.
        waitFor("token refreshed") { PreferencesStore.getInstance(app).refreshToken != oldRefresh && prefs.getLong("refresh_token_time", 0) > System.currentTimeMillis() - 60_000L }
        assertTrue(prefs.getString("access_token", "") != oldAccess)
        // The stored refresh time must now be within the last minute.
        assertTrue(System.currentTimeMillis() - prefs.getLong("refresh_token_time", 0) < 60_000L)
        assertTrue(WebUrls.loaded)
        // The new token is the one the app now sends: the profile still loads.
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        waitFor("profile with the new token") { info.binding.userEmailTvUserInfoAct.text.isNotEmpty() }
    }

    @Test
    fun a10RefusedAccessTokenIsRefreshedAndTheCallGoesThrough() {
        signedIn()
        val oldRefresh = PreferencesStore.getInstance(app).refreshToken
        // Setup: the name changes on the server (another device), then the server stops taking the
        // access token the app holds (as once it expires) and answers API calls with code 401.
        val c = URL(System.getProperty("zentarex.baseUrl")!!.trimEnd('/') + "/api/user/info").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // The current, still-accepted access token is used here, before it is replaced below.
        c.setRequestProperty("Authorization", "Bearer " + AppSettings.accessToken)
        c.outputStream.use { it.write("{\"userName\":\"Renewed\"}".toByteArray()) }
        assertEquals(200, c.responseCode)
        // Only the app's in-memory token is changed, so the next app call is sent with a value the
        // server refuses.
        AppSettings.accessToken = "expired-access-token"
        // The profile screen shows the stored name, then loads the server's: only a retried call brings it.
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        waitFor("profile loaded after a silent refresh") { info.binding.userNameTvUserInfoAct.text.toString() == "Renewed" }
        assertTrue(WebUrls.loaded)
        // After the silent refresh, both the refresh token and the access token are new values.
        assertTrue(PreferencesStore.getInstance(app).refreshToken != oldRefresh)
        assertTrue(AppSettings.accessToken != "expired-access-token")
    }

    @Test
    fun a11ReadTermsAndPrivacy() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.binding.termsOfUse.performClick()
        val terms = shadowOf(settings).nextStartedActivity
        assertEquals(YSWebviewActivity::class.java.name, terms.component!!.className)
        val web = Robolectric.buildActivity(YSWebviewActivity::class.java, terms).setup().get()
        // The URL actually loaded by the web view inside the stack item, not just the one passed
        // in the intent.
        val url = shadowOf(web.getYsStackItemWebView().webView).lastLoadedUrl
        assertEquals(WebUrls.termsOfUseUrl, url)
        val (code, page) = httpGet(url)
        assertEquals(200, code)
        // Besides a 200 code, the body must contain the "TermsofUse" marker.
        assertTrue(page.contains("TermsofUse"))

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        login.quickLoginFragment.agreementLink.performClick()
        val privacy = shadowOf(login).nextStartedActivity
        // The privacy link passes its page as the "url" extra. That page must also answer 200.
        assertEquals(WebUrls.privacyPolicyUrl, privacy.getStringExtra("url"))
        assertEquals(200, httpGet(WebUrls.privacyPolicyUrl).first)
    }

    @Test
    fun s3OpenSystemNotificationSettings() {
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        // With notifications blocked, the settings row must read "off".
        notifications.setImportance(android.app.NotificationManager.IMPORTANCE_NONE)
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val settings = controller.get()
        assertEquals(app.getString(R.string.off), settings.binding.notificationsDesc.text.toString())
        settings.binding.notifications.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        // The row opens the system's per-app notification page, with this app's package in the
        // extra.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.action)
        assertEquals(app.packageName, intent.getStringExtra("android.provider.extra.APP_PACKAGE"))
        // The user turns notifications on in the system screen and comes back.
        notifications.setImportance(android.app.NotificationManager.IMPORTANCE_DEFAULT)
        // Pausing and resuming makes the screen re-read the notification state, so the row
        // switches to "on".
        controller.pause().resume()
        assertEquals(app.getString(R.string.on), settings.binding.notificationsDesc.text.toString())
    }

    @Test
    fun s7SettingsRowsShowTheirTitlesInAList() {
        signedIn()
        val b = Robolectric.buildActivity(SettingsActivity::class.java).setup().get().binding
        assertTrue(texts(b.language).contains(app.getString(R.string.language)))
        assertTrue(texts(b.logout).contains(app.getString(R.string.logout)))
        // The logout row lies below the language row, and the language row has height, so the rows
        // form a visible list.
        assertTrue(b.logout.top >= b.language.bottom && b.language.height > 0)
    }

    @Test
    fun s4FeedbackByEmail() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.binding.feedBack.performClick()
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a SENDTO intent with the "mailto:" scheme. Its subject must contain
        // the app's versionName.
        @Suppress("DEPRECATION") val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf("support@app.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains(AppSettings.versionName))
    }

    @Test
    fun s5RateTheAppFallsBackToTheStore() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.binding.rateUs.performClick()
        var store: Intent? = null
        // The store intent is polled rather than read once, so it also counts if it is started
        // after the click returns.
        waitFor("the store page") { store = shadowOf(settings).nextStartedActivity; store != null }
        assertEquals(Intent.ACTION_VIEW, store!!.action)
        // The store link is built from this app's package name.
        assertEquals("market://details?id=" + app.packageName, store!!.dataString)
    }

    @Test
    fun s6VersionAndGatedDebugList() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The version text is "v" followed by the installed package's versionName.
        assertEquals("v" + app.packageManager.getPackageInfo(app.packageName, 0).versionName, about.binding.versionTextView.text.toString())
        // Taps more than 1.5 s apart start the count again.
        repeat(4) { about.binding.imageViewIcon.performClick() }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        about.binding.imageViewIcon.performClick()
        assertEquals(null, shadowOf(about).nextStartedActivity)
        // Three more taps make four in the new run, which is still not enough. The next tap is the
        // fifth in a row and opens the debug list.
        repeat(3) { about.binding.imageViewIcon.performClick() }
        assertEquals(null, shadowOf(about).nextStartedActivity)
        about.binding.imageViewIcon.performClick()
        val debug = shadowOf(about).nextStartedActivity
        assertEquals(DebugListActivity::class.java.name, debug.component!!.className)
        val list = Robolectric.buildActivity(DebugListActivity::class.java, debug).setup().get()
        // The debug list stays hidden until a password is accepted.
        assertEquals(View.GONE, list.binding.rvDebugList.visibility)
        list.binding.etPassword.setText("wrong")
        list.binding.etPassword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        assertEquals(View.GONE, list.binding.rvDebugList.visibility)
        // A wrong password leaves the list hidden and empties the field.
        assertEquals("", list.binding.etPassword.text.toString())
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun s6AboutAndTermsStandBelowTheirBars() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_main_act)!!.getTabAt(2)!!.select()
        waitFor("mine tab") { main.findViewById<View>(R.id.settings_cl_mine_frag)?.isShown == true }
        main.findViewById<View>(R.id.settings_cl_mine_frag)!!.performClick()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // getGlobalVisibleRect returns false for a view with nothing on screen. The assertion
        // fails with the view named, before its rectangle is compared.
        fun rect(v: View) = android.graphics.Rect().also { assertTrue("$v", v.getGlobalVisibleRect(it)) }
        settings.binding.about.performClick()
        val aboutScreen = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val about = aboutScreen.binding
        val (bar, icon, version) = listOf(about.actionBarView, about.imageViewIcon, about.versionTextView).map(::rect)
        // The icon sits below the bar, the version text sits below the icon, and the text has
        // width.
        assertTrue("$bar $icon $version", icon.top >= bar.bottom && version.top >= icon.bottom && version.width() > 0)
        // The bar's back arrow closes the screen.
        about.actionBarView.leftButton.performClick()
        assertTrue(aboutScreen.isFinishing)
        settings.binding.termsOfUse.performClick()
        val web = Robolectric.buildActivity(YSWebviewActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val page = rect(web.getYsStackItemWebView())
        // The web page must start below both the bar and the close image, and take more than half
        // the screen's height.
        assertTrue("$page", page.top >= rect(web.binding.actionBarView).bottom && page.top >= rect(web.binding.closeImageView).bottom && page.height() > web.binding.root.height / 2)
    }

    @Test
    fun b1OpenWebPageInApp() {
        TestBackend.ensureStarted()
        val page = System.getProperty("zentarex.baseUrl")!!.trimEnd('/') + "/static/About.html"
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("url", page)).setup().get()
        var web: Intent? = null
        // Drains every activity MainActivity started and keeps the last web screen found, since
        // other screens may be started alongside it.
        while (true) {
            val next = shadowOf(main).nextStartedActivity ?: break
            if (next.component?.className == YSWebviewActivity::class.java.name) web = next
        }
        assertEquals(page, web!!.getStringExtra("url"))
        val activity = Robolectric.buildActivity(YSWebviewActivity::class.java, web).setup().get()
        assertEquals(page, shadowOf(activity.getYsStackItemWebView().webView).lastLoadedUrl)
        // An app link inside the page leaves the WebView for the app's own handler.
        val client = shadowOf(activity.getYsStackItemWebView().webView).webViewClient
        // A minimal main-frame GET request for the app's own scheme, as a click on such a link in
        // the page would produce.
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = Uri.parse("zentarex://history")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the web view does not load the link. Instead, the app starts an ACTION_VIEW
        // intent with the same URI.
        assertTrue(client.shouldOverrideUrlLoading(activity.getYsStackItemWebView().webView, request))
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("zentarex://history", view.dataString)
        // A full-screen video covers the page; back leaves full screen and keeps the page open.
        val video = View(activity)
        // Showing a custom view attaches the video to the screen.
        shadowOf(activity.getYsStackItemWebView().webView).webChromeClient!!.onShowCustomView(video, null)
        assertTrue(video.parent != null)
        val back = android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK)
        // The back key is consumed: it detaches the video, and the web screen stays open.
        assertTrue(activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, back))
        assertEquals(null, video.parent)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun a3SignUpChecksEmailAndPasswordBeforeSending() {
        val activity = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        // An address without a dotted domain is refused with the format error before anything is
        // sent.
        activity.binding.userName.setText("someone@nowhere")
        activity.binding.password.setText("secret123")
        activity.binding.signup.performClick()
        assertEquals(app.getString(R.string.login_error_email_format), activity.binding.userName.error?.toString())
        activity.binding.userName.setText(newEmail())
        // The length counts after trimming.
        activity.binding.password.setText("  abc  ")
        activity.binding.signup.performClick()
        assertEquals(app.getString(R.string.login_error_password_length), activity.binding.password.error?.toString())
        activity.binding.password.setText("   ")
        activity.binding.signup.performClick()
        assertEquals(app.getString(R.string.login_error_password_empty), activity.binding.password.error?.toString())
        // Nothing was sent: a request with the new email would have made the account.
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertFalse(activity.isFinishing)
        assertFalse(WebUrls.loaded)
    }

    /**
     * Collects the text of every TextView under v, depth first. Views that are neither TextView
     * nor ViewGroup add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    @Test
    fun a3MeTabSignedOutLeadsToTheLoginSheetAndSignUp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_main_act)!!.getTabAt(2)!!.select()
        ShadowLooper.idleMainLooper()
        val header = main.findViewById<View>(R.id.user_info_cl_mine_frag)!!
        // While signed out, the header's only non-empty text is "Log in".
        assertEquals(listOf("Log in"), texts(header).filter { it.isNotEmpty() })
        header.performClick()
        // Reads started activities until the login screen turns up. first throws if the sequence
        // runs out without one.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == LoginActivity::class.java.name }
        val login = Robolectric.buildActivity(LoginActivity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper()
        val sheet = login.quickLoginFragment
        // The row field names don't match their labels; these checks pin which label each row
        // shows.
        assertEquals(listOf("Continue with Google"), texts(sheet.phoneLoginLayout))
        assertEquals(listOf("Log in with email"), texts(sheet.guestLoginLayout))
        assertEquals(listOf("Not now"), texts(sheet.emailLoginLayout))
        assertTrue(sheet.termsLink.text.contains("Sign up"))
        sheet.termsLink.performClick()
        assertEquals(SignupActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun composeWithoutRecipientAsksForOne() {
        signedIn()
        // Calls the backend directly with the current access token and returns the "data" member
        // of the JSON reply.
        fun api(method: String, path: String, body: String? = null): com.google.gson.JsonElement {
            val c = URL(System.getProperty("zentarex.baseUrl")!!.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
            c.requestMethod = method
            c.setRequestProperty("Authorization", "Bearer " + AppSettings.accessToken)
            if (body != null) { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.use { it.write(body.toByteArray()) } }
            return com.google.gson.JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject.get("data")
        }
        // Setup: Gmail connected, as Google's consent screen hands the app a code.
        api("POST", "api/integrations/oauth/exchange-code", """{"provider":"google","code":"c1","scopes":["https://www.googleapis.com/auth/gmail.readonly"]}""")
        // The id of the first email in the normal list, opened below in the detail screen.
        val id = api("GET", "api/integrations/emails?list_type=normal&page=1").asJsonObject.getAsJsonArray("items")[0].asJsonObject.get("id").asInt
        val intent = Intent(app, com.bridevan.zentarex.ui.email.EmailDetailActivity::class.java).putExtra("email_id", id)
        val detail = Robolectric.buildActivity(com.bridevan.zentarex.ui.email.EmailDetailActivity::class.java, intent).setup().get()
        // The detail loads over the network, so emailDetail is polled until it is set.
        waitFor("detail shown") { detail.emailDetail != null }
        detail.binding.forwardLlEmailDetailAct.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = detail.supportFragmentManager.findFragmentByTag("ReplyEmailPopup") as com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment
        // The sender account loads after the sheet opens. Sending is tried only once it is set, so
        // the toast can only come from the missing recipient.
        waitFor("sender account") { sheet.selectedConnector != null }
        sheet.binding.sendImgReplyEmail.performClick()
        assertEquals("Please add a recipient", ShadowToast.getTextOfLatestToast())
    }
}
