// Stand-in for ShareSDK's PlatformDb (the authorised account a platform keeps); only the members the app calls.
package cn.sharesdk.framework;

public class PlatformDb {
    String userId = "";
    String token = "";

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
