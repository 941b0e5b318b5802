package app.agent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.network.ApiResult
import kotlinx.coroutines.launch

/** The template page results, as BaseStateViewModel.data. */
val BaseStateViewModel.templateList: MutableLiveData<Any?>
    @Suppress("UNCHECKED_CAST") get() = data as MutableLiveData<Any?>

/**
 * Loads pageInfo's current page of templates through FetchPageSuspend (agentType 1 is podcast
 * templates, any other value image templates) and posts the ApiResult to templateList. The first
 * load shows the screen's progress state while it runs.
 */
fun BaseStateViewModel.loadTemplates(firstLoad: Boolean, pageInfo: PageInfoBean, itemWidth: Int, agentType: Int) {
    viewModelScope.launch {
        if (firstLoad) loadingState.value = true
        val result: ApiResult<out Any?>? = FetchPageSuspend(agentType, this@loadTemplates, pageInfo)()
        if (firstLoad) loadingState.value = false
        templateList.value = result
    }
}
