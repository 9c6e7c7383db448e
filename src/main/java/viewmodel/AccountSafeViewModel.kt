package viewmodel

import androidx.lifecycle.ViewModel

/**
 * States of the account & safety screen: the loading dialog and the linked WeChat account.
 */
class AccountSafeViewModel : ViewModel() {

    sealed class UiState

    open class LoadingState(@JvmField val showing: Boolean) : UiState()

    class WeChatInfoState(@JvmField val info: String) : UiState()
}
