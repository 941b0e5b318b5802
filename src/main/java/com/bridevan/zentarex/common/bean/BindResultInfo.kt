package com.bridevan.zentarex.common.bean

/**
 * 绑定结果信息
 * @property provider 账号提供方
 * @property bindType 绑定类型
 * @property accountId 绑定到的账号 id
 */
data class BindResultInfo(
    val provider: String,
    val bindType: Int,
    val accountId: Int
)
