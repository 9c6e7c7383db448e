/*
 * Declares the app's HTTP requests as a Retrofit interface, each returning an RxJava Observable
 * that runs the call when subscribed and emits the converted response. Every method carries a
 * "base-url" header naming a server (pay, api, label, account or upfile). BaseUrlInterceptor reads
 * that header and rewrites the scheme, host, port and leading path, so the relative paths here
 * resolve against that server. Several paths serve many operations, with an "action" field or
 * query choosing the operation and the declared return type deciding how the reply is parsed.
 */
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

import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Headers;

import okhttp3.MultipartBody;

import io.reactivex.Observable;

public interface ApiService {
    /**
     * This uses the same path and body type as createWxPreOrder; only the declared response type
     * differs. Which method the caller uses decides whether the reply is parsed as AlipayOrder2 or
     * WXPreOrder.
     */
    @Headers("base-url:pay")
    @POST("pay/restful/pay/unifiedpay.json")
    Observable<AlipayOrder2> createAlipayOrder(@Body @SkipLog UnifiedPayParams unifiedPayParams);

    /**
     * The params object goes out as a request body through the Retrofit instance's converter, not
     * as form fields.
     */
    @Headers("base-url:pay")
    @POST("pay/restful/pay/unifiedpay.json")
    Observable<WXPreOrder> createWxPreOrder(@Body @SkipLog UnifiedPayParams unifiedPayParams);

    /**
     * page and archive_id are boxed, so passing null drops them. getAntenatalArchives("a", 1,
     * null) sends only action=a&page=1.
     */
    @GET("restful/tool/antenatal.json")
    @Headers("base-url:api")
    Observable<AntenatalArchives> getAntenatalArchives(@Query("action") String str, @Query("page") Integer num, @Query("archive_id") Integer num2);

    /**
     * This takes no arguments and expects a JSON array at the top level of the reply, parsed into
     * a list.
     */
    @GET("restful/qatopic/category.json")
    @Headers("base-url:label")
    Observable<List<CategoryItem>> getCategories();

    /**
     * The api server's base URL comes from UrlConfig.apiUrl, which the interceptor applies.
     */
    @GET("restful/index/config.json")
    @Headers("base-url:api")
    Observable<AppConfig> getAppConfig();

    /**
     * id is a primitive int, so it is always present in the query.
     */
    @GET("restful/qatopic/info.json")
    @Headers("base-url:label")
    Observable<DietDetailsItem> getDietDetail(@Query("id") int i);

    /**
     * keyword and category are Strings and are dropped when null, while type, page and limit are
     * always sent. getDiets(1, null, null, 2, 20) sends type=1&page=2&limit=20.
     */
    @GET("restful/qatopic/diet.json")
    @Headers("base-url:label")
    Observable<DietListEntity> getDiets(@Query("type") int i, @Query("keyword") String str, @Query("category") String str2, @Query("page") int i2, @Query("limit") int i3);

    /**
     * Like getCategories, this takes no arguments and parses a top-level array.
     */
    @GET("restful/qatopic/diethot.json")
    @Headers("base-url:label")
    Observable<List<DietItem>> getHotDiets();

    /**
     * getWeeklyChange and getDailyTip also use tips.json. The action value and the extra week or
     * day parameter select the content, and each method parses the reply into its own type.
     */
    @GET("restful/tool/tips.json")
    @Headers("base-url:api")
    Observable<List<HomeBabyData>> getHomeBabyData(@Query("action") String str);


    /**
     * This is a GET on the profile path; updateProfile POSTs form fields to the same path.
     */
    @GET("restful/member/profile.json")
    @Headers("base-url:api")
    Observable<UserInfo> getProfile(@Query("action") String str);

    /**
     * week is a primitive int and is always sent.
     */
    @GET("restful/tool/tips.json")
    @Headers("base-url:api")
    Observable<WeeklyChange> getWeeklyChange(@Query("action") String str, @Query("week") int i);

    /**
     * This uses the same path as getAntenatalArchives, but archive_id here is a primitive and
     * always sent, and the reply is parsed as AntenatalDetail.
     */
    @GET("restful/tool/antenatal.json")
    @Headers("base-url:api")
    Observable<AntenatalDetail> getAntenatal(@Query("action") String str, @Query("archive_id") int i);

