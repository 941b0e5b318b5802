package com.bridevan.zentarex.common.bean

/** 流式文本增量载荷：按 component_id 向可流式文本组件的 value 追加 delta。 */
data class PrileLinStreamingTextDeltaPayload(
    val itemId: String,
    val componentId: String,
    val delta: String,
    val done: Boolean,
)
