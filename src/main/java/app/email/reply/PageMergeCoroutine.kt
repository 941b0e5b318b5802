package app.email.reply

import com.bridevan.zentarex.common.bean.EmailListPageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun pageMergeCoroutine(
    firstPage: EmailListPageData,
    secondPage: EmailListPageData,
) {
    // Runs the EmailConfirmationHolder block on Dispatchers.IO with both pages.
    withContext(Dispatchers.IO, EmailConfirmationHolder(firstPage, secondPage))
}