    /**
     * day is a primitive int, so day=0 is sent rather than omitted.
     */
    @GET("restful/tool/tips.json")
    @Headers("base-url:api")
    Observable<DailyTip> getDailyTip(@Query("action") String str, @Query("day") int i);

    /**
     * check_date is sent as the decimal form of the long. saveHcg posts to the same hcg.json path.
     */
    @GET("restful/tool/hcg.json")
    @Headers("base-url:api")
    Observable<HCGTrendListBeans> getHcgTrend(@Query("action") String str, @Query("check_date") long j);

    /**
     * module is a String and is left out of the query when null.
     */
    @GET("restful/feature/goods.json")
    @Headers("base-url:api")
    Observable<PayInfo> getGoods(@Query("action") String str, @Query("module") String str2);

    /**
     * The response is declared as JsonObject rather than an entity class.
     */
    @FormUrlEncoded
    @Headers("base-url:api")
    @POST("restful/tool/antenatal.json")
    Observable<com.google.gson.JsonObject> getAntenatalRecord(@Field("action") String str, @Field("id") long j);

    /**
     * The action and an image URL are posted as form fields to antenatal.json, and the reply is
     * parsed as AnalysisImageBean.
     */
    @FormUrlEncoded
    @Headers("base-url:api")
    @POST("restful/tool/antenatal.json")
    Observable<AnalysisImageBean> analyzeImage(@Field("action") String str, @Field("img_url") String str2);

    /**
     * id is boxed and dropped when null, and the three String fields are dropped when null.
     * pregnancy_date and due_date are primitive longs and always sent.
     */
    @FormUrlEncoded
    @Headers("base-url:api")
    @POST("restful/tool/antenatal.json")
    Observable<AntenatalArchiveBean> saveAntenatalArchive(@Field("action") String str, @Field("id") Integer num, @Field("pregnancy_date") long j, @Field("baby_name") String str2, @Field("baby_avatar") String str3, @Field("due_date") long j2, @Field("hospital") String str4);

    /**
     * Every parameter is an object type, so a call sends only the non-null ones. Floats are
     * written in their toString form, so 5.2f is sent as "5.2".
     */
    @FormUrlEncoded
    @Headers("base-url:api")
    @POST("restful/tool/hcg.json")
    Observable<com.google.gson.JsonObject> saveHcg(@Field("action") String str, @Field("id") Long l, @Field("pregnancy_date") Long l2, @Field("check_date") Long l3, @Field("hcg") Float f, @Field("prog") Float f2, @Field("prog_unit") String str2, @Field("e2") Float f3, @Field("e2_unit") String str3, @Field("remarks") String str4);

    /**
     * check_date and archive_id are primitives and always sent, while each null Integer
     * measurement is omitted. The imgs[] array becomes one repeated field per element: {"a","b"}
     * is sent as imgs[]=a&imgs[]=b, with the brackets form-encoded.
     */
    @FormUrlEncoded
    @Headers("base-url:api")
    @POST("restful/tool/antenatal.json")
    Observable<AntenatalFile> saveAntenatalFile(@Field("action") String str, @Field("id") Long l, @Field("check_date") long j, @Field("archive_id") int i, @Field("week") Integer num, @Field("day") Integer num2, @Field("mama_weight") Integer num3, @Field("mama_height") Integer num4, @Field("mama_fundusheight") Integer num5, @Field("baby_bpd") Integer num6, @Field("baby_ac") Integer num7, @Field("baby_hc") Integer num8, @Field("baby_fl") Integer num9, @Field("baby_hl") Integer num10, @Field("baby_crl") Integer num11, @Field("baby_h") Integer num12, @Field("baby_weight") Integer num13, @Field("tips") String str2, @Field("suggest") String str3, @Field("next_check_date") Long l2, @Field("imgs[]") String[] strArr);


    /**
     * Passing null for any of these fields leaves it out of the form, so a call can send the
     * profile fields without the password fields, or the reverse.
     */
    @FormUrlEncoded
    @Headers("base-url:api")
    @POST("restful/member/profile.json")
    Observable<UserInfo> updateProfile(@Field("action") String str, @Field("nickname") String str2, @Field("avatar") String str3, @Field("birthday") Long l, @Field("pregnancy_date") Long l2, @Field("due_date") Long l3, @Field("old_pwd") String str4, @Field("new_pwd") String str5, @Field("confirm_new_pwd") String str6);

