package app.agent

import androidx.lifecycle.MutableLiveData
import app.account.ActionHandler
import app.viewmodel.ChatResultCallback
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.network.ApiResult

/** The template page results (a kotlin.Result of ImageTemplatesPageData), as BaseStateViewModel.data. */
val BaseStateViewModel.templateList: MutableLiveData<Any?>
    @Suppress("UNCHECKED_CAST") get() = data as MutableLiveData<Any?>

/**
 * Loads pageInfo's current page of templates through FetchPageSuspend (agentType 1 is podcast
 * templates, any other value image templates). ChatResultCallback kind 3 sizes the templates to
 * itemWidth and posts the page to templateList; ActionHandler kind 19 posts a failure with the
 * error message. The first load shows the screen's progress state while it runs.
 */
@Suppress("UNCHECKED_CAST")
fun BaseStateViewModel.loadTemplates(firstLoad: Boolean, pageInfo: PageInfoBean, itemWidth: Int, agentType: Int) {
    val request: suspend () -> ApiResult<out Any?>? = { FetchPageSuspend(agentType, this, pageInfo)() }
    launchCancellable(firstLoad, request as Function1<Any?, Any?>, ChatResultCallback(itemWidth, 3, this), ActionHandler(19, this))
}
