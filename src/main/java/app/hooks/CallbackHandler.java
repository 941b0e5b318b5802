/*
 * Packs twenty-six small one-argument callbacks into one Function1, with the branch chosen by the
 * $tag value fixed at construction. invoke casts its argument to the type that branch expects,
 * runs it, and returns its result, which is Unit for most branches that only act for their side
 * effects. The branches step SQLite statements and build HTML fragments that add viewport meta
 * tags or responsive CSS around a regex match. Others log token-refresh and cancel-request
 * outcomes in debug builds, URL-encode one signature pair, and copy a loaded settings result into
 * static WebUrls and AppFlags fields. Apart from $tag the object holds no state, so one instance
 * can be reused for every call.
 */
package app.hooks;

import config.BuildFlags;
import config.AppSettings;
import app.core.AppFlags;
import app.core.WebUrls;
import com.google.gson.JsonElement;
import com.kizitonwose.calendar.view.YearCalendarView;
import com.bridevan.zentarex.MainApplication;
import com.bridevan.zentarex.common.bean.CalendarEventItem;
import com.bridevan.zentarex.common.bean.FollowResultData;
import com.bridevan.zentarex.common.bean.SettingConfigData;
import com.bridevan.zentarex.network.NetworkConfig;
import com.bridevan.zentarex.network.interceptor.CommonInterceptor;
import com.bridevan.zentarex.ui.main.MainActivity;
import com.bridevan.zentarex.ui.trending.AuthorActivity;
import kotlin.NotImplementedError;
import kotlin.Result;
import app.app.ResultValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.remote.GlobalState;
import app.media.session.ToastUtil;
import app.util.Logger2;
import app.work.TokenRefresher;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.sqlite.SQLiteStatement;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.collections.builders.ListBuilder;
import com.kizitonwose.calendar.core.CalendarDay;
import app.home.ConnectorAccount;
import app.chat2.ImageSearchHolder;
import kotlin.text.MatchResult;

/**
 * Each invoke call trusts the caller to pass the type its tag expects; a mismatched argument fails
 * with a ClassCastException at the cast before any work is done.
 */
public final class CallbackHandler implements Function1 {
    /**
     * Tags 0 to 24 each have their own case; any other value, negative ones included, runs the
     * default branch that applies settings.
     */
    public final int $tag;
    public CallbackHandler(int i) {
        this.$tag = i;
    }

    /**
     * The holder argument is ignored and the tag is fixed at 0, so every invoke on an instance
     * built this way throws NotImplementedError after the null check.
     */
    public CallbackHandler(ImageSearchHolder imageSearchHolder) {
        this.$tag = 0;
    }


