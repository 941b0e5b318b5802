/*
 * Handles the welcome stream opened by ConnectAgentStreamJob. Each JSON event becomes a post on
 * one ChatSyncViewModel channel, chosen by its type field: recommended templates, agent and
 * welcome messages, or recommended questions. Parsing of templates and questions is delegated to
 * static helpers on the view model. Failures never reach the view model: bad events are dropped,
 * and parse errors and connection failures are only logged in debug builds. Open and close do
 * nothing beyond their null checks.
 */
package app.chat3;

import com.bridevan.zentarex.common.bean.WelcomeRecommendedTemplatesData;

import com.bridevan.zentarex.network.OkhttpSSEClient;

import app.util.Logger2;

import kotlin.text.StringsKt;

import config.BuildFlags;

import okhttp3.Response;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.sse.EventSource;

import java.util.ArrayList;

public final class RecommendedTemplatesSseListener implements OkhttpSSEClient.SSEConnectListener {
    public final ChatSyncViewModel owner;

    public RecommendedTemplatesSseListener(ChatSyncViewModel chatSyncViewModel) {
        this.owner = chatSyncViewModel;
    }

    @Override
    public final void onClosed(EventSource eventSource) {
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
    }

    @Override
    public final void onEvent(EventSource eventSource, String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        // Events without data are ignored. The id and event name arguments are never read.
        if (str3 != null) {
            try {
                JSONObject json = new JSONObject(str3);
                String type = json.optString("type", "");
                // data is read as a string for every type. The template and question branches
                // instead read the typed object or array under the same key.
                String data = json.optString("data", "");
                if (type == null) {
                    return;
                }
                int iHashCode = type.hashCode();
                ChatSyncViewModel chatSyncViewModel = this.owner;
                // The switch is on the hash, and equals confirms the branch. Unknown types fall to
                // default and post nothing.
                switch (iHashCode) {
                    case 576890453:
                        if (type.equals("recommended_templates")) {
                            try {
                                WelcomeRecommendedTemplatesData templates = ChatSyncViewModel.parseRecommendedTemplates(chatSyncViewModel, json.optJSONObject("data"));
                                // Null templates or an empty list post nothing.
                                if (templates != null && !templates.getList().isEmpty()) {
                                    chatSyncViewModel.syncEvents.post(templates);
                                }
                            } catch (Exception e) {
                                String message = "解析推荐模板失败: " + e.getMessage();
                                Intrinsics.checkNotNullParameter(message, "message");
                                if (BuildFlags.debug) {
                                    Logger2.logger.log(null, message, new Object[0]);
                                }
                            }
                        }
                        break;
                    case 577049805:
                        if (type.equals("agent_message")) {
                            // agent_message text is posted even when blank; welcome_message below
                            // is not.
                            Intrinsics.checkNotNull(data);
                            chatSyncViewModel.readEvents.post(data);
                        }
                        break;
                    case 1107895401:
                        if (type.equals("recommended_questions")) {
                            try {
                                ArrayList questions = ChatSyncViewModel.parseRecommendedQuestions(chatSyncViewModel, json.optJSONArray("data"));
                                // An empty question list is not posted.
                                if (!questions.isEmpty()) {
                                    chatSyncViewModel.saveEvents.post(questions);
                                }
                            } catch (Exception e) {
                                String message = "解析推荐问题失败: " + e.getMessage();
                                Intrinsics.checkNotNullParameter(message, "message");
                                if (BuildFlags.debug) {
                                    Logger2.logger.log(null, message, new Object[0]);
                                }
                            }
                        }
                        break;
                    case 1365360682:
                        if (type.equals("welcome_message")) {
                            Intrinsics.checkNotNull(data);
                            if (!StringsKt.isBlank(data)) {
                                chatSyncViewModel.retryEvents.post(data);
                            }
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // Events that cannot be handled are ignored.
            }
        }
    }

    @Override
    public final void onFailure(EventSource eventSource, Throwable th, Response response) {
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        String reason;
        // The reason comes from the throwable's message, else from the HTTP response message, else
        // from a fixed text when both are missing.
        if (th == null || (reason = th.getMessage()) == null) {
            reason = response != null ? response.message() : "getWelcomeMessage Failure";
        }
        String message = "获取欢迎消息失败: " + reason;
        Intrinsics.checkNotNullParameter(message, "message");
        if (BuildFlags.debug) {
            Logger2.logger.log(null, message, new Object[0]);
        }
    }

    @Override
    public final void onOpen(EventSource eventSource, Response response) {
        // Like onClosed, this only enforces non-null arguments, and no channel hears about it.
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        Intrinsics.checkNotNullParameter(response, "response");
    }
}
