/*
 * One-based page counter: nextPage increments it, reset returns it to 1, and isFirstPage then
 * reads true.
 */
package com.bridevan.zentarex.common.bean

/**
 * 分页信息，默认1/1页
 */
data class PageInfoBean(
    var page: Int = 1,
    var pageSize: Int = 1
) {
    /**
     * 是否第一页
     */
    fun isFirstPage(): Boolean = (page == 1)

    /**
     * 下一页
     */
    fun nextPage() {
        page += 1
    }

    /**
     * 重置为第一页
     */
    fun reset() {
        page = 1
    }
}
