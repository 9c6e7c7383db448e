/*
 * Serves as the flatMap step of LoginPhoneViewModel2.login, turning each LoginInfo into the
 * Observable that fetches the user info.
 */
package com.evnotra.tfyy.ui.login;

import android.content.SharedPreferences;

import com.evnotra.tfyy.data.UserInfoRepository;
import com.evnotra.tfyy.entity.LoginInfo;
import com.evnotra.tfyy.utils.SPUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drops the previous user's data, stores the new access token and login channel,
 * then loads the user info.
 */
public final class LoginResultMapper implements io.reactivex.functions.Function {

    public final int channel;

    public LoginResultMapper(int channel) {
        this.channel = channel;
    }

    @Override
    public final Object apply(Object o) {
        LoginInfo info = (LoginInfo) o;
        Intrinsics.checkNotNullParameter(info, "it");
        SPUtil spUtil = SPUtil.INSTANCE;
        // Clearing must come first, because clearing after the writes below would erase the new
        // access token.
        SPUtil.getUserPrefs().edit().clear().apply();
        UserInfoRepository repository = UserInfoRepository.instance;
        // The in-memory cached user info is dropped and an empty UserInfoJson is written, so
        // nothing of the previous user is read back.
        UserInfoRepository.cachedUserInfo = null;
        SharedPreferences prefs = SPUtil.getUserPrefs();
        Intrinsics.checkNotNullExpressionValue(prefs, "userPrefs");
        String key = "UserInfoJson";
        String value = "";
        SPUtil.putString2(prefs, key, value);
        String accessToken = info.getAccess_token();
        // A null token fails here, and RxJava passes the exception to the subscriber's onError.
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        prefs = SPUtil.getUserPrefs();
        Intrinsics.checkNotNullExpressionValue(prefs, "userPrefs");
        key = "AccessToken";
        SPUtil.putString2(prefs, key, accessToken);
        // The channel is written to machine prefs, which this method does not clear, unlike the
        // user prefs.
        prefs = SPUtil.getMachinePrefs();
        Intrinsics.checkNotNullExpressionValue(prefs, "machinePrefs");
        key = "loginChannel";
        SPUtil.putInt2(prefs, key, this.channel);
        return repository.getUserInfo(false);
    }
}
