package app.email.reply

import com.bridevan.zentarex.common.bean.EmailListPageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun pageMergeCoroutine(
    firstPage: EmailListPageData,
    secondPage: EmailListPageData,
): EmailListPageData {
    // Merges both pages on Dispatchers.IO and returns the merged page.
    return withContext(Dispatchers.IO) { firstPage.copy(items = (firstPage.items + secondPage.items).toMutableList()) }
}
