package app.ui.popup

/** Events of the image agent's parameter panel: a style picked, or the ratio row tapped. */
interface ImageAgentParamsChangeListener {
    fun imageAgentParamsOnStyleChangeListener(style: String)
    fun imageAgentParamsOnRatioClickListener(ratioList: List<String>)
}
