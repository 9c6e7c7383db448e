package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.LoggingCallback
import com.evnotra.tfyy.data.UserInfoRepository
import com.evnotra.tfyy.entity.UserInfo

/**
 * View model of the "mine" screens (mine hub, my info, nickname, password, account & safety and
 * the home page's user card). The user info is the repository's live data, so every screen sees
 * the same copy. NewInstanceFactory creates it, so it keeps a no-argument constructor.
 */
class MineViewModel : ViewModel() {

    val userInfoLiveData: MutableLiveData<UserInfo> = UserInfoRepository.mUserInfoLiveData

    val userInfo: LiveData<UserInfo> get() = userInfoLiveData

    fun userInfo(): LiveData<UserInfo> = userInfoLiveData

    /** Loading / success / failure of the current request. */
    val loadingStateLiveData = MutableLiveData<MineViewState>()

    val loadingStateData: MutableLiveData<MineViewState> get() = loadingStateLiveData

    val loadingState: MutableLiveData<MineViewState> get() = loadingStateLiveData

    fun loadingState(): LiveData<MineViewState> = loadingStateLiveData

    fun loading(): LiveData<MineViewState> = loadingStateLiveData

    /** The user info a save answered with; set only when a save succeeded. */
    val resultLiveData = MutableLiveData<UserInfo>()

    fun result(): LiveData<UserInfo> = resultLiveData

    /** The linked WeChat nickname, empty when none is linked. */
    val weChatInfo = MutableLiveData<String>()

    fun requestUserInfo(useCache: Boolean) {
        loadingStateLiveData.value = LoadingState
        UserInfoRepository.getUserInfo(useCache).subscribe(UserInfoObserver(this))
    }

    fun getUserInfo(useCache: Boolean) {
        UserInfoRepository.getUserInfo(useCache).subscribe(UserInfoObserver(this))
    }

    fun refresh(useCache: Boolean) = getUserInfo(useCache)

    /** dueDate in seconds. */
    fun setDueDate(dueDate: Long) {
        loadingStateLiveData.value = LoadingState
        UserInfoRepository.requestSetDueDate(dueDate).subscribe(UserInfoObserver(this))
    }

    fun updateDueDate(dueDate: Long) = setDueDate(dueDate)

    /** Called by the save observers when a request answered with the user's new info. */
    fun onSaved(info: UserInfo?) {
        if (info != null) {
            userInfoLiveData.postValue(info)
            resultLiveData.postValue(info)
        }
        loadingStateLiveData.postValue(SuccessState)
    }

    fun onFailed() {
        loadingStateLiveData.postValue(FailedState)
    }

    /** Posts the profile into the live data the screens observe. */
    private class UserInfoObserver(val viewModel: MineViewModel) : LoggingCallback<UserInfo>() {
        override fun onNext(t: UserInfo) {
            viewModel.userInfoLiveData.postValue(t)
            viewModel.weChatInfo.postValue(if (t.wechat.authorized == 1) t.wechat.nickname else "")
            viewModel.loadingStateLiveData.postValue(SuccessState)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            viewModel.loadingStateLiveData.postValue(FailedState)
        }
    }

    sealed class MineViewState

    object LoadingState : MineViewState()

    object SuccessState : MineViewState()

    object FailedState : MineViewState()

    /** The screens set and test this name for the loading state. */
    typealias Loading = LoadingState
}
