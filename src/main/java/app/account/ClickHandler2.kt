package app.account

import app.core.WebUrls
import app.imageviewer.SettingsDialogClickListener
import callback.ResultCallback
import config.AppSettings
import androidx.media3.common.TrackSelectionOverride as Y_2
import zentarex.util.SideSheetHelper
import review.ReviewCompleteListener
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.os.Message
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckedTextView
import androidx.credentials.CredentialOption
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption

import androidx.appcompat.widget.Toolbar
import androidx.media3.ui.TrackSelectionView

import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.material.datepicker.MaterialCalendar
import com.google.android.material.internal.NavigationMenuItemView
import com.bridevan.zentarex.R
import com.bridevan.zentarex.ui.home.ConnectorsActivity
import com.bridevan.zentarex.ui.mine.account.EmailLoginActivity
import com.bridevan.zentarex.ui.mine.account.LoginActivity
import com.bridevan.zentarex.ui.mine.account.QuickLoginFragment
import com.bridevan.zentarex.ui.mine.account.RestPswActivity
import com.bridevan.zentarex.ui.mine.account.SignupActivity
import com.bridevan.zentarex.ui.settings.AboutActivity
import com.bridevan.zentarex.ui.settings.LanguageActivity
import com.bridevan.zentarex.ui.settings.SettingsActivity
import com.bridevan.zentarex.ui.settings.TemperatureActivity
import com.bridevan.zentarex.web.YSWebviewActivity

import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Executors
import java.util.regex.Pattern

/**
 * One listener serves many screens: kind picks the branch and fixes the type that target must
 * have, so a mismatched pair throws ClassCastException at that branch's cast. Any kind outside 0
 * to 12 falls to the else branch, which also casts v.
 */
