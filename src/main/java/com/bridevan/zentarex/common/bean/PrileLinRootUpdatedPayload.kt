package com.bridevan.zentarex.common.bean

/** widget 整树替换的载荷（参见 [ToolsArguments.applyWidgetRootReplace]）。 */
data class PrileLinRootUpdatedPayload(
    val itemId: String,
    val widgetRootJson: String,
)
