package app.api;

import com.evnotra.lib.bznettools.SkipLog;
import com.evnotra.tfyy.entity.AlipayOrder2;
import com.evnotra.tfyy.entity.AnalysisImageBean;
import com.evnotra.tfyy.entity.AntenatalArchiveBean;
import com.evnotra.tfyy.entity.AntenatalArchives;
import com.evnotra.tfyy.entity.AntenatalDetail;
import com.evnotra.tfyy.entity.AntenatalFile;
import com.evnotra.tfyy.entity.AppConfig;
import com.evnotra.tfyy.entity.CategoryItem;
import com.evnotra.tfyy.entity.DailyTip;
import com.evnotra.tfyy.entity.DietDetailsItem;
import com.evnotra.tfyy.entity.DietItem;
import com.evnotra.tfyy.entity.DietListEntity;
import com.evnotra.tfyy.entity.HCGTrendListBeans;
import com.evnotra.tfyy.entity.HomeBabyData;
import com.evnotra.tfyy.entity.LoginInfo;
import com.evnotra.tfyy.entity.MobileCaptchaBean;
import com.evnotra.tfyy.entity.PayInfo;
import com.evnotra.tfyy.entity.UnifiedPayParams;
import com.evnotra.tfyy.entity.UploadFile;
import com.evnotra.tfyy.entity.UserInfo;
import com.evnotra.tfyy.entity.VerifyCodeParams;
import com.evnotra.tfyy.entity.WeeklyChange;
import com.evnotra.tfyy.wxpay.WXPreOrder;

import java.util.List;

import rest.BodyParam;
import rest.FormEncoded;
import rest.FormField;
import rest.HttpGet;
import rest.HttpPost;
import rest.MultipartRequest;
import rest.PartParam;
import rest.QueryParam;
import rest.RequestHeaders;

import net.MultipartForm;

import reactive.Call;

/**
 * Every method names its host through a "base-url" header. BaseUrlInterceptor maps that name to a
 * configured URL and puts that URL's path before the relative path given here. A header value it
 * does not know leaves the request's own host in place.
 */
public interface ApiService {
    /**
     * Same endpoint as createWxPreOrder. The two calls differ only in the declared response type.
     */
    @RequestHeaders("base-url:pay")
    @HttpPost("pay/restful/pay/unifiedpay.json")
    Call<AlipayOrder2> createAlipayOrder(@BodyParam @SkipLog UnifiedPayParams unifiedPayParams);

    @RequestHeaders("base-url:pay")
    @HttpPost("pay/restful/pay/unifiedpay.json")
    Call<WXPreOrder> createWxPreOrder(@BodyParam @SkipLog UnifiedPayParams unifiedPayParams);

    /**
     * Several methods share antenatal.json and differ in the action value and the declared
     * response type. The action passed must suit the type parsed.
     */
    @HttpGet("restful/tool/antenatal.json")
    @RequestHeaders("base-url:api")
    Call<AntenatalArchives> getAntenatalArchives(@QueryParam("action") String str, @QueryParam("page") Integer num, @QueryParam("archive_id") Integer num2);

    @HttpGet("restful/qatopic/category.json")
    @RequestHeaders("base-url:label")
    Call<List<CategoryItem>> getCategories();

    @HttpGet("restful/index/config.json")
    @RequestHeaders("base-url:api")
    Call<AppConfig> getAppConfig();

    @HttpGet("restful/qatopic/info.json")
    @RequestHeaders("base-url:label")
    Call<DietDetailsItem> getDietDetail(@QueryParam("id") int i);

    @HttpGet("restful/qatopic/diet.json")
    @RequestHeaders("base-url:label")
    Call<DietListEntity> getDiets(@QueryParam("type") int i, @QueryParam("keyword") String str, @QueryParam("category") String str2, @QueryParam("page") int i2, @QueryParam("limit") int i3);

    @HttpGet("restful/qatopic/diethot.json")
    @RequestHeaders("base-url:label")
    Call<List<DietItem>> getHotDiets();

    /**
     * tips.json is shared in the same way by getWeeklyChange and getDailyTip, each with its own
     * extra query field.
     */
    @HttpGet("restful/tool/tips.json")
    @RequestHeaders("base-url:api")
    Call<List<HomeBabyData>> getHomeBabyData(@QueryParam("action") String str);


    /**
     * The same path is posted to by updateProfile, which returns the same UserInfo type.
     */
    @HttpGet("restful/member/profile.json")
    @RequestHeaders("base-url:api")
    Call<UserInfo> getProfile(@QueryParam("action") String str);

    @HttpGet("restful/tool/tips.json")
    @RequestHeaders("base-url:api")
    Call<WeeklyChange> getWeeklyChange(@QueryParam("action") String str, @QueryParam("week") int i);

    @HttpGet("restful/tool/antenatal.json")
    @RequestHeaders("base-url:api")
    Call<AntenatalDetail> getAntenatal(@QueryParam("action") String str, @QueryParam("archive_id") int i);

    @HttpGet("restful/tool/tips.json")
    @RequestHeaders("base-url:api")
    Call<DailyTip> getDailyTip(@QueryParam("action") String str, @QueryParam("day") int i);

    @HttpGet("restful/tool/hcg.json")
    @RequestHeaders("base-url:api")
    Call<HCGTrendListBeans> getHcgTrend(@QueryParam("action") String str, @QueryParam("check_date") long j);

