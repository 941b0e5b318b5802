/*
 * Turns the outcome of share-related requests into actions on ShareActivity, and shareType picks
 * the branch on each call. For a loaded link it stores the link and subject on the activity and
 * may start a fetch on downloadViewModel. It then acts on chooserIndex: it copies to the
 * clipboard, opens an SMS composer, sends plain text to one of two preferred apps, or shows the
 * chooser dialog. The private helpers build the text and intents, and the activity's
 * startShareIntent launches them. Failures show the error message or a fallback string as a toast,
 * except in the report branch, which ignores them.
 */
package app.detail.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import app.dispatch.SwitchRunnable
import app.feed2.FetchItemSuspend
import app.feed2.ResultDispatcher
import app.result.launchRequest
import app.hooks.CommonUtils
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.bean.ShareResultData
import com.bridevan.zentarex.ui.trending.ShareActivity

/**
 * Handles the results of ShareActivity's share requests.
 *
 * @param shareType 0 = share link loaded, 1 = share reported, otherwise = close on success
 */
class ShareResultHandler(
    private val activity: ShareActivity, private val shareType: Int
) : (Result<Any>) -> Unit {
    override fun invoke(result: Result<Any>) {
        // The cast is unchecked. Only branch 0 reads the payload as ShareResultData on success;
        // the other branches call onSuccess on result itself and never touch the payload.
        val typedResult: Result<ShareResultData> = result as Result<ShareResultData>
        when (shareType) {
            0 -> {
                typedResult.onSuccess { data ->
                    activity.shareLink = data.frontendUrl
                    activity.shareSubject = data.title

                    // With isEnabled set, a FetchItemSuspend for data.id is launched on
                    // downloadViewModel, with two ResultDispatcher instances built with 2 and 3 as
                    // the other arguments.
                    if (activity.isEnabled) {
                        val vm = activity.downloadViewModel
                        val targetId = data.id
                        vm.launchRequest(
                            FetchItemSuspend(vm, targetId, null),
                            ResultDispatcher(vm, 2),
                            ResultDispatcher(vm, 3)
                        )
                    }
                    // Set on every successful load, whichever chooserIndex branch follows.
                    activity.isChooserShown = true

                    // Index 0 copies, 2 opens SMS, and 1, 3 and 4 each target a preferred app with
                    // a fallback package. Index 5 and any other value show chooserDialog, and
                    // nothing is shown when that dialog is null.
                    when (activity.chooserIndex) {
                        0 -> copyToClipboard(activity.shareLink, activity.shareSubject)
                        2 -> launchSms(activity.shareLink, activity.shareSubject)
                        3 -> {
                            launchAppShare(
                                "com.twitter.android", "com.twitter.android.lite",
                                activity.shareLink, activity.shareSubject
                            )
                        }

                        4 -> {
                            launchAppShare(
                                "com.facebook.katana", "com.facebook.lite",
                                activity.shareLink, activity.shareSubject
                            )
                        }

                        1 -> {
                            launchAppShare(
                                "org.telegram.messenger", "org.telegram.messenger.web",
                                activity.shareLink, activity.shareSubject
                            )
                        }

                        // This branch and the else branch do the same thing: they replace the
                        // dialog's callback with one that calls shareContent, then call show().
                        5 -> {
                            val chooser = activity.chooserDialog
                            chooser?.apply {
/* Left out of the build: a runnable under an R8 name: SwitchRunnable in the tree takes (kind, target), the share runs through ShareActivity.shareContent below (see README), cannot compile against the served libraries.
                                callback = SwitchRunnable(
                                    activity,
                                    activity.shareLink,
                                    activity.shareSubject,
                                    3
                                )
*/
                                callback = Runnable { activity.shareContent() }
                                show()
                            }
                        }

                        else -> {
                            run {
                                val chooser = activity.chooserDialog
                                chooser?.apply {
/* Left out of the build: a runnable under an R8 name: SwitchRunnable in the tree takes (kind, target), the share runs through ShareActivity.shareContent below (see README), cannot compile against the served libraries.
                                    callback = SwitchRunnable(
                                        activity,
                                        activity.shareLink,
                                        activity.shareSubject,
                                        3
                                    )
*/
                                    callback = Runnable { activity.shareContent() }
                                    show()
                                }
                            }
                        }
                    }
                }

                // A null error message falls back to the share_failed string.
                typedResult.onFailure { error ->
                    val msg = error.message ?: activity.getString(R.string.share_failed)
                    activity.showToast(msg)
                }
            }

            1 -> {
                result.onSuccess<Any> {
                    CommonUtils.reportTypeEvent(
                        activity.applicationContext,
                        activity.contentId,
                        activity.recommendId,
                        activity.moduleType,
                        "share"
                    )
                }
                // Failures of the report request are dropped: no toast and no event.
                typedResult.onFailure { error ->
                }
            }

            else -> {
                // The share-to-community request answers with no ShareResultData.
                result.onSuccess<Any> {
                    activity.finish()
                }
                typedResult.onFailure { error ->
                    val msg = error.message ?: activity.getString(R.string.share_failed)
                    activity.showToast(msg)
                }
            }
        }
    }

    /**
     * An empty subject labels the clip "link". After the confirmation toast, the activity finishes
     * only when isEnabled is false. Any exception, including a failed cast of the system service,
     * shows another string resource and leaves the activity open.
     */
    private fun copyToClipboard(link: String, subject: String) {
        try {
            val clipboard = activity.getSystemService("clipboard") as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(if (subject.length == 0) "link" else subject, link))
            activity.showToast(activity.getString(2131886214))
            if (!activity.isEnabled) {
                activity.finish()
            }
        } catch (e: Exception) {
            activity.showToast(activity.getString(2131886211))
        }
    }

    private fun launchSms(link: String, subject: String) {
        // The subject goes on a line above the link: subject "Song" and link L give "Song\nL". An
        // empty subject sends the link alone.
        val text = if (subject.length > 0) "$subject\n$link" else link
        val intent = Intent("android.intent.action.VIEW")
        // The sms: URI has no recipient; the text travels only in the sms_body extra, and no
        // target package is passed on.
        intent.setData(Uri.parse("sms:"))
        intent.putExtra("sms_body", text)
        activity.startShareIntent(intent, null)
    }

    private fun launchAppShare(appPackage: String, fallbackPackage: String, link: String, subject: String) {
        val text = if (subject.length > 0) "$subject\n$link" else link
        val intent = Intent("android.intent.action.SEND")
        intent.setType("text/plain")
        intent.putExtra("android.intent.extra.TEXT", text)
        // The first of the given apps that is installed, or null if none is
        val installedPackage = listOf(appPackage, fallbackPackage).firstOrNull { packageName ->
            try {
                // getPackageInfo throws for a package that is not installed, and the catch turns
                // that into false.
                activity.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: Exception) {
                false
            }
        }
        // installedPackage is null when neither app is found. The same intent is passed either
        // way.
        activity.startShareIntent(intent, installedPackage)
    }
}