class ClickHandler2(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {

        0 -> {
            val activity = target as EmailLoginActivity
            if (v.equals(activity.binding.showOrHidePassword)) {
                activity.passwordVisible = !activity.passwordVisible
                if (activity.passwordVisible) {
                    activity.binding.password.transformationMethod =
                        SingleLineTransformationMethod.getInstance()
                    activity.binding.showOrHidePassword.setImageResource(R.drawable.show_password)
                } else {
                    activity.binding.password.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    activity.binding.showOrHidePassword.setImageResource(R.drawable.hide_password)
                }
                // Puts the cursor back at the end after the transformation method changes.
                activity.binding.password.setSelection(activity.binding.password.text.toString().length)
            } else if (v.equals(activity.binding.login)) {
                // This trim strips every character up to and including space, control characters
                // as well.
                val email = activity.binding.userName.text.toString().trim { it <= ' ' }
                if (!Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}").matcher(email).matches()) {
                    activity.binding.userName.error = activity.getString(R.string.login_error_email_format)
                    activity.binding.userName.requestFocus()
                } else {
                    val password = activity.binding.password.text.toString().trim { it <= ' ' }
                    // The length is taken after trimming, so "  abc  " counts as 3 and fails. A
                    // length of 0 gets the empty message, 1 to 5 the length message, 6 or more is
                    // accepted.
                    if (password.length < 6) {
                        activity.binding.password.error = activity.getString(if (password.length < 1) R.string.login_error_password_empty else R.string.login_error_password_length)
                        activity.binding.password.requestFocus()
                    } else {
                        // The keyboard is hidden and progress shown before the login call starts.
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(activity.binding.userName.windowToken, 0)
                        SideSheetHelper.makeVisible(activity.binding.progressView)
                        activity.viewModel.login(2, email, password, "")
                    }
                }
            } else if (v.equals(activity.binding.forgetPassword)) {
                val intent = Intent(activity, RestPswActivity::class.java)
                activity.startActivity(intent)
            }
        }

        1 -> {
            val fragment = target as QuickLoginFragment
            if (v === fragment.closeButton) {
                fragment.dismiss()
            } else if (v === fragment.privacyLink) {
                val intent = Intent(fragment.requireContext(), YSWebviewActivity::class.java)
                intent.putExtra("url", WebUrls.termsOfUseUrl)
                fragment.startActivity(intent, null)
            } else if (v === fragment.agreementLink) {
                val intent = Intent(fragment.requireContext(), YSWebviewActivity::class.java)
                intent.putExtra("url", WebUrls.privacyPolicyUrl)
                fragment.startActivity(intent, null)
            } else if (v === fragment.termsLink) {
                // Set before dismissSheet, so the flag is already true while the sheet closes.
                fragment.keepActivityOnDismiss = true
                fragment.dismiss()
                // With no listener the sheet only closes and nothing else starts.
                val callback = fragment.loginListener
                if (callback != null) {
                    val activity = callback.target as LoginActivity
                    val intent = Intent(activity, SignupActivity::class.java)
                    activity.startActivity(intent)
                    // Set only after the next screen has been launched.
                    activity.shouldFinish = true
                }
            } else if (v === fragment.phoneLoginLayout) {
                fragment.keepActivityOnDismiss = true
                fragment.dismiss()
                val callback = fragment.loginListener
                if (callback != null) {
                    val activity = callback.target as LoginActivity
                    // The loading view is shown before the request, so the result callback sees it
                    // already visible.
                    SideSheetHelper.makeVisible(activity.binding.loadingView)

                    val credentialOption = GetGoogleIdOption.Builder().build()
                    val optionList = ArrayList<CredentialOption>()
                    optionList.add(credentialOption)
                    val options = optionList.toList()
                    val credentialGetRequest = GetCredentialRequest(options)
                    val cancellationSignal = CancellationSignal()
                    val threadPool = Executors.newSingleThreadExecutor()
                    val callbackWrapper = ResultCallback(2, activity)
                    // Credential Manager picks the platform provider on API 34+ when available,
                    // else the Play services one; with none the callback gets an error.
                    CredentialManager.create(activity).getCredentialAsync(
                        activity,
                        credentialGetRequest,
                        cancellationSignal,
                        threadPool,
                        callbackWrapper
                    )
                }
            } else if (v === fragment.emailLoginLayout) {
                fragment.keepActivityOnDismiss = true
                fragment.dismiss()
                val callback = fragment.loginListener
                if (callback != null) {
                    val activity = callback.target as LoginActivity
                    activity.finish()
                }
            } else if (v === fragment.guestLoginLayout) {
                fragment.keepActivityOnDismiss = true
                fragment.dismiss()
                val callback = fragment.loginListener
                if (callback != null) {
                    val activity = callback.target as LoginActivity
                    val intent = Intent(activity, EmailLoginActivity::class.java)
                    activity.startActivity(intent)
                    activity.shouldFinish = true
                }
            }
        }

        2 -> {
            val activity = target as RestPswActivity
            if (v.equals(activity.binding.reset)){
                val email = activity.binding.userName.text.toString().trim { it <= ' ' }
                if (!Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}")
                        .matcher(email)
                        .matches()) {
                    activity.binding.userName.error = activity.getString(R.string.email_error)
                    activity.binding.userName.requestFocus()
                } else {
                    // The keyboard is hidden and progress shown before the reset request starts.
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.binding.userName.windowToken, 0)
                    activity.binding.progressView.visibility = View.VISIBLE
                    activity.viewModel.resetPassword(email)
                }
            }
        }

        3 -> {
            val activity = target as SignupActivity
            if (v.equals(activity.binding.showOrHidePassword)) {
                activity.passwordVisible = !activity.passwordVisible
                if (activity.passwordVisible) {
                    activity.binding.password.transformationMethod =
                        SingleLineTransformationMethod.getInstance()
                    activity.binding.showOrHidePassword.setImageResource(R.drawable.show_password)
                } else {
                    activity.binding.password.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    activity.binding.showOrHidePassword.setImageResource(R.drawable.hide_password)
                }
                activity.binding.password.setSelection(activity.binding.password.text.toString().length)
            } else {
                val email = activity.binding.userName.text.toString().trim { it <= ' ' }
                if (!Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}")
                        .matcher(email)
                        .matches()) {
                    activity.binding.userName.error = activity.getString(R.string.login_error_email_format)
                    activity.binding.userName.requestFocus()
                } else {
                    // Same rules as the email login: trimmed length, empty below 1, too short
                    // below 6.
                    val password = activity.binding.password.text.toString().trim { it <= ' ' }
                    if (password.length < 6) {
                        activity.binding.password.error = activity.getString(if (password.length < 1) R.string.login_error_password_empty else R.string.login_error_password_length)
                        activity.binding.password.requestFocus()
                    } else {
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(activity.binding.userName.windowToken, 0)
                        activity.binding.progressView.visibility = View.VISIBLE
                        activity.viewModel.login(1, email, password, "")
                    }
                }
            }
        }

        5 -> {
            val activity = target as SettingsActivity
            // Every settings row is ignored while a language change is pending.
            if (!activity.languagePending) {
                if (v === activity.binding.notifications) {
                    val intent = Intent()
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                    // FLAG_ACTIVITY_NEW_TASK opens the system notification settings in its own
                    // task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                    // Set only after startActivity returns.
                    activity.notificationStatusPending = true
                } else if (v === activity.binding.language) {
                    val intent = Intent(activity, LanguageActivity::class.java)
                    activity.startActivity(intent)
                } else if (v === activity.binding.termsOfUse) {
                    val intent = Intent(activity, YSWebviewActivity::class.java)
                    intent.putExtra("url", WebUrls.termsOfUseUrl)
                    activity.startActivity(intent)
                } else if (v === activity.binding.privacyPolicy) {
                    val intent = Intent(activity, YSWebviewActivity::class.java)
                    intent.putExtra("url", WebUrls.privacyPolicyUrl)
                    activity.startActivity(intent)
                } else if (v === activity.binding.deleteAccount) {
                    val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                    builder.setTitle(R.string.confirm_text)
                    builder.setMessage(activity.getString(R.string.delete_account_dialog_message))
                    builder.setNegativeButton(R.string.cancel_btn, null)
                        .setPositiveButton(R.string.yes, SettingsDialogClickListener(0, activity))
                    val dialog = builder.create()
                    dialog.show()
                    dialog.getButton(-2).setAllCaps(false)
                    dialog.getButton(-1).setAllCaps(false)
                } else if (v === activity.binding.logout) {
                    val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                    builder.setMessage(R.string.logout_title)
                    builder.setNegativeButton(R.string.cancel_btn, null)
                        .setPositiveButton(R.string.logout, DialogActionListener(activity, 2))
                    val dialog = builder.create()
                    dialog.show()
                    dialog.getButton(-2).setAllCaps(false)
                    dialog.getButton(-1).setAllCaps(false)
                } else if (v === activity.binding.feedBack) {
                    val selectorIntent = Intent(Intent.ACTION_SENDTO)
                    val arrayOfEmail = arrayOf<String>("support@app.example")
                    selectorIntent.setData(Uri.parse("mailto:"))
                    selectorIntent.putExtra(Intent.EXTRA_EMAIL, arrayOfEmail)
                    selectorIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        activity.getString(R.string.email_title, activity.getString(R.string.app_name), AppSettings.versionName)
                    )
                    selectorIntent.putExtra(Intent.EXTRA_TEXT, "")
                    // Without any app able to take the mail intent, the launch failure is ignored
                    // and the click does nothing.
                    try {
                        activity.startActivity(
                            Intent.createChooser(
                                selectorIntent,
                                activity.getString(R.string.send_feedback_title)
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                    }
                } else if (v === activity.binding.rateUs) {
                    val applicationContext = activity.applicationContext
                    val appContext = applicationContext.applicationContext
                    // Falls back to the activity's application context if the second lookup
                    // returns null.
                    val context = appContext ?: applicationContext
                    val manager = ReviewManagerFactory.create(context)
                    val reviewFlow = manager.requestReviewFlow()
                    // The listener is attached on both paths, so it also runs when the request
                    // fails at once.
                    reviewFlow.addOnCompleteListener(ReviewCompleteListener(manager, activity, activity, 1))
                } else if (v === activity.binding.about) {
                    val intent = Intent(activity, AboutActivity::class.java)
                    activity.startActivity(intent)
                } else if (v === activity.binding.temperatureRl) {
                    val intent = Intent(activity, TemperatureActivity::class.java)
                    activity.startActivity(intent)
                    // Set only after the temperature screen has been launched.
                    activity.temperatureUnitPending = true
                } else if (v === activity.binding.connectorsRl) {
                    // Connectors open only when WebUrls.loaded is set; otherwise the login screen
                    // is shown.
                    if (!WebUrls.loaded) {
                        val intent = Intent(activity, LoginActivity::class.java)
                        activity.startActivity(intent)
                    } else {
                        val intent = Intent(activity, ConnectorsActivity::class.java)
                        activity.startActivity(intent)
                    }
                }
            }
        }

        // Kinds 4 and 6 to 12 were library internals (popup, dialogs, toolbar, track
        // selection, calendar, navigation menu) reaching private members; they are left out.
        else -> {
        }
    }
}
}