    /**
     * VerifyCodeParams is sent as the body through the converter, unlike the form-encoded account
     * calls below it.
     */
    @Headers("base-url:account")
    @POST("restful/register/getappmobilecaptcha.json")
    Observable<MobileCaptchaBean> sendMobileCaptcha(@Body @SkipLog VerifyCodeParams verifyCodeParams);

    /**
     * type and is_debug are primitive ints and always present. phone_prefix, phone and
     * mobilecaptcha are dropped when null.
     */
    @FormUrlEncoded
    @Headers("base-url:account")
    @POST("restful/app/codelogin.json")
    Observable<LoginInfo> loginByCode(@Field("type") int i, @Field("phone_prefix") String str, @Field("phone") String str2, @Field("mobilecaptcha") String str3, @Field("is_debug") int i2);

    /**
     * Same endpoint as loginWechatRaw, which omits "qudao" and declares JsonObject instead of LoginInfo.
     */
    @FormUrlEncoded
    @Headers("base-url:account")
    @POST("restful/evnotra/wechat.json")
    Observable<LoginInfo> loginWechat(@Field("type") int i, @Field("openid") String str, @Field("token") String str2, @Field("qudao") String str3);

    /**
     * With JsonObject as the reply type, the caller reads the fields by name instead of through
     * LoginInfo.
     */
    @FormUrlEncoded
    @Headers("base-url:account")
    @POST("restful/evnotra/wechat.json")
    Observable<com.google.gson.JsonObject> loginWechatRaw(@Field("type") int i, @Field("openid") String str, @Field("token") String str2);

    /**
     * All six fields are Strings, so each call sends only the non-null ones it was given, with
     * action choosing the operation.
     */
    @FormUrlEncoded
    @Headers("base-url:account")
    @POST("restful/dypns/tfyy/getmobiletobind.json")
    Observable<LoginInfo> loginByPhoneBind(@Field("action") String str, @Field("sdk_access_token") String str2, @Field("phone_prefix") String str3, @Field("phone") String str4, @Field("captcha") String str5, @Field("access_token_B") String str6);

    /**
     * The single token field is the whole request; a null token would send an empty form.
     */
    @FormUrlEncoded
    @Headers("base-url:account")
    @POST("restful/dypns/tfyy/getmobiletologin.json")
    Observable<LoginInfo> loginByMobileToken(@Field("sdk_access_token") String str);

    @Headers("base-url:upfile")
    @Multipart
    @POST("upload.php")
    Observable<UploadFile> uploadFile(@Part MultipartBody.Part part, @Part MultipartBody.Part part2);

    // The screens call the endpoints above under the names below; each is the same request as
    // the method named in its comment.

    /** getDiets */
    @GET("restful/qatopic/diet.json")
    @Headers("base-url:label")
    Observable<DietListEntity> getDietList(@Query("type") int i, @Query("keyword") String str, @Query("category") String str2, @Query("page") int i2, @Query("limit") int i3);

    /** getWeeklyChange */
    @GET("restful/tool/tips.json")
    @Headers("base-url:api")
    Observable<WeeklyChange> getWeekContent(@Query("action") String str, @Query("week") int i);

    /** getProfile */
    @GET("restful/member/profile.json")
    @Headers("base-url:api")
    Observable<UserInfo> getUserInfo(@Query("action") String str);

    /** getGoods */
    @GET("restful/feature/goods.json")
    @Headers("base-url:api")
    Observable<PayInfo> getPayInfo(@Query("action") String str, @Query("module") String str2);

    /** getAntenatalArchives */
    @GET("restful/tool/antenatal.json")
    @Headers("base-url:api")
    Observable<AntenatalArchives> getArchiveList(@Query("action") String str, @Query("page") Integer num, @Query("archive_id") Integer num2);

    /** getAntenatal */
    @GET("restful/tool/antenatal.json")
    @Headers("base-url:api")
    Observable<AntenatalDetail> getArchiveDetail(@Query("action") String str, @Query("archive_id") int i);

