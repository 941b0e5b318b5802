package app.agent;

import androidx.lifecycle.D_2;

import app.result.PageViewModel;

import com.bridevan.zentarex.network.OkhttpSSEClient;

import app.agent.callbacks.ClassMapHolder;

import jb.BufferOverflow;

import kb.Channel;
import kb.n_2;

public final class WeatherAgentViewModel extends PageViewModel {
    public final OkhttpSSEClient sseClient = OkhttpSSEClient.Companion.getInstance();
    public final D_2 connectingMutable = new D_2();
    public final D_2 connecting = connectingMutable;
    public final D_2 closedMutable = new D_2();
    public final D_2 closed = closedMutable;
    public final D_2 failureMutable = new D_2();
    public final D_2 failure = failureMutable;
    public final D_2 titleMutable = new D_2();
    public final D_2 title = titleMutable;
    public final D_2 weatherMutable = new D_2();
    public final D_2 weather = weatherMutable;
    /**
     * The tips channel is created with capacity 64 and DROP_OLDEST. When it is full, the oldest
     * tip is discarded, so the listener never waits on a slow reader.
     */
    public final Channel tipsChannel = n_2.a(64, BufferOverflow.DROP_OLDEST);
    public final ClassMapHolder tipsFlow = new ClassMapHolder(21, tipsChannel);
    /**
     * Unlike the other fields, buttonMutable has no read-only alias.
     */
    public final D_2 buttonMutable = new D_2();
    public final D_2 questionsMutable = new D_2();
    public final D_2 questions = questionsMutable;
}
