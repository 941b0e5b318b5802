package com.bridevan.zentarex.ui.agent

/**
 * The agent kinds that AgentFragment routes a tile by (its mainName):
 * the constants AgentFragment names, each holding its own name.
 */
object AgentType {
    const val IMAGE_IMAGE_AGENT = "IMAGE_IMAGE_AGENT"
    const val TEXT_TEXT_GEN_AGENT = "TEXT_TEXT_GEN_AGENT"
    const val TEXT_MASK_AGENT = "TEXT_MASK_AGENT"
    const val MASK_IMAGE_AGENT = "MASK_IMAGE_AGENT"
    const val SKETCH_IMG_AGENT = "SKETCH_IMG_AGENT"
    const val CONTROL_NET_AGENT = "CONTROL_NET_AGENT"
}