    /** getAntenatal */
    @GET("restful/tool/antenatal.json")
    @Headers("base-url:api")
    Observable<AntenatalDetail> getAntenatalDetail(@Query("action") String str, @Query("archive_id") int i);

    /** getAntenatalRecord (action del_list) */
    @FormUrlEncoded
    @Headers("base-url:api")
    @POST("restful/tool/antenatal.json")
    Observable<com.google.gson.JsonObject> antenatalFileAction(@Field("action") String str, @Field("id") long j);

    /** getAntenatalRecord (action del_archive) */
    @FormUrlEncoded
    @Headers("base-url:api")
    @POST("restful/tool/antenatal.json")
    Observable<com.google.gson.JsonObject> operateArchive(@Field("action") String str, @Field("id") int i);

    /** saveAntenatalArchive */
    @FormUrlEncoded
    @Headers("base-url:api")
    @POST("restful/tool/antenatal.json")
    Observable<AntenatalArchiveBean> saveArchive(@Field("action") String str, @Field("id") Integer num, @Field("pregnancy_date") long j, @Field("baby_name") String str2, @Field("baby_avatar") String str3, @Field("due_date") long j2, @Field("hospital") String str4);

    /** updateProfile */
    @FormUrlEncoded
    @Headers("base-url:api")
    @POST("restful/member/profile.json")
    Observable<UserInfo> request(@Field("action") String str, @Field("nickname") String str2, @Field("avatar") String str3, @Field("birthday") Long l, @Field("pregnancy_date") Long l2, @Field("due_date") Long l3, @Field("old_pwd") String str4, @Field("new_pwd") String str5, @Field("confirm_new_pwd") String str6);

    /** sendMobileCaptcha (SMS login) */
    @Headers("base-url:account")
    @POST("restful/register/getappmobilecaptcha.json")
    Observable<MobileCaptchaBean> getMobileCaptcha(@Body @SkipLog VerifyCodeParams verifyCodeParams);

    /** sendMobileCaptcha (bind phone) */
    @Headers("base-url:account")
    @POST("restful/register/getappmobilecaptcha.json")
    Observable<MobileCaptchaBean> sendVerifyCode(@Body @SkipLog VerifyCodeParams verifyCodeParams);

    /** loginByCode */
    @FormUrlEncoded
    @Headers("base-url:account")
    @POST("restful/app/codelogin.json")
    Observable<LoginInfo> loginByPhone(@Field("type") int i, @Field("phone_prefix") String str, @Field("phone") String str2, @Field("mobilecaptcha") String str3, @Field("is_debug") int i2);

    /** loginWechat */
    @FormUrlEncoded
    @Headers("base-url:account")
    @POST("restful/evnotra/wechat.json")
    Observable<LoginInfo> thirdPartyLogin(@Field("type") int i, @Field("openid") String str, @Field("token") String str2, @Field("qudao") String str3);

    /** loginWechatRaw */
    @FormUrlEncoded
    @Headers("base-url:account")
    @POST("restful/evnotra/wechat.json")
    Observable<com.google.gson.JsonObject> thirdPartyAuth(@Field("type") int i, @Field("openid") String str, @Field("token") String str2);

    /** loginByPhoneBind (actions bind, captcha_to_bind) */
    @FormUrlEncoded
    @Headers("base-url:account")
    @POST("restful/dypns/tfyy/getmobiletobind.json")
    Observable<LoginInfo> bindPhone(@Field("action") String str, @Field("sdk_access_token") String str2, @Field("phone_prefix") String str3, @Field("phone") String str4, @Field("captcha") String str5, @Field("access_token_B") String str6);

    /** loginByPhoneBind (action confirm_bind) */
    @FormUrlEncoded
    @Headers("base-url:account")
    @POST("restful/dypns/tfyy/getmobiletobind.json")
    Observable<LoginInfo> bindAccount(@Field("action") String str, @Field("sdk_access_token") String str2, @Field("phone_prefix") String str3, @Field("phone") String str4, @Field("captcha") String str5, @Field("access_token_B") String str6);

    /** loginByMobileToken */
    @FormUrlEncoded
    @Headers("base-url:account")
    @POST("restful/dypns/tfyy/getmobiletologin.json")
    Observable<LoginInfo> oneKeyLogin(@Field("sdk_access_token") String str);
}