    @HttpGet("restful/feature/goods.json")
    @RequestHeaders("base-url:api")
    Call<PayInfo> getGoods(@QueryParam("action") String str, @QueryParam("module") String str2);

    /**
     * The response is declared as f_2 rather than an entity class.
     */
    @FormEncoded
    @RequestHeaders("base-url:api")
    @HttpPost("restful/tool/antenatal.json")
    Call<com.google.gson.f_2> getAntenatalRecord(@FormField("action") String str, @FormField("id") long j);

    @FormEncoded
    @RequestHeaders("base-url:api")
    @HttpPost("restful/tool/antenatal.json")
    Call<AnalysisImageBean> analyzeImage(@FormField("action") String str, @FormField("img_url") String str2);

    @FormEncoded
    @RequestHeaders("base-url:api")
    @HttpPost("restful/tool/antenatal.json")
    Call<AntenatalArchiveBean> saveAntenatalArchive(@FormField("action") String str, @FormField("id") Integer num, @FormField("pregnancy_date") long j, @FormField("baby_name") String str2, @FormField("baby_avatar") String str3, @FormField("due_date") long j2, @FormField("hospital") String str4);

    /**
     * Boxed Long and Float parameters allow null to be passed for fields that were not entered.
     */
    @FormEncoded
    @RequestHeaders("base-url:api")
    @HttpPost("restful/tool/hcg.json")
    Call<com.google.gson.f_2> saveHcg(@FormField("action") String str, @FormField("id") Long l, @FormField("pregnancy_date") Long l2, @FormField("check_date") Long l3, @FormField("hcg") Float f, @FormField("prog") Float f2, @FormField("prog_unit") String str2, @FormField("e2") Float f3, @FormField("e2_unit") String str3, @FormField("remarks") String str4);

    @FormEncoded
    @RequestHeaders("base-url:api")
    @HttpPost("restful/tool/antenatal.json")
    Call<AntenatalFile> saveAntenatalFile(@FormField("action") String str, @FormField("id") Long l, @FormField("check_date") long j, @FormField("archive_id") int i, @FormField("week") Integer num, @FormField("day") Integer num2, @FormField("mama_weight") Integer num3, @FormField("mama_height") Integer num4, @FormField("mama_fundusheight") Integer num5, @FormField("baby_bpd") Integer num6, @FormField("baby_ac") Integer num7, @FormField("baby_hc") Integer num8, @FormField("baby_fl") Integer num9, @FormField("baby_hl") Integer num10, @FormField("baby_crl") Integer num11, @FormField("baby_h") Integer num12, @FormField("baby_weight") Integer num13, @FormField("tips") String str2, @FormField("suggest") String str3, @FormField("next_check_date") Long l2, @FormField("imgs[]") String[] strArr);


    /**
     * A single call carries both the profile fields and the three password fields.
     */
    @FormEncoded
    @RequestHeaders("base-url:api")
    @HttpPost("restful/member/profile.json")
    Call<UserInfo> updateProfile(@FormField("action") String str, @FormField("nickname") String str2, @FormField("avatar") String str3, @FormField("birthday") Long l, @FormField("pregnancy_date") Long l2, @FormField("due_date") Long l3, @FormField("old_pwd") String str4, @FormField("new_pwd") String str5, @FormField("confirm_new_pwd") String str6);

    /**
     * The body is marked SkipLog, like the two payment bodies.
     */
    @RequestHeaders("base-url:account")
    @HttpPost("restful/register/getappmobilecaptcha.json")
    Call<MobileCaptchaBean> sendMobileCaptcha(@BodyParam @SkipLog VerifyCodeParams verifyCodeParams);

    @FormEncoded
    @RequestHeaders("base-url:account")
    @HttpPost("restful/app/codelogin.json")
    Call<LoginInfo> loginByCode(@FormField("type") int i, @FormField("phone_prefix") String str, @FormField("phone") String str2, @FormField("mobilecaptcha") String str3, @FormField("is_debug") int i2);

    /**
     * Same endpoint as loginWechatRaw, which omits "qudao" and declares f_2 instead of LoginInfo.
     */
    @FormEncoded
    @RequestHeaders("base-url:account")
    @HttpPost("restful/evnotra/wechat.json")
    Call<LoginInfo> loginWechat(@FormField("type") int i, @FormField("openid") String str, @FormField("token") String str2, @FormField("qudao") String str3);

    @FormEncoded
    @RequestHeaders("base-url:account")
    @HttpPost("restful/evnotra/wechat.json")
    Call<com.google.gson.f_2> loginWechatRaw(@FormField("type") int i, @FormField("openid") String str, @FormField("token") String str2);

    @FormEncoded
    @RequestHeaders("base-url:account")
    @HttpPost("restful/dypns/tfyy/getmobiletobind.json")
    Call<LoginInfo> loginByPhoneBind(@FormField("action") String str, @FormField("sdk_access_token") String str2, @FormField("phone_prefix") String str3, @FormField("phone") String str4, @FormField("captcha") String str5, @FormField("access_token_B") String str6);

    @FormEncoded
    @RequestHeaders("base-url:account")
    @HttpPost("restful/dypns/tfyy/getmobiletologin.json")
    Call<LoginInfo> loginByMobileToken(@FormField("sdk_access_token") String str);

    /**
     * Sends two multipart parts to the host named "upfile".
     */
    @RequestHeaders("base-url:upfile")
    @MultipartRequest
    @HttpPost("upload.php")
    Call<UploadFile> uploadFile(@PartParam MultipartForm.Part part, @PartParam MultipartForm.Part part2);
}
