/*
 * A suspend lambda that, when invoked with a CoroutineScope, starts fourteen collector coroutines
 * for one ChatFragment inside that scope. It returns Unit without suspending, so the collectors
 * run on after it ends and live as long as the scope, which cancels them when it is cancelled.
 */
package app.chat;

import com.bridevan.zentarex.ui.chat.ChatFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ChatFragmentStartup extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create(); invokeSuspend reads it back.
     */
    public Object L$0;
    public final ChatFragment this$0;

    public ChatFragmentStartup(ChatFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance, so one ChatFragmentStartup can be started several times
        // without sharing L$0.
        ChatFragmentStartup chatFragmentStartup = new ChatFragmentStartup(this.this$0, continuation);
        chatFragmentStartup.L$0 = obj;
        return chatFragmentStartup;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The first argument must be a CoroutineScope; any other type fails the cast with
        // ClassCastException.
        return ((ChatFragmentStartup) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this lambda was resumed with a failure. Otherwise it goes on to launch the
        // collectors.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        ChatFragment chatFragment = this.this$0;
        // Starts one collector per fragment flow in the given scope.
        BuildersKt.launch(coroutineScope, null, new ChatFlowCollector4(chatFragment, null), 3);
        // launch only schedules its block and does not wait, so the launch order does not make any
        // collector wait for the one launched before it.
        BuildersKt.launch(coroutineScope, null, new ChatFlowCollector5(chatFragment, null), 3);
        BuildersKt.launch(coroutineScope, null, new ChatFlowCollector6(chatFragment, null), 3);
        BuildersKt.launch(coroutineScope, null, new ChatFlowCollector7(chatFragment, null), 3);
        BuildersKt.launch(coroutineScope, null, new ChatFlowCollector8(chatFragment, null), 3);
        BuildersKt.launch(coroutineScope, null, new ChatFlowCollector9(chatFragment, null), 3);
        BuildersKt.launch(coroutineScope, null, new ChatFlowCollector10(chatFragment, null), 3);
        BuildersKt.launch(coroutineScope, null, new ChatFlowCollector11(chatFragment, null), 3);
        BuildersKt.launch(coroutineScope, null, new ChatFlowCollector12(chatFragment, null), 3);
        BuildersKt.launch(coroutineScope, null, new ChatStateCollector(chatFragment, null), 3);
        BuildersKt.launch(coroutineScope, null, new ChatEventCollector(chatFragment, null), 3);
        BuildersKt.launch(coroutineScope, null, new ChatFlowCollector1(chatFragment, null), 3);
        BuildersKt.launch(coroutineScope, null, new ChatFlowCollector2(chatFragment, null), 3);
        BuildersKt.launch(coroutineScope, null, new ChatFlowCollector3(chatFragment, null), 3);
        return Unit.INSTANCE;
    }
}
