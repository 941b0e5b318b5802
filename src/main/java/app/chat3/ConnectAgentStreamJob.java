/*
 * Coroutine body that opens the welcome stream for a named agent on the view model's shared SSE
 * client, with RecommendedTemplatesSseListener handling its events. It runs to completion without
 * suspending: the request is built and handed to the client. Any exception on the way is swallowed
 * and only logged in debug builds.
 */
package app.chat3;

import android.content.Context;

import kotlin.ResultKt;

import com.bridevan.zentarex.MainApplication;

import com.bridevan.zentarex.network.OkhttpSSEClient;

import analytics.core.StringUtils;

import app.core.AppFlags;

import app.speech.AppCoroutines;

import app.util.Logger2;

import config.BuildFlags;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.net.URLEncoder;

import okhttp3.Request;

import okhttp3.Request.Builder;

import kotlin.Unit;

public final class ConnectAgentStreamJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatSyncViewModel viewModel;
    public final String agentName;

    public ConnectAgentStreamJob(ChatSyncViewModel chatSyncViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatSyncViewModel;
        this.agentName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectAgentStreamJob(this.viewModel, this.agentName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance bound to the given continuation and runs it once
        // with Unit.
        return ((ConnectAgentStreamJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChatSyncViewModel chatSyncViewModel = this.viewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // The same sseClient field is used by CreateChatJob. The client is told to disconnect
            // before this request connects.
            chatSyncViewModel.sseClient.disconnect();
            Builder requestBuilder = new Builder();
            // The name is form-encoded as UTF-8, so "my agent" becomes agent_name=my+agent. The
            // base URL comes from AppFlags.agentUrl.
            requestBuilder.url(AppFlags.agentUrl + "?agent_name=" + URLEncoder.encode(this.agentName, "UTF-8"));
            requestBuilder.method("GET", null);
            // These headers ask for an event-stream reply that is not cached and whose connection
            // is kept alive.
            requestBuilder.addHeader("Accept", "text/event-stream");
            requestBuilder.addHeader("Cache-Control", "no-cache");
            requestBuilder.addHeader("Connection", "keep-alive");
            Request request = requestBuilder.build();
            OkhttpSSEClient okhttpSSEClient = chatSyncViewModel.sseClient;
            MainApplication mainApplication = AppCoroutines.application;
            Context globalContext = AppCoroutines.getGlobalContext();
            RecommendedTemplatesSseListener recommendedTemplatesSseListener = new RecommendedTemplatesSseListener(chatSyncViewModel);
            okhttpSSEClient.connect(globalContext, request, recommendedTemplatesSseListener);
        } catch (Exception e) {
            String message = StringUtils.appendMessage(e, new StringBuilder("获取欢迎消息异常: "), "message");
            if (BuildFlags.debug) {
                Logger2.logger.log(null, message, new Object[0]);
            }
        }
        return Unit.INSTANCE;
    }
}
