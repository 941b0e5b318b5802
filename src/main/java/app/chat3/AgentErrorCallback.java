package app.chat3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error callback of an AgentViewModel request: posts the error message to historyUpdate, where the
 * chat history page shows it as a toast. kind names the request (1: deleting a chat).
 */
public final class AgentErrorCallback implements Function1 {
    public final int kind;
    public final AgentViewModel viewModel;

    public AgentErrorCallback(int kind, AgentViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object errorMsg) {
        this.viewModel.historyUpdate.postValue(errorMsg);
        return Unit.INSTANCE;
    }
}
