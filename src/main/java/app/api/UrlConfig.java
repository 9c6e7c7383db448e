package app.api;

import com.evnotra.tfyy.utils.SPUtil;

/**
 * All hosts are assigned once, in the static initializer. The mutable fields can be reassigned
 * later, but the final derived URLs keep the values from class load.
 */
public final class UrlConfig {
    public static final UrlConfig INSTANCE = new UrlConfig();

    public static String huodongUrl;
    public static String sourceUrl;
    public static String bbsUrl;
    public static String imageUrl;
    public static String mallUrl;
    public static String commonUrl;
    public static String merchantUrl;
    public static String crazyApiUrl;
    public static String tfyyUrl;
    public static String accountUrl;
    public static String staticUrl;
    public static String wwwUrl;
    public static String upfileUrl;
    public static String apiUrl;
    // Hosts named by BaseUrlInterceptor that the initializer never set; pay and label carry
    // the pay order and the diet calls. Unset ones stay null, and the interceptor fails on them as before.
    public static String payUrl;
    public static String labelUrl;
    public static String taobaoUrl;
    public static String crazyUrl;
    public static String mediaUrl;
    public static String hardwareUrl;
    // Terms page opened from the login screens.
    public static String userAgreementUrl;

    public static final String feedbackUrl;
    public static final String privacyAgreementUrl;
    public static final String privacyPolicyUrl;
    public static final String foodUrl;

    static {
        // The stored environment is read but not used; the same hosts are always set
        SPUtil.getMachinePrefs().getInt("ENVIRONMENT", 0);

        wwwUrl = "https://www.company.example/";
        upfileUrl = "https://upfile.company.example/";
        bbsUrl = "https://bbs.company.example/";
        tfyyUrl = "https://tfyy.appsite.example/";
        // Unlike the other hosts, apiUrl has no trailing slash.
        apiUrl = "https://api.company.example";
        imageUrl = "https://image.company.example/";
        huodongUrl = "https://huodong.company.example/";
        sourceUrl = "https://source.appsite.example/";
        mallUrl = "https://mall.company.example/";
        commonUrl = "https://common.company.example/";
        merchantUrl = "https://api.merchant.company.example/";
        accountUrl = "https://account.company.example/";
        // This must end in "/", because createService rejects a base URL whose last path segment
        // is not empty.
        crazyApiUrl = "https://api.crazy.company.example/";
        staticUrl = "http://static.staticcdn.example/";
        payUrl = "https://pay.company.example/";
        labelUrl = "https://label.company.example/";

        // These derived URLs are computed from the values set above. For example, feedbackUrl is
        // commonUrl + "fankui/". Later changes to commonUrl, wwwUrl or sourceUrl do not reach
        // them.
        feedbackUrl = commonUrl + "fankui/";
        privacyAgreementUrl = wwwUrl + "event/privacy.html?type=TFYY_agreement";
        privacyPolicyUrl = wwwUrl + "event/privacy.html?type=TFYY_policy";
        foodUrl = sourceUrl + "food/";
        userAgreementUrl = privacyAgreementUrl;
    }
}
