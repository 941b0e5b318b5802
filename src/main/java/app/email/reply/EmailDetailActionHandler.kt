/*
 * Routes every callback of the email detail screen through one invoke, with the constructor's
 * selector choosing the branch and the argument cast to the type that branch expects: a Result for
 * load and mark outcomes, a View for button clicks, a String for a picked quick action. All
 * branches read and write state held on the activity, chiefly emailDetail, important, dataLoaded
 * and items, so the order of calls matters. The detail-loaded branch fills emailDetail and items,
 * and the reply, compose, calendar and quick-action branches read them later. Network work is
 * started through the view model's request with a live data target.
 */
package app.email.reply

import analytics.core.StringUtils
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import app.core.AppFlags
import app.hooks.CallbackHandler
import app.media.session.ToastUtil
import app.speech.AppNavigator
import app.util.Logger2
import app.viewmodel.ChatResultCallback
import app.web.DelegatingWebViewClient
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.bean.CalendarDetailData
import com.bridevan.zentarex.common.bean.EmailDetailData
import com.bridevan.zentarex.common.bean.MarkEmailResultData
import com.bridevan.zentarex.ui.calendar.ScheduleEditorBottomSheetFragment
import com.bridevan.zentarex.ui.email.EmailDetailActivity
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment
import config.BuildFlags
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import zentarex.util.SideSheetHelper
import popup.ActionListPopup

// Callback of the email detail screen; the selector picks which action runs.
class EmailDetailActionHandler(val activity: EmailDetailActivity, val selector: Int) : Function1<Any?, Unit> {

