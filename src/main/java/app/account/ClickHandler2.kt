package app.account

import app.core.WebUrls
import app.credentials.GoogleCredentialOptions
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

import com.google.android.gms.common.api.Status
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

                    val credentialOption = GetGoogleIdOption.Builder().setServerClientId(GoogleCredentialOptions().serverClientId).build()
                    val optionList = ArrayList<CredentialOption>()
                    optionList.add(credentialOption)
                    val options = optionList.toList()
                    val credentialGetRequest = GetCredentialRequest(options)
                    val cancellationSignal = CancellationSignal()
                    val threadPool = Executors.newSingleThreadExecutor()
                    val callbackWrapper = ResultCallback(2, activity)
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                    val providerFactory = B5.P1_2(activity, false)

                    // Pick the framework provider on API 34+ when available, else the fallback one
                    var credentialProvider: G0.e_2? = null
                    if (credentialGetRequest.equals("androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL")) {
                        credentialProvider = providerFactory.b()
                    } else {
                        for (option in options) {
                        }
                        val sdkInt = Build.VERSION.SDK_INT
                        // On API 34 and up the platform provider wins only if it reports itself
                        // available; otherwise the factory's b() is used, as on 33 and below.
                        if (sdkInt >= 34) {
                            val platformProvider = G0.g_2(providerFactory.X)
                            if (platformProvider.isAvailableOnDevice()) {
                                credentialProvider = platformProvider
                            }
                            if (credentialProvider == null) {
                                credentialProvider = providerFactory.b()
                            }
                        } else if (sdkInt <= 33) {
                            credentialProvider = providerFactory.b()
                        }
                    }

                    // With no provider the request is never sent, and the callback gets an error
                    // with code 3.
                    if (credentialProvider == null) {
                        callbackWrapper.onError(
                            H0.b_2(
                                3,
                                "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"
                            )
                        )
                    } else {
                        credentialProvider.onGetCredential(
                            activity,
                            credentialGetRequest,
                            cancellationSignal,
                            threadPool,
                            callbackWrapper
                        )
                    }
*/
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

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
        4 -> {
            val fragment = target as B7.f_2
            val options = fragment.h0
            // c() is skipped when h0 or its b is null.
            if (options == null || options.b == null) return;
            fragment.c()
        }

*/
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
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                    val params = builder.a
*/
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
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                    val params = builder.a
*/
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
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                    val reviewService = com.google.android.play.core.review.e_2(context)
                    val manager = com.google.android.play.core.review.b_2(reviewService)
                    val service = manager.a
                    val logger = com.google.android.play.core.review.e_2.c
                    logger.b("requestInAppReview (%s)", service.b)
                    val requestTask = service.a
                    // Without the Play Store connection the review flow fails right away with error -1
                    val reviewFlow = if (requestTask == null) {
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e(
                                "PlayCore",
                                Q1.p_2.d(logger.a, "Play Store app is either not installed or not the official version")
                            )
                        }
                        val errorMessages = o6.a_2.a
                        // The default locale formats the number. When -1 is not a key in the
                        // table, the detail is empty, giving "Review Error(-1): ".
                        val errorMessage = String.format(
                            Locale.getDefault(), "Review Error(%d): %s", -1,
                            if (errorMessages.containsKey(-1))
                                (errorMessages[-1] as String) +
                                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                                        (o6.a_2.b[-1] as String) + ")"
                            else ""
                        )
                        val status = Status(-1, errorMessage, null, null)
                        com.bumptech.glide.e_2.t(P4.k_2(status))
                    } else {
                        val taskSource = F5.i_2()
                        val requestCallback = com.google.android.play.core.review.c_2(service, taskSource, taskSource)
                        requestTask.a().post(n6.g_2(requestTask, taskSource, taskSource, requestCallback))
                        taskSource.a
                    }
