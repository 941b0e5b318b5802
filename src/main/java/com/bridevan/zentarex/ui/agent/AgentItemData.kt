package com.bridevan.zentarex.ui.agent

/**
 * An agent tile as AgentFragment's tap routing reads it: mainName is
 * matched against AgentType, subName against the agent labels.
 */
class AgentItemData(val mainName: String?, val subName: String?)