    /**
     * The value is cast without checks, so a selector paired with the wrong argument type fails
     * with ClassCastException. The quick-actions branch builds an instance with selector 2, and
     * any selector not listed here, including a negative one, falls through to the final branch.
     */
    override fun invoke(value: Any?) {
        when (selector) {
            0 -> {
                // Result of removing the important mark
                val j = value as Result<*>
                val i = EmailDetailActivity.defaultMode
                // On success the payload is only cast, not read. The local flag, the shared
                // refresh flag and the icon change in that order, so the icon redraw sees
                // important = false. On failure a fixed message replaces a null exception message.
                if (j.isSuccess) {
                    j.getOrNull() as MarkEmailResultData
                    activity.important = false
                    AppFlags.needsRefresh = true
                    activity.updateImportantIcon()
                }
                // Success and failure are checked separately, but a Result is never both, so at
                // most one of the two blocks runs.
                val e = j.exceptionOrNull()
                if (e != null) {
                    activity.showToast(e.message ?: "Mark not important failed")
                    Unit
                }
                Unit
            }
            1 -> {
                // Result of marking the email as read
                val j = value as Result<*>
                val i = EmailDetailActivity.defaultMode
                // Success needs no UI change. The cast still throws if the payload is not
                // MarkEmailResultData.
                if (j.isSuccess) {
                    val contentResult = j.getOrNull() as MarkEmailResultData
                    Unit
                }
                val e = j.exceptionOrNull()
                if (e != null) {
                    // Clearing dataLoaded lets the next successful load in selector 10 send the
                    // mark-read request again, because that branch sends it only while this flag
                    // is false.
                    activity.dataLoaded = false
                    val msg = "markRead failed: " + e.message
                    // The message is built in every build but is logged only when debug output is
                    // enabled.
                    if (BuildFlags.debugEnabled) {
                        val args = arrayOf<Any?>()
                        Logger2.log(null, msg, *args)
                    }
                    Unit
                }
                Unit
            }
            2 -> {
                // Quick action picked: open the agent popup with it
                val s = value as String
                val i = EmailDetailActivity.defaultMode
                val fm = activity.supportFragmentManager
                val agentTitle = activity.getString(R.string.aigc_powerme_agent_title)
                // The picked quick-action text is passed on as the chat's input, under the agent
                // title string, using the activity's own fragment manager.
                AppNavigator.showMailAgentChat(fm, "email_agent", s, agentTitle, 48)
                Unit
            }
            3 -> {
                // Delete button click
                val view = value as View
                val i = EmailDetailActivity.defaultMode
                activity.showToast("删除")
                Unit
            }
            4 -> {
                // Toggle the important mark
                val view = value as View
                val i = EmailDetailActivity.defaultMode
                // The choice follows the local flag, not the server. An important email sends
                // fetchItemAlt with importantLiveData as the target, otherwise fetchItem with
                // deleteLiveData. The flag itself is not changed here; branch 0 and the final
                // branch set it when a result arrives.
                if (activity.important) {
/* Left out of the build: the view model has no execute and ArcSegment is not in the tree; request below posts the result to the view model's live data (see README), cannot compile against the served libraries.
                    activity.viewModel.execute(
                        FetchItemAltCoroutine(activity.viewModel, activity.emailId),
                        ChatResultCallback(-1, activity.viewModel),
                        ArcSegment(5, activity.viewModel)
                    )
*/
                    activity.viewModel.request(
                        activity.viewModel.importantLiveData
                    ) { fetchItemAlt(activity.viewModel, activity.emailId) }
                    Unit
                } else {
/* Left out of the build: the view model has no execute and ArcSegment is not in the tree; request below posts the result to the view model's live data (see README), cannot compile against the served libraries.
                    activity.viewModel.execute(
                        FetchItemCoroutine(activity.viewModel, activity.emailId),
                        ArcSegment(3, activity.viewModel),
                        ArcSegment(4, activity.viewModel)
                    )
*/
                    activity.viewModel.request(
                        activity.viewModel.deleteLiveData
                    ) { fetchItem(activity.viewModel, activity.emailId) }
                    Unit
                }
                Unit
            }
            5 -> {
                // Create calendar event from email
                val view = value as View
                val i = EmailDetailActivity.defaultMode
                val detailData = activity.emailDetail
                // emailDetail stays null until selector 10 has handled a successful load, so a tap
                // before that only shows a toast.
                if (detailData == null) {
                    activity.showToast("Email detail not ready")
                    Unit
                } else {
                    val systemZone = ZoneId.systemDefault()
                    // The default start is the next whole hour in the device zone. For example,
                    // 14:37:12 drops to 14:00:00 and then moves to 15:00:00.
                    var startTime = ZonedDateTime.now(systemZone).withMinute(0).withSecond(0).withNano(0).plusHours(1L)

                    val extractedEvent = detailData.aiResult.extractedEvent

                    // A start parsed from the extracted event replaces the default only when
                    // parseDateTime returns non-null. Otherwise the rounded hour stays.
                    EmailDetailActivity.parseDateTime(extractedEvent?.startTime, systemZone)?.also { startTime = it }

                    var endTime = EmailDetailActivity.parseDateTime(extractedEvent?.endTime, systemZone)
                    // An end that is missing or earlier than the start becomes start plus one
                    // hour. For example, start 15:00 with a parsed end of 14:30 gives 16:00. An
                    // end equal to the start is kept because the check is strict.
                    if (endTime == null || endTime.toInstant().epochSecond < startTime.toInstant().epochSecond) {
                        endTime = startTime.plusHours(1L)
                    }

                    // Uses a non-blank extracted title. A blank or missing title falls back to the
                    // email subject, and a null subject later becomes "" at the call site.
                    fun resolveTitle(): String? {
                        if (extractedEvent != null) {
                            val eventTitle = extractedEvent.title
                            if (eventTitle != null) {
                                return if (eventTitle.isBlank()) detailData.subject else eventTitle
                            }
                        }
                        return detailData.subject
                    }

                    // Start and end are stored as epoch seconds of their instants, so the zone
                    // used above affects only the rounding and the parse. A blank location is
                    // turned into null rather than passed as an empty string.
                    var archiveDetail = CalendarDetailData(
                        0L, "", resolveTitle() ?: "",
                        null,
                        startTime.toInstant().epochSecond,
                        endTime.toInstant().epochSecond,
                        false,
                        extractedEvent?.location?.takeIf { !it.isBlank() },
                        null, emptyList(), null, null
                    )

                    val fm = activity.supportFragmentManager
                    val sheet = ScheduleEditorBottomSheetFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("arg_calendar_detail", archiveDetail)
                    bundle.putInt("arg_create_type", 0)
                    sheet.arguments = bundle
                    // No dismiss callback is set, so closing the editor triggers nothing in this
                    // handler.
                    sheet.dismissCallback = null
                    sheet.show(fm, "ScheduleEditorPopup")
                    Unit
                }
                Unit
            }
            6 -> {
                // Listen-to-original button click
                val view = value as View
                val i = EmailDetailActivity.defaultMode
                activity.showToast(activity.getString(R.string.hint_listening_to_the_original))
                Unit
            }
            7 -> {
                // Reply: a copy of the email with sender and recipients swapped
                val view = value as View
                val i = EmailDetailActivity.defaultMode
                val detailData = activity.emailDetail
                // The swap below is applied to the copy. If the detail is still null, the copy is
                // null too and only a toast is shown.
                val copy = detailData?.copy()
                if (copy == null) {
                    activity.showToast("Email detail not ready")
                } else {
                    // The addresses are read again from activity.emailDetail rather than from the
                    // copy. The copy's fromAddr gets the original recipients and its toAddrs the
                    // original sender, and a null becomes an empty string.
                    val to = activity.emailDetail
                    copy.fromAddr = to?.toAddrs ?: ""
                    val from = activity.emailDetail
                    copy.toAddrs = from?.fromAddr ?: ""
                    val fm = activity.supportFragmentManager
                    val sheet = ReplyEmailBottomSheetFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("email_detail_data", copy)
                    // Mode 0 receives the copy with swapped addresses, while mode 1 in selector 8
                    // receives a copy of the detail with recipients cleared.
                    bundle.putInt("compose_mode", 0)
                    sheet.arguments = bundle
                    sheet.dismissCallback = null
                    sheet.show(fm, "ReplyEmailPopup")
                }
                Unit
            }
            8 -> {
                // Compose mode 1 with the recipients cleared
                val view = value as View
                val i = EmailDetailActivity.defaultMode
                val detailData = activity.emailDetail?.copy()
                if (detailData == null) {
                    activity.showToast("Email detail not ready")
                    Unit
                } else {
                    // This mode changes a copy of activity.emailDetail. Later actions on this
                    // screen, including reply, still read the original addresses.
                    detailData.fromAddr = detailData.toAddrs ?: ""
                    detailData.toAddrs = ""
                    val fm = activity.supportFragmentManager
                    val sheet = ReplyEmailBottomSheetFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("email_detail_data", detailData)
                    bundle.putInt("compose_mode", 1)
                    sheet.arguments = bundle
                    sheet.dismissCallback = null
                    sheet.show(fm, "ReplyEmailPopup")
                    Unit
                }
                Unit
            }
            9 -> {
                // Show quick actions popup
                val view = value as View
                val i = EmailDetailActivity.defaultMode
                // items is replaced at the end of each successful load in selector 10. Before
                // that, the popup lists whatever the activity held at creation.
                val items = activity.items
                // The popup's click handler is a new instance with selector 2, so a picked item
                // arrives in the agent-chat branch as its String.
                val handler = EmailDetailActionHandler(activity, 2)
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                val options = B7.l()
                options.a = true
                options.d = null
                options.e = null
                options.i = false
                options.k = null
                options.m = 0
                options.o = true
                options.q = -1
                options.p = true
                options.c = true
                options.l = false
                options.b = true
*/
                val options = com.lxj.xpopup.core.PopupInfo()
                // The actions, the click handler and the popup info are all assigned before show,
                // so the popup opens with all three in place.
                val popup = ActionListPopup(activity)
                popup.actions = items
                popup.setOnActionClick(handler)
                popup.popupInfo = options
                popup.show()
                Unit
            }
            10 -> {
                // Email detail loaded
                val j = value as Result<*>
                val i = EmailDetailActivity.defaultMode
                // The loading view is hidden first, on both the success and the failure path.
                SideSheetHelper.hide(activity.binding.loadingView)
                if (j.isSuccess) {
                    val detail = j.getOrNull() as EmailDetailData
                    SideSheetHelper.makeVisible(activity.binding.contentGroupEmailDetailAct)

                    val c = activity.resources.getColor(R.color.colorBackgroundMain)
                    val win = activity.window
                    // Int.MIN_VALUE is the top bit,
                    // WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. The window
                    // needs this flag for setNavigationBarColor to take effect.
                    win.addFlags(Int.MIN_VALUE)
                    win.setNavigationBarColor(c)
                    // The detail is stored before any view binding, so the debug log below and
                    // later taps on the reply, compose and calendar actions read this loaded
                    // value.
                    activity.emailDetail = detail

                    var msg = "bindEmailData currentEmailDetailData=" + activity.emailDetail
                    if (BuildFlags.debugEnabled) {
                        var args = arrayOf<Any?>()
                        Logger2.log(null, msg, *args)
                    }

                    activity.binding.subjectTv.setText(detail.subject as CharSequence?)
                    val suggest = detail.aiResult.suggest
                    // The AI overview and suggestion views are shown only for a non-blank
                    // suggestion. A null or blank one hides both, so stale text from an earlier
                    // load is not left visible.
                    if (suggest != null && !suggest.isBlank()) {
                        SideSheetHelper.makeVisible(activity.binding.aiOverviewLlEmailDetailAct)
                        SideSheetHelper.makeVisible(activity.binding.suggestTvEmailDetailAct)
                        activity.binding.suggestTvEmailDetailAct.setText(suggest as CharSequence?)
                    } else {
                        SideSheetHelper.hide(activity.binding.aiOverviewLlEmailDetailAct)
                        SideSheetHelper.hide(activity.binding.suggestTvEmailDetailAct)
                    }

                    val ev = detail.aiResult.extractedEvent
                    // Without an extracted event the whole card is hidden. Otherwise each field
                    // below falls back to an empty string when its value is missing or blank.
                    if (ev == null) {
                        SideSheetHelper.hide(activity.binding.eventCardContainer)
                    } else {
                        SideSheetHelper.makeVisible(activity.binding.eventCardContainer)
                        activity.binding.eventTitleTv.setText(
                            ev.title?.takeIf { !it.isBlank() } ?: ""
                        )

                        var dateStr = ""
                        // The start must carry an offset, as in ISO_OFFSET_DATE_TIME. It is
                        // shifted into the device zone and formatted with the default locale's day
                        // and month names. An instant at 23:30 with offset +00:00 shows the next
                        // day's name on a device at +08:00. A parse failure leaves the date text
                        // empty, and only DateTimeParseException is caught.
                        if (!ev.startTime.isNullOrBlank()) {
                            try {
                                val parsed = OffsetDateTime.parse(ev.startTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                                val fmt = DateTimeFormatter.ofPattern("EEEE, MMMM d")
                                dateStr = parsed.atZoneSameInstant(ZoneId.systemDefault()).format(fmt)
                            } catch (e: DateTimeParseException) {
                                e.printStackTrace()
                            }
                        }
                        activity.binding.eventDateTv.setText(dateStr)

                        var startStr = ev.startTime?.takeIf { !it.isBlank() }?.let { AppNavigator.formatTime12h(it) } ?: ""
                        var endStr = ev.endTime?.takeIf { !it.isBlank() }?.let { AppNavigator.formatTime12h(it) } ?: ""
                        // With both times the text is "start - end". With only one, that time is
                        // shown alone. With neither, the text is empty.
                        var combined = if (startStr.length > 0 && endStr.length > 0) {
                            StringUtils.join(startStr, " - ", endStr)
                        } else if (startStr.length > 0) {
                            startStr
                        } else {
                            if (endStr.length > 0) endStr else ""
                        }
                        activity.binding.eventTimeTv.setText(combined)
                        activity.binding.eventLocationTv.setText(
                            ev.location?.takeIf { !it.isBlank() } ?: ""
                        )
                    }

                    activity.binding.avatarImgEmailDetailAct.loadImage(detail.fromAvatar)
                    activity.binding.infoTitleTvEmailDetailAct.setText(detail.subject)
                    activity.binding.dateTvEmailDetailAct.setText(AppNavigator.formatDateTime(detail.date))
                    activity.binding.fromTvEmailDetailAct.setText(ToastUtil.formatSender(detail.fromAddr))

                    // From here on, html is trimmed and then either patched as a full document or
                    // wrapped as a fragment. A null or blank snippet skips all of it.
                    var html = detail.snippetHtml
                    if (html != null && !html.isBlank()) {
                        val trimmed = html.trim()
                        html = trimmed
                        val lower = trimmed.lowercase(Locale.ROOT)
                        // Detection uses a lowercased copy, so "<!DOCTYPE" and "<HTML" match. The
                        // patched string keeps its original case.
                        if (lower.startsWith("<!doctype", false) || lower.startsWith("<html", false)) {
                            // The viewport test ignores case and looks at the whole text, body
                            // included. Regex.replace runs the callback for every matching tag,
                            // not just the first.
                            if (!html.contains("viewport", true)) {
                                val headMatcher = Regex("<head[^>]*>")
                                html = if (headMatcher.containsMatchIn(html)) {
                                    headMatcher.replace(html) { CallbackHandler(7).invoke(it) as CharSequence }
                                } else {
                                    Regex("<html[^>]*>").replace(html) { CallbackHandler(8).invoke(it) as CharSequence }
                                }
                            }
                            // The marker id keeps the styles from being injected twice into a
                            // document that already has them. The "</head>" regex is
                            // case-sensitive, so an uppercase closing tag falls to the html-tag
                            // branch.
                            if (!html.contains("zentarex-mobile-responsive", true)) {
                                val headEndMatcher = Regex("</head>")
                                html = if (headEndMatcher.containsMatchIn(html)) {
                                    headEndMatcher.replace(html) { CallbackHandler(9).invoke(it) as CharSequence }
                                } else {
                                    Regex("<html[^>]*>").replace(html) { CallbackHandler(10).invoke(it) as CharSequence }
                                }
                            }
                        } else {
                            // A fragment gets a full document wrapped around it. The style forces
                            // the page and its blocks, tables and media to 100% width, turns on
                            // wrapping of long words, and removes horizontal scrolling.
                            val style = "    <style id=\"zentarex-mobile-responsive\">\n" +
                                "/* 强行锁死视口与外壳，绝对不允许横向滚动 */\n" +
                                "html, body { \n" +
                                "    margin: 0 !important; \n" +
                                "    padding: 0 !important; \n" +
                                "    overflow-x: hidden !important; \n" +
                                "    width: 100% !important; \n" +
                                "    max-width: 100% !important;\n" +
                                "    box-sizing: border-box !important;\n" +
                                "}\n\n" +
                                "/* 强制所有块级、文本、媒体元素最大宽度为 100%，自适应断字折行 */\n" +
                                "*, *:before, *:after { box-sizing: border-box !important; }\n" +
                                "body { \n" +
                                "    word-wrap: break-word !important; \n" +
                                "    overflow-wrap: break-word !important; \n" +
                                "    white-space: normal !important;\n" +
                                "    -webkit-text-size-adjust: 100% !important; /* 防止缩放时系统字体意外变大撑破布局 */\n" +
                                "}\n" +
                                "img, video, iframe, canvas, svg { max-width: 100% !important; height: auto !important; }\n\n" +
                                "/* 解除所有因固定宽度撑开的 div、table、td */\n" +
                                "div, table, td, th { \n" +
                                "    max-width: 100% !important; \n" +
                                "    min-width: 0 !important; /* 很多模板写了 min-width: 600px 必须干掉 */\n" +
                                "}\n" +
                                "table { width: 100% !important; }\n\n" +
                                "/* 修复谷歌等邮件大面积左侧空出的核心：强行重置所有居中对齐表格为左对齐贴边，靠右侧间距自适应 */\n" +
                                "table[align=\"center\"], td[align=\"center\"], div[style*=\"margin:0 auto\"], div[style*=\"margin: 0 auto\"] { \n" +
                                "    margin-left: 0 !important; \n" +
                                "    margin-right: auto !important; \n" +
                                "}\n\n" +
                                "/* 文本安全拆行，防止一长串不带空格的 URL 或特殊字符把布局顶翻 */\n" +
                                "p, span, a, b, strong, i { \n" +
                                "    overflow-wrap: anywhere !important; \n" +
                                "    word-break: break-word !important; \n" +
                                "    white-space: normal !important;\n" +
                                "}\n" +
                                "span[style*=\"white-space:nowrap\"], span[style*=\"white-space: nowrap\"] { white-space: normal !important; }\n" +
                                ".m24, .m25, .m26, .m27 { white-space: normal !important; }\n\n" +
                                "/* 匹配各种常见的固定宽度容器，一律拉回 100% */\n" +
                                "table[width=\"840\"], table[width=\"736\"], table[width=\"660\"], table[width=\"600\"], table[width=\"590\"] {\n" +
                                "    width: 100% !important;\n" +
                                "    max-width: 100% !important;\n" +
                                "}\n" +
                                "#email_table, #email_content {\n" +
                                "    margin: 0 !important;\n" +
                                "    width: 100% !important;\n" +
                                "    max-width: 100% !important;\n" +
                                "}\n\n" +
                                "/* Google Play 回执特定修复 */\n" +
                                "#gamma > div[style*=\"width: 590px\"],\n" +
                                "#gamma > div[style*=\"width:590px\"] {\n" +
                                "    width: 100% !important;\n" +
                                "    max-width: 100% !important;\n" +
                                "}\n" +
                                "#gamma [style*=\"padding-left: 50px\"], #gamma [style*=\"padding-left:50px\"] { padding-left: 12px !important; }\n" +
                                "#gamma [style*=\"padding-right: 50px\"], #gamma [style*=\"padding-right:50px\"] { padding-right: 12px !important; }\n" +
                                "</style>\n"

                            // The "<!DOCTYPE html>" line starts at column 0, so trimIndent removes
                            // no indentation. It only drops the leading newline and the trailing
                            // blank line, and the body keeps its own spacing.
                            html = ("\n<!DOCTYPE html>\n<html>\n<head>\n    <meta charset=\"utf-8\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n" + style + "</head>\n<body>\n" + html + "\n</body>\n</html>\n        ").trimIndent()
                        }
                    }

                    // The WebView is configured and loaded only for non-blank content. Otherwise
                    // the content block is hidden.
                    if (html != null && !html.isBlank()) {
                        SideSheetHelper.makeVisible(activity.binding.emailContentLlEmailDetailAct)
                        activity.binding.contentWebEmailDetailAct.setHorizontalScrollBarEnabled(false)
                        activity.binding.contentWebEmailDetailAct.setVerticalScrollBarEnabled(false)
                        // The value 2 is View.OVER_SCROLL_NEVER.
                        activity.binding.contentWebEmailDetailAct.setOverScrollMode(2)
                        activity.binding.contentWebEmailDetailAct.setPadding(0, 0, 0, 0)
                        val ws = activity.binding.contentWebEmailDetailAct.getSettings()
                        // JavaScript is off. Wide viewport with overview mode fits the page to the
                        // view width, zoom is disabled throughout, and DOM storage is enabled.
                        ws.setJavaScriptEnabled(false)
                        ws.setUseWideViewPort(true)
                        ws.setLoadWithOverviewMode(true)
                        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING)
                        ws.setBuiltInZoomControls(false)
                        ws.setDisplayZoomControls(false)
                        ws.setSupportZoom(false)
                        ws.setDomStorageEnabled(true)
                        activity.binding.contentWebEmailDetailAct.setWebViewClient(DelegatingWebViewClient(activity, 1))
                        // With a null base URL, the WebView treats the page as loaded from
                        // about:blank, so relative links in the email have no real base to resolve
                        // against.
                        activity.binding.contentWebEmailDetailAct.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                    } else {
                        SideSheetHelper.hide(activity.binding.emailContentLlEmailDetailAct)
                    }

                    // important always follows the loaded detail. initialImportant is written only
                    // while hasInitialImportant is false, and this handler never sets that flag.
                    activity.important = detail.isImportant
                    if (!activity.hasInitialImportant) {
                        activity.initialImportant = detail.isImportant
                    }
                    activity.updateImportantIcon()

                    // The mark-read request is sent only for an unread email and only once.
                    // dataLoaded is set before the request, so a repeat load does not send it
                    // again until selector 1 clears the flag on failure.
                    if (!detail.isRead && !activity.dataLoaded) {
                        activity.dataLoaded = true
/* Left out of the build: the view model has no execute and ArcSegment is not in the tree; request below posts the result to the view model's live data (see README), cannot compile against the served libraries.
                        activity.viewModel.execute(
                            FetchItemSecondCoroutine(activity.viewModel, detail.id),
                            ArcSegment(9, activity.viewModel),
                            ArcSegment(10, activity.viewModel)
                        )
*/
                        activity.viewModel.request(
                            activity.viewModel.errorLiveData
                        ) { fetchItemSecond(activity.viewModel, detail.id) }
                        Unit
                    }

                    activity.items = detail.aiResult.quickActions
                }

                val e = j.exceptionOrNull()
                // On failure the content group is hidden and the exception message is shown as is,
                // even when it is null.
                if (e != null) {
                    SideSheetHelper.hide(activity.binding.contentGroupEmailDetailAct)
                    activity.showToast(e.message)
                }
                Unit
            }
            else -> {
                // Result of marking as important
                val j = value as Result<*>
                val i = EmailDetailActivity.defaultMode
                // This is the mirror of selector 0. Success sets important to true, marks the
                // shared refresh flag and redraws the icon, and failure falls back to a fixed
                // message.
                if (j.isSuccess) {
                    j.getOrNull() as MarkEmailResultData
                    activity.important = true
                    AppFlags.needsRefresh = true
                    activity.updateImportantIcon()
                }
                val e = j.exceptionOrNull()
                if (e != null) {
                    activity.showToast(e.message ?: "Mark important failed")
                    Unit
                }
                Unit
            }
        }
    }
}
