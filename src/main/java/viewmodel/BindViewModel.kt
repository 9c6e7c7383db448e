package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Binding a WeChat account on the account & safety screen. The screen posts the loading state
 * before authorising; WeChatAuthListener posts the rest.
 */
class BindViewModel : ViewModel() {

    val bindState = MutableLiveData<AccountSafeViewModel.UiState>()

    val bindResult: LiveData<AccountSafeViewModel.UiState> = bindState

    class LoadingState(showing: Boolean) : AccountSafeViewModel.LoadingState(showing)
}
