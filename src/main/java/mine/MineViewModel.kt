package mine

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.AppFlags
import app.repo.calls.CalendarRepository
import app.result.PageViewModel
import com.bridevan.zentarex.common.bean.UserInfoBean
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
}
