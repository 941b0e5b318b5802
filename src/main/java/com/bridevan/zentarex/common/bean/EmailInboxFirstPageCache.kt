package com.bridevan.zentarex.common.bean

/**
 * The inbox's first page as last loaded, kept so the inbox shows at once on the next start: the
 * important emails and the other emails, each as its page.
 */
data class EmailInboxFirstPageCache(
    val important: EmailListPageData? = null,
    val normal: EmailListPageData? = null,
)
