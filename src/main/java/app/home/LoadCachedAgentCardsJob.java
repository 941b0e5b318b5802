/*
 * Reads the home agent cards saved as JSON in preferences and, if they parse, posts them as card
 * items to the view model's feed LiveData. This shows the last saved cards. HomeDataHandler writes
 * the same key when fresh cards arrive. Missing, empty or unparseable data posts nothing, and the
 * feed stays as it was.
 */
package app.home;

import app.core.PreferencesStore;
import app.speech.AppCoroutines;
import app.speech.JsonUtils;
import com.bridevan.zentarex.MainApplication;
import com.bridevan.zentarex.common.bean.AgentCardsData;
import com.bridevan.zentarex.common.bean.AgentCardsDataKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LoadCachedAgentCardsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel this$0;

    public LoadCachedAgentCardsJob(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCachedAgentCardsJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly with Unit. The body never suspends, so the work completes within
        // this call.
        LoadCachedAgentCardsJob jobCreate = (LoadCachedAgentCardsJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        jobCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AgentCardsData agentCardsData;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        MainApplication application = AppCoroutines.application;
        PreferencesStore preferencesStore = PreferencesStore.getInstance(AppCoroutines.getGlobalContext());
        String string = preferencesStore.preferences.getString("home_agent_cards", "");
        // Both null and empty mean nothing is saved, since empty is the default passed to
        // getString.
        if (string == null || string.isEmpty()) {
            agentCardsData = null;
        } else {
            try {
                agentCardsData = (AgentCardsData) JsonUtils.fromJson(AgentCardsData.class, string);
            } catch (Exception e) {
                e.printStackTrace();
                agentCardsData = null;
            }
        }
        if (agentCardsData != null) {
            this.this$0.feedLiveData.postValue(AgentCardsDataKt.toHomeCardItems(agentCardsData));
        }
        return Unit.INSTANCE;
    }
}
