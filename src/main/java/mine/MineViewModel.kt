package mine

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.AppFlags
import app.repo.calls.CalendarRepository
import app.result.PageViewModel
import com.bridevan.zentarex.common.bean.ContentFeedPageData
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.common.bean.UserInfoBean
import com.bridevan.zentarex.common.bean.processData
import com.bridevan.zentarex.network.safeApiCall
import kotlinx.coroutines.launch

/**
 * The "mine" page's data: the signed-in user's profile. userInfoLiveData gets each loaded profile;
 * userStateLiveData gets a message whenever a load ends without one, so the page can stop its
 * refresh spinner.
 */
class MineViewModel : PageViewModel() {
    val repository = CalendarRepository()

    val userInfoLiveData = MutableLiveData<UserInfoBean>()
    val userStateLiveData = MutableLiveData<String>()

    /** Loads the profile; VIP is set from an active membership with a level. */
    fun loadUserInfo() {
        viewModelScope.launch {
            val result = safeApiCall(false) { repository.apiService.getUserInfo() }
            val info = result.dataOrNull
            if (result.isSuccess && info != null) {
                info.membership?.let { m ->
                    info.isVip = !TextUtils.isEmpty(m.membershipLevel) && m.membershipStatus == "active"
                }
                userInfoLiveData.value = info
            } else {
                userStateLiveData.value = result.errorMessage ?: ""
            }
        }
    }

    /** Signed out there is no profile to load, so the state is settled at once. */
    fun loadUserState() {
        if (!AppFlags.isLoggedIn) {
            userStateLiveData.value = ""
        }
    }

    /** Pages of the user's own posts (createType 0), likes (1) or favorites (2), as Results. */
    val minePostsLiveData = MutableLiveData<Result<ContentFeedPageData>>()

    /** Loads one page; pageToken is the recommId of the previous page, null for the first. */
    fun loadMinePosts(createType: Int, pageInfo: PageInfoBean, pageToken: String?, itemWidth: Int) {
        viewModelScope.launch {
            val page = pageInfo.page
            val recommId = pageToken ?: ""
            val result = safeApiCall(false) {
                when (createType) {
                    1 -> repository.apiService.getMineLikes(page, recommId)
                    2 -> repository.apiService.getMineFavorites(page, recommId)
                    else -> repository.apiService.getMineContents(page, recommId)
                }
            }
            val data = result.dataOrNull
            if (result.isSuccess && data != null) {
                data.pageList?.forEach {
                    it.recommId = data.recommId ?: ""
                    it.processData(itemWidth)
                }
                minePostsLiveData.value = Result.success(data)
            } else {
                minePostsLiveData.value = Result.failure(Exception(result.errorMessage ?: ""))
            }
        }
    }
}
