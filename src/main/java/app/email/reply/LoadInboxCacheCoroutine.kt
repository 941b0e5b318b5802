/*
 * Reads the cached first inbox page on the IO dispatcher, then copies its important and normal
 * data into the view model and notifies it.
 */
package app.email.reply

import com.bridevan.zentarex.common.bean.EmailInboxFirstPageCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadInboxCache(viewModel: EmailInBoxViewModel) {
    val cache = withContext(Dispatchers.IO, InboxCacheCoroutine(2, null)) as EmailInboxFirstPageCache?
    if (cache != null) {
        val important = cache.important
        viewModel.mImportantPageData = important
        viewModel.mNormalPageData = cache.normal
        viewModel.onPageDataLoaded()
    }
}
