package com.bridevan.zentarex.ui.agent

/**
 * Where the weather screen's event stream stands: CONNECTING from the moment a session is
 * created until the stream closes or fails, IDLE otherwise.
 */
enum class AgentState {
    IDLE,
    CONNECTING
}
