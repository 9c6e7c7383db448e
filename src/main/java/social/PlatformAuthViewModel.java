package social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Third-party (WeChat) authorisation of the signed-in account: the actions a screen observes while
 * the platform's token is sent to the server.
 */
public final class PlatformAuthViewModel extends ViewModel {
    public final MutableLiveData<Object> mutableActions = new MutableLiveData<>();

    /** Shows (true) or hides (false) the loading dialog. */
    public static final class LoadingAction {
        public final boolean show;

        public LoadingAction(boolean show) {
            this.show = show;
        }
    }

    /** The server accepted the authorisation; carries its answer. */
    public static final class AuthSuccessAction {
        public final Object result;

        public AuthSuccessAction(Object result) {
            this.result = result;
        }
    }
}