*/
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
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
        6 -> {
            val dialog = target as M5.g_2
            // Clicks are ignored unless n0 is set and the dialog is showing.
            if (dialog.n0 && dialog.isShowing()) {
                // The windowCloseOnTouchOutside theme value is read only once and cached in o0,
                // with p0 marking it read. A theme without the attribute counts as true.
                if (!dialog.p0) {
                    val attrs = dialog.context.obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                    dialog.o0 = attrs.getBoolean(0, true)
                    // The styled attributes are recycled right after the single read.
                    attrs.recycle()
                    dialog.p0 = true
                }
                if (dialog.o0) {
                    dialog.cancel()
                }
            }
        }

        7 -> {
            val dialog = target as androidx.appcompat.app.d_2
            // Copy the message of the clicked button, if it has one
            var m: Message? = null
            val positiveMessage = dialog.k_3
            if (v === dialog.i && positiveMessage != null) {
                // Message.obtain copies the stored message, so the original stays available for
                // later clicks, since sendToTarget hands off the copy.
                m = Message.obtain(positiveMessage)
            } else if (v === dialog.l && dialog.n != null) {
                m = Message.obtain(dialog.n)
            } else if (v === dialog.o && dialog.q != null) {
                m = Message.obtain(dialog.q)
            }
            m?.sendToTarget()

            // This message is sent on every click, whether or not a button message was sent before
            // it.
            dialog.E.obtainMessage(1, dialog.b).sendToTarget()
        }

        8 -> {
            val taskRunner = target as aa.h0_2
            taskRunner.b()
        }

        9 -> {
            val toolbar = target as Toolbar
            val menuPresenter = toolbar.S0
            val expandedItem = menuPresenter?.Y
            // Collapses only when a presenter exists and it has an expanded item.
            if (expandedItem != null) {
                expandedItem.collapseActionView()
            }
        }

        10 -> {
    val trackSelectionView = target as TrackSelectionView
    val trackSelections = trackSelectionView.n0
    if (v === trackSelectionView.j0) {
        trackSelectionView.s0 = true
        trackSelections.clear()
    } else if (v === trackSelectionView.k0) {
        trackSelectionView.s0 = false
        trackSelections.clear()
    } else {
        trackSelectionView.s0 = false
        val trackInfo = v.tag as androidx.media3.ui.J_2
        val trackGroup = trackInfo.a
        val trackGroupId = trackGroup.b
        val trackSelection = trackSelections[trackGroupId] as Y_2?
        val trackRendererIndex = trackInfo.b
        if (trackSelection == null) {
            // Unless p0 is set, picking a track in a new group first clears every other group, so
            // at most one group stays selected.
            if (!trackSelectionView.p0 && trackSelections.size > 0) {
                trackSelections.clear()
            }
            trackSelections[trackGroupId] =
                    Y_2(
                            trackGroupId,
                            q6.H_2.o(trackRendererIndex)
                    )
        } else {
            // The group being modified is already selected.
            val trackIndices = ArrayList(trackSelection.b)
            // Reads the check state the row shows at the moment of the click.
            val isCurrentlySelected = (v as CheckedTextView).isChecked
            val isAdaptiveAllowed = trackSelectionView.o0 && trackGroup.c
            val isUsingOverride =
                    isAdaptiveAllowed ||
                            (trackSelectionView.p0 && trackSelectionView.m0.size > 1)
            // A checked row is unchecked only when adaptive selection or multi-group override
            // applies; otherwise clicking an already checked row leaves the selection unchanged.
            if (isCurrentlySelected && isUsingOverride) {
                trackIndices.remove(trackRendererIndex)
                // Removing the last index drops the whole group entry rather than storing an empty
                // list, e.g. indices [2] and a click on 2 leaves no entry for the group.
                if (trackIndices.isEmpty()) {
                    trackSelections.remove(trackGroupId)
                } else {
                    trackSelections[trackGroupId] =
                            Y_2(trackGroupId, trackIndices)
                }
            } else if (!isCurrentlySelected) {
                // With adaptive allowed the index joins the list, e.g. [0] plus a click on 2 gives
                // [0, 2]; otherwise the list becomes [2] alone.
                if (isAdaptiveAllowed) {
                    // Allow multiple adaptive selections.
                    trackIndices.add(trackRendererIndex)
                    trackSelections[trackGroupId] =
                            Y_2(trackGroupId, trackIndices)
                } else {
                    // Replace existing selection.
                    trackSelections[trackGroupId] =
                            Y_2(
                                    trackGroupId,
                                    q6.H_2.o(trackRendererIndex)
                            )
                }
            }
        }
    }
    trackSelectionView.a()
}

        11 -> {
            val materialCalendar = target as MaterialCalendar
            // Toggles between modes 1 and 2; any other value of j1 leaves the calendar unchanged.
            if (materialCalendar.j1 == 2) {
                materialCalendar.c0(1)
            } else if (materialCalendar.j1 == 1) {
                materialCalendar.c0(2)
            }
        }

        12 -> {
            val itemView = v as NavigationMenuItemView
            val presenter = target as com.google.android.material.internal.s_2
            val adapter = presenter.i0
            if (adapter != null) {
                // f is set for the duration of the update and cleared afterwards on both paths.
                adapter.f = true
            }
            val itemData = itemView.itemData
            // q is called for every click, before the checkable test, so it runs even for items
            // that end up not checked.
            val isValid = presenter.Z.q(itemData, presenter, 0)
            var checkedChanged = true
            if (itemData != null && itemData.isCheckable && isValid) {
                presenter.i0.x(itemData)
            } else {
                checkedChanged = false
            }
            val currentAdapter = presenter.i0
            if (currentAdapter != null) {
                currentAdapter.f = false
            }
            // h(false) runs only when a checkable item was accepted by q.
            if (checkedChanged) {
                presenter.h(false)
            }
        }

*/
        else -> {
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            val itemData = (v as com.google.android.material.navigation.e_2).itemData
            val navigationView = target as com.google.android.material.navigation.g_2
            // The item is marked checked only when q returns false.
            if (!navigationView.L0.q(itemData, navigationView.K0, 0)) {
                itemData.isChecked = true
            }
*/
        }
    }
}
}