    @Override
    public final Object invoke(Object obj) {
        boolean z;
        // Shared return value for the branches that produce nothing of their own.
        Object obj2 = Unit.INSTANCE;
        switch ($tag) {
            case 0:
                Intrinsics.checkNotNullParameter((ConnectorAccount) obj, "config");
                // This branch never returns normally; a null config fails the parameter check
                // first.
                throw new NotImplementedError();
            case 1:
                SQLiteStatement statement = (SQLiteStatement) obj;
                Intrinsics.checkNotNullParameter(statement, "it");
                // Only a single step is taken, so at most one row is advanced and the caller
                // learns whether step reported a row.
                return Boolean.valueOf(statement.step());
            case 2:
                SQLiteStatement statement2 = (SQLiteStatement) obj;
                Intrinsics.checkNotNullParameter(statement2, "statement");
                ListBuilder list = new ListBuilder();
                // Reads column 0 of every row until step returns false; a query with no rows
                // yields an empty list.
                while (statement2.step()) {
                    list.add(Integer.valueOf((int) statement2.getLong(0)));
                }
                // The builder is frozen into a read-only list before it is handed back.
                return CollectionsKt.build(list);
            case 3:
                NetworkConfig networkConfig = (NetworkConfig) obj;
                // static read that forces class initialization
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int i = MainApplication.$r8$clinit;
*/
                // The base URL is read from settings each time this runs, not when the function
                // object is built.
                networkConfig.setBaseUrl(AppSettings.baseUrl);
                // Unlike the other side-effect branches, this one returns null rather than Unit.
                return null;
            case 4:
                FollowResultData followResultData = (FollowResultData) obj;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int i2 = AuthorActivity.$r8$clinit;
*/
                Intrinsics.checkNotNullParameter(followResultData, "result");
                // Beyond the null check on the follow result, nothing is done with it.
                return obj2;
            case 5:
                String str = (String) obj;
                Intrinsics.checkNotNull(str);
                // A null string fails checkNotNull and throws, while an empty string is skipped
                // without showing a toast.
                if (str.length() > 0) {
                    ToastUtil.show(str);
                }
                return obj2;
            case 6:
                Intrinsics.checkNotNullParameter((Exception) obj, "error");
                return obj2;
            case 7:
                MatchResult it = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                String group = it.getValue();
                Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                // Keeps the matched text and appends a viewport meta tag on the next line; a match
                // of "<head>" becomes "<head>" followed by the indented meta tag.
                return group + "\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">";
            case 8:
                MatchResult it2 = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                String group2 = it2.getValue();
                Intrinsics.checkNotNullExpressionValue(group2, "group(...)");
                // Keeps the matched text and appends a whole new head element with charset and
                // viewport tags, for pages that have a match but no head of their own.
                return group2 + "\n<head>\n    <meta charset=\"utf-8\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n</head>";
            case 9:
                Intrinsics.checkNotNullParameter((MatchResult) obj, "it");
                // The matched text is dropped and replaced by a style block that ends with a
                // closing head tag. The CSS blocks horizontal scrolling, caps media, tables and
                // divs at 100% width, forces long words and URLs to wrap, and left-aligns centred
                // tables.
                return "\n    <style id=\"zentarex-mobile-responsive\">\n/* 强行锁死视口与外壳，绝对不允许横向滚动 */\nhtml, body { \n    margin: 0 !important; \n    padding: 0 !important; \n    overflow-x: hidden !important; \n    width: 100% !important; \n    max-width: 100% !important;\n    box-sizing: border-box !important;\n}\n\n/* 强制所有块级、文本、媒体元素最大宽度为 100%，自适应断字折行 */\n*, *:before, *:after { box-sizing: border-box !important; }\nbody { \n    word-wrap: break-word !important; \n    overflow-wrap: break-word !important; \n    white-space: normal !important;\n    -webkit-text-size-adjust: 100% !important; /* 防止缩放时系统字体意外变大撑破布局 */\n}\nimg, video, iframe, canvas, svg { max-width: 100% !important; height: auto !important; }\n\n/* 解除所有因固定宽度撑开的 div、table、td */\ndiv, table, td, th { \n    max-width: 100% !important; \n    min-width: 0 !important; /* 很多模板写了 min-width: 600px 必须干掉 */\n}\ntable { width: 100% !important; }\n\n/* 修复谷歌等邮件大面积左侧空出的核心：强行重置所有居中对齐表格为左对齐贴边，靠右侧间距自适应 */\ntable[align=\"center\"], td[align=\"center\"], div[style*=\"margin:0 auto\"], div[style*=\"margin: 0 auto\"] { \n    margin-left: 0 !important; \n    margin-right: auto !important; \n}\n\n/* 文本安全拆行，防止一长串不带空格的 URL 或特殊字符把布局顶翻 */\np, span, a, b, strong, i { \n    overflow-wrap: anywhere !important; \n    word-break: break-word !important; \n    white-space: normal !important;\n}\nspan[style*=\"white-space:nowrap\"], span[style*=\"white-space: nowrap\"] { white-space: normal !important; }\n.m24, .m25, .m26, .m27 { white-space: normal !important; }\n\n/* 匹配各种常见的固定宽度容器，一律拉回 100% */\ntable[width=\"840\"], table[width=\"736\"], table[width=\"660\"], table[width=\"600\"], table[width=\"590\"] {\n    width: 100% !important;\n    max-width: 100% !important;\n}\n#email_table, #email_content {\n    margin: 0 !important;\n    width: 100% !important;\n    max-width: 100% !important;\n}\n\n/* Google Play 回执特定修复 */\n#gamma > div[style*=\"width: 590px\"],\n#gamma > div[style*=\"width:590px\"] {\n    width: 100% !important;\n    max-width: 100% !important;\n}\n#gamma [style*=\"padding-left: 50px\"], #gamma [style*=\"padding-left:50px\"] { padding-left: 12px !important; }\n#gamma [style*=\"padding-right: 50px\"], #gamma [style*=\"padding-right:50px\"] { padding-right: 12px !important; }\n</style>\n</head>";
            case 10:
                MatchResult it3 = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                String group3 = it3.getValue();
                Intrinsics.checkNotNullExpressionValue(group3, "group(...)");
                // Same style block as the previous branch, but the matched text is kept and a new
                // head element is opened after it, so this variant suits input that has no head.
                return group3 + "\n<head>\n    <style id=\"zentarex-mobile-responsive\">\n/* 强行锁死视口与外壳，绝对不允许横向滚动 */\nhtml, body { \n    margin: 0 !important; \n    padding: 0 !important; \n    overflow-x: hidden !important; \n    width: 100% !important; \n    max-width: 100% !important;\n    box-sizing: border-box !important;\n}\n\n/* 强制所有块级、文本、媒体元素最大宽度为 100%，自适应断字折行 */\n*, *:before, *:after { box-sizing: border-box !important; }\nbody { \n    word-wrap: break-word !important; \n    overflow-wrap: break-word !important; \n    white-space: normal !important;\n    -webkit-text-size-adjust: 100% !important; /* 防止缩放时系统字体意外变大撑破布局 */\n}\nimg, video, iframe, canvas, svg { max-width: 100% !important; height: auto !important; }\n\n/* 解除所有因固定宽度撑开的 div、table、td */\ndiv, table, td, th { \n    max-width: 100% !important; \n    min-width: 0 !important; /* 很多模板写了 min-width: 600px 必须干掉 */\n}\ntable { width: 100% !important; }\n\n/* 修复谷歌等邮件大面积左侧空出的核心：强行重置所有居中对齐表格为左对齐贴边，靠右侧间距自适应 */\ntable[align=\"center\"], td[align=\"center\"], div[style*=\"margin:0 auto\"], div[style*=\"margin: 0 auto\"] { \n    margin-left: 0 !important; \n    margin-right: auto !important; \n}\n\n/* 文本安全拆行，防止一长串不带空格的 URL 或特殊字符把布局顶翻 */\np, span, a, b, strong, i { \n    overflow-wrap: anywhere !important; \n    word-break: break-word !important; \n    white-space: normal !important;\n}\nspan[style*=\"white-space:nowrap\"], span[style*=\"white-space: nowrap\"] { white-space: normal !important; }\n.m24, .m25, .m26, .m27 { white-space: normal !important; }\n\n/* 匹配各种常见的固定宽度容器，一律拉回 100% */\ntable[width=\"840\"], table[width=\"736\"], table[width=\"660\"], table[width=\"600\"], table[width=\"590\"] {\n    width: 100% !important;\n    max-width: 100% !important;\n}\n#email_table, #email_content {\n    margin: 0 !important;\n    width: 100% !important;\n    max-width: 100% !important;\n}\n\n/* Google Play 回执特定修复 */\n#gamma > div[style*=\"width: 590px\"],\n#gamma > div[style*=\"width:590px\"] {\n    width: 100% !important;\n    max-width: 100% !important;\n}\n#gamma [style*=\"padding-left: 50px\"], #gamma [style*=\"padding-left:50px\"] { padding-left: 12px !important; }\n#gamma [style*=\"padding-right: 50px\"], #gamma [style*=\"padding-right:50px\"] { padding-right: 12px !important; }\n</style>\n</head>";
            case 11:
                String message = (String) obj;
                CopyOnWriteArrayList copyOnWriteArrayList = TokenRefresher.listeners;
                String msg = "刷新token失败: " + message;
                Intrinsics.checkNotNullParameter(msg, "message");
                // The failure message is written only when BuildFlags.debug is set; release builds
                // drop it silently.
                if (BuildFlags.debug) {
                    Logger2.forTag("AppManager").log(null, msg);
                }
                return obj2;
            case 12:
                // Map entries become "key=encodedValue" strings for the request signature.
                return encodeWaitEntry((Map.Entry) obj);
            case 13:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "it");
                // Wraps the list lazily, so elements are read only as the sequence is consumed.
                return CollectionsKt.asSequence(list2);
            case 14:
                Intrinsics.checkNotNullParameter((CalendarEventItem) obj, "it");
                // Maps an event item to its id, for example when collecting or comparing events by
                // id.
                return ((CalendarEventItem) obj).getId();
            case 15:
                Sequence sequence = (Sequence) obj;
                Intrinsics.checkNotNullParameter(sequence, "it");
                // Hands back a fresh iterator over the sequence, letting a caller flatten
                // sequences of sequences.
                return sequence.iterator();
            case 16:
                // identity: the argument is returned unchanged
                return obj;
            case 17:
                // The result is true only for a null argument, so this works as an is-null
                // predicate.
                if (obj == null) {
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 18:
                Intrinsics.checkNotNullParameter((JsonElement) obj, "result");
                // The JSON result is turned into the message through its own string form.
                String msg2 = "取消请求成功: " + ((Object) obj);
                Intrinsics.checkNotNullParameter(msg2, "message");
                if (BuildFlags.debug) {
                    Object[] args = new Object[0];
                    Logger2.instance.log(null, msg2, args);
                }
                return obj2;
            case 19:
                String error = (String) obj;
                Intrinsics.checkNotNullParameter(error, "error");
                // The error text is appended directly; the non-null check above lets concat run
                // without a null guard.
                String msg3 = "取消请求失败: ".concat(error);
                Intrinsics.checkNotNullParameter(msg3, "message");
                if (BuildFlags.debug) {
                    Object[] args2 = new Object[0];
                    Logger2.instance.log(null, msg3, args2);
                }
                return obj2;
            case 20:
                Intrinsics.checkNotNullParameter((JsonElement) obj, "it");
                return obj2;
            case 21:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return obj2;
            case 22:
                CalendarDay calendarDay = (CalendarDay) obj;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int i3 = YearCalendarView.o2;
*/
                Intrinsics.checkNotNullParameter(calendarDay, "it");
                // Every non-null day is accepted, so a filter built on this branch excludes none.
                return Boolean.TRUE;
            case 23:
                Intrinsics.checkNotNullParameter((String) obj, "error");
                return obj2;
            case 24:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return obj2;
            default:
                Result result = (Result) obj;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int i4 = MainActivity.$r8$clinit;
*/
                Intrinsics.checkNotNull(result);
                // A failed load leaves every static setting at its previous value, since only a
                // successful value is copied.
                Object obj3 = ResultValues.unbox(result);
                if (!(obj3 instanceof Result.Failure)) {
                    SettingConfigData settingConfigData = (SettingConfigData) obj3;
                    WebUrls.termsOfUseUrl = settingConfigData.getTermsOfUseUrl();
                    WebUrls.privacyPolicyUrl = settingConfigData.getPrivacyUrl();
                    AppFlags.rewardsEnabled = settingConfigData.getEnableCoinTask();
                    int coinTaskSeconds = settingConfigData.getCoinTaskSeconds();
                    // Seconds below 1 are raised to 1 before the conversion to milliseconds, so 0
                    // or a negative value gives 1000 ms and 30 gives 30000 ms. The long multiplier
                    // keeps large second counts from overflowing int.
                    AppFlags.coinTaskIntervalMs = (coinTaskSeconds >= 1 ? coinTaskSeconds : 1) * 1000L;
                }
                return obj2;
        }
    }

    /** One query pair of the request signature: key=URL-encoded value (UTF-8), as CommonInterceptor signs it. */
    private static String encodeWaitEntry(Map.Entry entry) {
        // The key is used as is and only the value is encoded, so key "a" with value "x y" yields
        // "a=x+y", since URLEncoder turns spaces into plus signs.
        try {
            return entry.getKey() + "=" + java.net.URLEncoder.encode(String.valueOf(entry.getValue()), "utf-8");
        } catch (java.io.UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this catch exists only to satisfy the
            // checked exception and is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
