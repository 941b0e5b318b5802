/*
 * Holds the state of the weather agent screen. WeatherSseListener posts stream events into the
 * LiveData fields and the tips channel, while the screen reads the public counterparts and
 * collects eventFlow. createWeatherSession and closeWeatherSession open and end the connection on
 * the SSE client and move state between CONNECTING and IDLE. The listener also sets IDLE when the
 * stream fails or closes.
 */
package app.agent;

import androidx.lifecycle.MutableLiveData;

import app.result.PageViewModel;

import com.bridevan.zentarex.network.OkhttpSSEClient;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class WeatherAgentViewModel extends PageViewModel {
    public final OkhttpSSEClient sseClient = OkhttpSSEClient.Companion.getInstance();
    public final MutableLiveData connectingMutable = new MutableLiveData();
    public final MutableLiveData connecting = connectingMutable;
    public final MutableLiveData closedMutable = new MutableLiveData();
    public final MutableLiveData closed = closedMutable;
    public final MutableLiveData failureMutable = new MutableLiveData();
    public final MutableLiveData failure = failureMutable;
    public final MutableLiveData titleMutable = new MutableLiveData();
    public final MutableLiveData title = titleMutable;
    public final MutableLiveData weatherMutable = new MutableLiveData();
    public final MutableLiveData weather = weatherMutable;
    /**
     * Buffers up to 64 tip pairs; when it is full the oldest is dropped, so an offer from the
     * listener does not fail while the channel is open.
     */
    public final Channel tipsChannel = ChannelKt.Channel(64,BufferOverflow.DROP_OLDEST,null);
    /**
     * receiveAsFlow hands each element to only one collector, so a second collector would split
     * the tips between them.
     */
    public final Flow tipsFlow = FlowKt.receiveAsFlow(tipsChannel);
    /** The stream's state (AgentState): CONNECTING while a session is open, IDLE otherwise. */
    public final MutableLiveData state = new MutableLiveData(com.bridevan.zentarex.ui.agent.AgentState.IDLE);
    /** tipsFlow under the name the screen collects. */
    public final Flow eventFlow = tipsFlow;
    public final MutableLiveData buttonMutable = new MutableLiveData();
    public final MutableLiveData questionsMutable = new MutableLiveData();
    public final MutableLiveData questions = questionsMutable;

    /** Opens the weather event stream (CreateWeatherSession's body) on the calling thread. */
    public final void createWeatherSession() {
        state.postValue(com.bridevan.zentarex.ui.agent.AgentState.CONNECTING);
        new CreateWeatherSession(this, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** Ends the weather event stream. */
    public final void closeWeatherSession() {
        sseClient.disconnect();
        state.postValue(com.bridevan.zentarex.ui.agent.AgentState.IDLE);
    }
}
