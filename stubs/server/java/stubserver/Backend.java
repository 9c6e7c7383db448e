package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * The endpoints the app calls and the state behind them: users by phone, tokens, profiles, HCG records,
 * archives, reports and uploads in memory; diet, tips and config from the small JSON files in
 * stubdata/. {@link #answer} returns the envelope's data, throws {@link Failure} for an
 * error_code other than 0, and returns null for an unknown path.
 */
final class Backend {
    private static final long DAY = 86400L;
    private static final long PREGNANCY = 280 * DAY;

    /** An error answer: error_code and error_message. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A data value that also sets the envelope's count. */
    static final class Page {
        final JsonElement json;
        final int count;

        Page(JsonElement json, int count) {
            this.json = json;
            this.count = count;
        }
    }

    static final class User {
        int uid;
        String phonePrefix;
        String phone;
        String nickname;
        String avatar = "";
        String password = "";
        long birthday;
        long dueDate;
        long pregnancyDate;
        long createTime;
        long updateTime;
        int hcgTrend;
        int fetalChart;
        final List<JsonObject> hcg = new ArrayList<>();
        final List<JsonObject> archives = new ArrayList<>();
        final List<JsonObject> reports = new ArrayList<>();
        /** Food codes the user opened, newest first ("最近浏览"). */
        final List<Integer> viewed = new ArrayList<>();
    }

    private final SecureRandom random = new SecureRandom();
    private final String baseUrl;
    private final Path uploads;
    private final Consumer<String> log;

    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Path> uploaded = new HashMap<>();
    private int nextUid = 10001;
    private long nextId = 1;

    private final JsonObject config;
    private final JsonArray categories;
    private final JsonArray foods;
    private final JsonArray hotCodes;
    private final JsonArray baby;
    private final JsonArray dailyTips;
    private final JsonArray weeklyChanges;
    private final JsonObject goods;

    Backend(String baseUrl, Path uploads, Consumer<String> log) {
        this.baseUrl = baseUrl;
        this.uploads = uploads;
        this.log = log;
        config = data("config.json").getAsJsonObject();
        categories = data("diet_categories.json").getAsJsonArray();
        foods = data("diet_foods.json").getAsJsonArray();
        hotCodes = data("diet_hot.json").getAsJsonArray();
        baby = data("baby.json").getAsJsonArray();
        dailyTips = data("daily_tips.json").getAsJsonArray();
        weeklyChanges = data("weekly_changes.json").getAsJsonArray();
        goods = data("goods.json").getAsJsonObject();
    }

    /** stubdata/NAME on the class path, else stubs/server/data/NAME (standalone run). */
    private static JsonElement data(String name) {
        try {
            InputStream in = Backend.class.getClassLoader().getResourceAsStream("stubdata/" + name);
            if (in == null) {
                in = Files.newInputStream(Paths.get(System.getProperty("stubserver.data", "stubs/server/data"), name));
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader);
            }
        } catch (IOException e) {
            throw new IllegalStateException("stub data file missing: " + name, e);
        }
    }

    synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    synchronized Path uploadedFile(String path) {
        return uploaded.get(path);
    }

    synchronized Object answer(Request r) {
        String path = r.prefix + "/" + r.rest;
        switch (path) {
            case "pay/pay/restful/pay/unifiedpay.json":
                return unifiedPay(r);
            case "api/restful/tool/antenatal.json":
                return antenatal(r, user(r));
            case "label/restful/qatopic/category.json":
                return categories;
            case "api/restful/index/config.json": {
                JsonObject answer = config.deepCopy();
                answer.addProperty("server_time", now());
                return answer;
            }
            case "label/restful/qatopic/info.json":
                return dietDetail((int) r.getLong("id"), usersByToken.get(r.get("access_token")));
            case "label/restful/qatopic/diet.json":
                return dietList(r);
            case "label/restful/qatopic/diethot.json":
                return hotDiets();
            case "api/restful/tool/tips.json":
                return tips(r);
            case "api/restful/member/profile.json":
                return profile(r, user(r));
            case "api/restful/tool/hcg.json":
                return hcg(r, user(r));
            case "api/restful/feature/goods.json":
                return payInfo(r.get("module"));
            case "account/restful/register/getappmobilecaptcha.json":
                return sendSms(r);
            case "account/restful/app/codelogin.json":
                return codeLogin(r);
            case "account/restful/evnotra/wechat.json":
                // Only a real WeChat authorisation could be checked here, and none can come.
                throw new Failure(20030, "微信授权无效，请重新授权");
            case "account/restful/dypns/tfyy/getmobiletobind.json":
                return bindPhone(r);
            case "account/restful/dypns/tfyy/getmobiletologin.json":
                // The carrier's number check is not there: no token can be verified.
                throw new Failure(20040, "一键登录失败，请使用验证码登录");
            case "upfile/upload.php":
                return upload(r);
            default:
                return null;
        }
    }

    // ---- accounts ------------------------------------------------------------------------------

    private User user(Request r) {
        User user = usersByToken.get(r.get("access_token"));
        if (user == null) {
            throw new Failure(10001, "请先登录");
        }
        return user;
    }

    private JsonObject sendSms(Request r) {
        String phone = r.get("mobile");
        if (!phone.matches("\\d{5,15}")) {
            throw new Failure(20001, "请输入正确的手机号");
        }
        // The stub never checks geetest_validate with the captcha service, so any non-empty value
        // lets a fourth or later code go out.
        if (r.getLong("captcha_count") >= 3 && r.get("geetest_validate").isEmpty()) {
            // from the third send on, a code goes out only after a passed web captcha
            JsonObject ask = new JsonObject();
            ask.addProperty("phone_need_code", 1);
            return ask;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        // The code is never sent to the phone as a text message; this log line and smsCode are the
        // only places it can be read.
        log.accept("SMS to +" + r.get("phone_prefix") + " " + phone + " (" + r.get("captcha_type") + "): " + code);
        JsonObject answer = new JsonObject();
        answer.addProperty("phone_need_code", 0);
        return answer;
    }

    private void checkSmsCode(String phone, String code) {
        String expected = smsCodes.get(phone);
        if (expected == null || !expected.equals(code)) {
            throw new Failure(20002, "验证码错误，请重新输入");
        }
        smsCodes.remove(phone);
    }

    private JsonObject codeLogin(Request r) {
        String phone = r.get("phone");
        checkSmsCode(phone, r.get("mobilecaptcha"));
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = new User();
            user.uid = nextUid++;
            user.phone = phone;
            user.phonePrefix = r.get("phone_prefix").isEmpty() ? "86" : r.get("phone_prefix");
            user.nickname = "孕妈" + phone.substring(Math.max(0, phone.length() - 4));
            user.createTime = now();
            user.updateTime = user.createTime;
            usersByPhone.put(phone, user);
            log.accept("new user " + user.uid + " for phone " + phone);
        }
        return loginInfo(user, newToken(user));
    }

    private String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        return token;
    }

    private JsonObject loginInfo(User user, String token) {
        JsonObject info = new JsonObject();
        info.addProperty("uid", user.uid);
        info.addProperty("username", user.nickname);
        info.addProperty("access_token", token);
        info.addProperty("is_bind_phone", user.phone == null ? 0 : 1);
        return info;
    }

    private JsonObject bindPhone(Request r) {
        switch (r.get("action")) {
            case "captcha_to_bind": {
                User user = user(r);
                String phone = r.get("phone");
                checkSmsCode(phone, r.get("captcha"));
                User owner = usersByPhone.get(phone);
                if (owner != null && owner != user) {
                    throw new Failure(20051, "该手机号已绑定其他账号");
                }
                if (user.phone != null) {
                    usersByPhone.remove(user.phone);
                }
                user.phone = phone;
                user.phonePrefix = r.get("phone_prefix").isEmpty() ? "86" : r.get("phone_prefix");
                usersByPhone.put(phone, user);
                user.updateTime = now();
                return loginInfo(user, r.get("access_token"));
            }
            case "bind":
                throw new Failure(20052, "一键绑定失败，请使用验证码绑定");
            default:
                throw new Failure(20053, "绑定信息无效");
        }
    }

    // ---- profile -------------------------------------------------------------------------------

    private JsonObject profile(Request r, User user) {
        if ("GET".equals(r.method)) {
            return userInfo(user);
        }
        switch (r.get("action")) {
            case "set_nickname": {
                String nickname = r.get("nickname").trim();
                if (nickname.isEmpty()) {
                    throw new Failure(30001, "昵称不能为空");
                }
                user.nickname = nickname;
                break;
            }
            case "set_birthday":
                user.birthday = r.getLong("birthday");
                break;
            case "set_due_date":
                user.dueDate = r.getLong("due_date");
                user.pregnancyDate = r.has("pregnancy_date") ? r.getLong("pregnancy_date") : user.dueDate - PREGNANCY;
                break;
            case "set_avatar":
                user.avatar = r.get("avatar");
                break;
            case "set_password": {
                if (!user.password.isEmpty() && !user.password.equals(r.get("old_pwd"))) {
                    throw new Failure(30002, "原密码错误");
                }
                String password = r.get("new_pwd");
                if (password.length() < 6) {
                    throw new Failure(30003, "密码至少6位");
                }
                if (!password.equals(r.get("confirm_new_pwd"))) {
                    throw new Failure(30004, "两次输入的密码不一致");
                }
                user.password = password;
                break;
            }
            default:
                throw new Failure(30000, "不支持的操作");
        }
        user.updateTime = now();
        return userInfo(user);
    }

    private JsonObject userInfo(User user) {
        JsonObject app = new JsonObject();
        app.addProperty("app_id", 1);
        app.addProperty("app_uid", user.uid);
        app.addProperty("evnotra_register_time", user.createTime);
        app.addProperty("phone", user.phone == null ? "" : user.phone);
        app.addProperty("phone_prefix", user.phonePrefix == null ? "" : user.phonePrefix);
        app.addProperty("phonestatus", user.phone == null ? 0 : 1);
        JsonObject feature = new JsonObject();
        feature.addProperty("fetal_chart", user.fetalChart);
        feature.addProperty("hcg_trend", user.hcgTrend);
        JsonObject wechat = new JsonObject();
        wechat.addProperty("authorized", 0);
        wechat.addProperty("nickname", "");
        wechat.addProperty("unionid", "");
        JsonObject info = new JsonObject();
        info.add("app", app);
        info.addProperty("avatar", user.avatar);
        info.addProperty("birthday", user.birthday);
        info.addProperty("create_time", user.createTime);
        info.addProperty("due_date", user.dueDate);
        info.add("feature", feature);
        info.addProperty("nickname", user.nickname);
        info.addProperty("pregnancy_date", user.pregnancyDate);
        info.addProperty("uid", user.uid);
        info.addProperty("update_time", user.updateTime);
        info.add("wechat", wechat);
        info.addProperty("is_resetpwd", user.password.isEmpty() ? 0 : 1);
        return info;
    }

    // ---- pay (billing stand-in: nothing is ever paid) ------------------------------------------

    private JsonObject payInfo(String module) {
        JsonElement info = goods.get(module);
        if (info == null) {
            throw new Failure(40001, "商品不存在");
        }
        return info.getAsJsonObject();
    }

    private JsonObject unifiedPay(Request r) {
        log.accept("pay order (pay_type " + r.get("pay_type") + ", " + r.get("project_code")
                + "): billing stand-in, the order cannot be paid");
        // Every WeChat Pay field and the Alipay orderStr are empty, so no payment SDK can open
        // this order; a real payment service would return them filled in and signed.
        JsonObject order = new JsonObject();
        order.addProperty("orderStr", "");
        for (String key : new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"}) {
            order.addProperty(key, "");
        }
        return order;
    }

    // ---- HCG -----------------------------------------------------------------------------------

    private Object hcg(Request r, User user) {
        if ("GET".equals(r.method)) {
            return hcgList(user, r.getLong("check_date"));
        }
        String action = r.get("action");
        long id = r.getLong("id");
        JsonObject record;
        switch (action) {
            case "new":
                record = new JsonObject();
                record.addProperty("id", nextId++);
                record.addProperty("uid", user.uid);
                record.addProperty("create_time", now());
                user.hcg.add(record);
                break;
            case "edit":
                record = find(user.hcg, id);
                break;
            case "del":
                user.hcg.remove(find(user.hcg, id));
                return idAnswer(id);
            default:
                throw new Failure(50000, "不支持的操作");
        }
        if (r.getLong("check_date") <= 0) {
            throw new Failure(50001, "请选择检查日期");
        }
        record.addProperty("pregnancy_date", r.has("pregnancy_date") ? r.getLong("pregnancy_date") : user.pregnancyDate);
        record.addProperty("check_date", r.getLong("check_date"));
        record.addProperty("hcg", r.getDouble("hcg"));
        record.addProperty("prog", r.getDouble("prog"));
        record.addProperty("prog_unit", r.has("prog_unit") ? r.get("prog_unit") : "nmol/L");
        record.addProperty("e2", r.getDouble("e2"));
        record.addProperty("e2_unit", r.has("e2_unit") ? r.get("e2_unit") : "pg/ml");
        record.addProperty("remarks", r.get("remarks"));
        record.addProperty("update_time", now());
        return idAnswer(record.get("id").getAsLong());
    }

    /** Records grouped by check day, newest first, ten days per page before the cursor. */
    private JsonObject hcgList(User user, long cursor) {
        TreeMap<Long, List<JsonObject>> byDay = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject record : user.hcg) {
            long day = record.get("check_date").getAsLong();
            if (cursor <= 0 || day < cursor) {
                byDay.computeIfAbsent(day, k -> new ArrayList<>()).add(record);
            }
        }
        JsonArray list = new JsonArray();
        long last = cursor;
        List<Long> days = new ArrayList<>(byDay.keySet());
        for (int i = 0; i < days.size() && i < 10; i++) {
            List<JsonObject> records = byDay.get(days.get(i));
            JsonObject latest = records.get(records.size() - 1).deepCopy();
            double previous = i + 1 < days.size() ? lastOf(byDay.get(days.get(i + 1))).get("hcg").getAsDouble() : 0;
            describe(latest, previous, user);
            JsonArray nested = new JsonArray();
            for (JsonObject record : records) {
                JsonObject copy = record.deepCopy();
                describe(copy, previous, user);
                nested.add(copy);
            }
            latest.add("list", nested);
            list.add(latest);
            last = days.get(i);
        }
        JsonObject answer = new JsonObject();
        // the cursor for the next older page; 0 when no older record is left
        answer.addProperty("last_check_date", days.size() > 10 ? last : 0);
        answer.add("list", list);
        return answer;
    }

    private static JsonObject lastOf(List<JsonObject> records) {
        return records.get(records.size() - 1);
    }

    /** Adds the texts and verdicts the server works out: dates, HCG growth, progesterone level. */
    private void describe(JsonObject record, double previousHcg, User user) {
        long check = record.get("check_date").getAsLong();
        record.addProperty("check_date_text", date(check));
        long pregnancy = record.get("pregnancy_date").getAsLong();
        record.addProperty("pregnancy_date_text", pregnancy > 0 ? weekText(check - pregnancy) : "");
        double hcg = record.get("hcg").getAsDouble();
        int type;
        String message;
        float percent = 0f;
        if (hcg <= 0) {
            type = 0;
            message = "";
        } else if (previousHcg <= 0) {
            type = 5;
            message = "首次记录";
        } else {
            percent = (float) ((hcg - previousHcg) / previousHcg * 100);
            if (percent < 0) {
                type = 6;
                message = "HCG下降，请及时咨询医生";
            } else if (percent < 35) {
                type = 2;
                message = "HCG涨幅偏低";
            } else if (percent <= 300) {
                type = 3;
                message = "HCG涨幅良好";
            } else {
                type = 4;
                message = "HCG涨幅偏高";
            }
        }
        record.addProperty("hcg_growth_percent", percent);
        record.addProperty("hcg_growth_type", type);
        record.addProperty("hcg_growth_message", message);
        double prog = record.get("prog").getAsDouble();
        String progUnit = record.get("prog_unit").getAsString();
        if ("ng/ml".equalsIgnoreCase(progUnit) || "μg/L".equalsIgnoreCase(progUnit)) {
            prog *= 3.18; // ng/mL (= μg/L) to nmol/L
        }
        int progType = prog <= 0 ? 0 : prog < 15.9 ? 1 : prog < 47.7 ? 2 : prog < 80 ? 3 : 4;
        String[] progMessages = {"", "孕酮偏低，请遵医嘱", "孕酮略低", "孕酮正常", "您的孕酮情况良好"};
        record.addProperty("prog_type", progType);
        record.addProperty("prog_message", progMessages[progType]);
        record.addProperty("hcg_zero", 0);
        record.addProperty("is_empty", 0);
    }

    // ---- antenatal archives and reports --------------------------------------------------------

    private Object antenatal(Request r, User user) {
        String action = r.get("action");
        if (r.has("img_url")) {
            // The recognition service is not there: every picture is "not recognised".
            JsonObject answer = new JsonObject();
            answer.addProperty("is_analyse", false);
            answer.addProperty("is_twins", false);
            answer.add("data", new JsonArray());
            return answer;
        }
        switch (action) {
            case "archive": {
                JsonObject answer = new JsonObject();
                answer.addProperty("page", 1);
                answer.addProperty("limit", 100);
                answer.addProperty("count", user.archives.size());
                JsonArray list = new JsonArray();
                user.archives.forEach(list::add);
                answer.add("list", list);
                return new Page(answer, user.archives.size());
            }
            case "archive_info": {
                int archiveId = (int) r.getLong("archive_id");
                JsonObject answer = new JsonObject();
                answer.add("archive_info", find(user.archives, archiveId));
                JsonArray list = new JsonArray();
                user.reports.stream()
                        .filter(report -> report.get("archive_id").getAsInt() == archiveId)
                        .sorted(Comparator.comparingLong((JsonObject report) -> report.get("check_date").getAsLong()).reversed())
                        .forEach(list::add);
                answer.add("list", list);
                return answer;
            }
            case "new_archive":
            case "edit_archive":
                return saveArchive(r, user, action.equals("new_archive"));
            case "del_archive": {
                long id = r.getLong("id");
                user.archives.remove(find(user.archives, id));
                user.reports.removeIf(report -> report.get("archive_id").getAsLong() == id);
                return idAnswer(id);
            }
            case "new_list":
            case "edit_list":
                return saveReport(r, user, action.equals("new_list"));
            case "del_list": {
                long id = r.getLong("id");
                user.reports.remove(find(user.reports, id));
                return idAnswer(id);
            }
            default:
                throw new Failure(60000, "不支持的操作");
        }
    }

    private JsonObject saveArchive(Request r, User user, boolean isNew) {
        JsonObject archive;
        if (isNew) {
            archive = new JsonObject();
            archive.addProperty("id", (int) nextId++);
            archive.addProperty("uid", user.uid);
            archive.addProperty("create_time", now());
            user.archives.add(archive);
        } else {
            archive = find(user.archives, r.getLong("id"));
        }
        if (r.get("baby_name").isEmpty()) {
            throw new Failure(60001, "请填写宝宝昵称");
        }
        archive.addProperty("pregnancy_date", r.getLong("pregnancy_date"));
        archive.addProperty("due_date", r.getLong("due_date"));
        archive.addProperty("baby_name", r.get("baby_name"));
        archive.addProperty("baby_avatar", r.get("baby_avatar"));
        archive.addProperty("hospital", r.get("hospital"));
        archive.addProperty("update_time", now());
        archive.addProperty("pregnancy_date_text", weekText(now() - r.getLong("pregnancy_date")));
        return archive;
    }

    private JsonObject saveReport(Request r, User user, boolean isNew) {
        int archiveId = (int) r.getLong("archive_id");
        JsonObject archive = find(user.archives, archiveId);
        JsonObject report;
        if (isNew) {
            report = new JsonObject();
            report.addProperty("id", nextId++);
            report.addProperty("uid", user.uid);
            report.addProperty("create_time", now());
            user.reports.add(report);
        } else {
            report = find(user.reports, r.getLong("id"));
        }
        long check = r.getLong("check_date");
        report.addProperty("check_date", check);
        report.addProperty("archive_id", archiveId);
        for (String key : new String[]{"week", "day", "mama_weight", "mama_height", "mama_fundusheight", "baby_bpd",
                "baby_ac", "baby_hc", "baby_fl", "baby_hl", "baby_crl", "baby_h", "baby_weight"}) {
            report.addProperty(key, (int) r.getLong(key));
        }
        report.addProperty("tips", r.get("tips"));
        report.addProperty("suggest", r.get("suggest"));
        report.addProperty("next_check_date", r.getLong("next_check_date"));
        JsonArray imgs = new JsonArray();
        r.lists.getOrDefault("imgs[]", new ArrayList<>()).forEach(imgs::add);
        report.add("imgs", imgs);
        report.addProperty("update_time", now());
        long pregnancy = archive.get("pregnancy_date").getAsLong();
        report.addProperty("pregnancy_date_text", pregnancy > 0 ? weekText(check - pregnancy) : "");
        return report;
    }

    // ---- uploads -------------------------------------------------------------------------------

    private JsonObject upload(Request r) {
        Request.Upload file = r.files.get("file");
        if (file == null || file.bytes.length == 0) {
            throw new Failure(70001, "上传文件为空");
        }
        String name = file.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = (nextId++) + "/" + name;
        try {
            Path target = uploads.resolve(key.replace('/', '_'));
            Files.write(target, file.bytes);
            uploaded.put(key, target);
        } catch (IOException e) {
            throw new Failure(70002, "上传失败");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("url", baseUrl + "/files/" + key);
        log.accept("upload (" + r.get("class") + ") " + file.bytes.length + " bytes -> " + answer.get("url").getAsString());
        return answer;
    }

    // ---- diet ------------------------------------------------------------------------------------

    private JsonObject item(JsonObject food) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"code", "title", "sub_title", "thumb", "node_status1", "node_status2", "node_status3"}) {
            item.add(key, food.get(key));
        }
        for (JsonElement category : categories) {
            if (category.getAsJsonObject().get("cid").getAsString().equals(food.get("cid").getAsString())) {
                item.add("category_info", category);
            }
        }
        return item;
    }

    private Page dietList(Request r) {
        String keyword = r.get("keyword").trim();
        String cid = r.get("category");
        int type = (int) r.getLong("type");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : foods) {
            JsonObject food = element.getAsJsonObject();
            boolean match;
            if (!keyword.isEmpty()) {
                // a keyword finds foods by name or by their category's name ("水果" finds every fruit)
                match = food.get("title").getAsString().contains(keyword) || categoryName(food).contains(keyword);
            } else if (!cid.isEmpty()) {
                match = food.get("cid").getAsString().equals(cid);
            } else {
                match = categoryId(food) == type;
            }
            if (match) {
                matches.add(item(food));
            }
        }
        User user = usersByToken.get(r.get("access_token"));
        if (keyword.isEmpty() && cid.isEmpty() && type == 0 && user != null) {
            // 最近浏览 (no category has id 0): the foods this user opened, newest first
            user.viewed.forEach(code -> matches.add(item(food(code))));
        }
        int page = Math.max(1, (int) r.getLong("page"));
        int limit = r.getLong("limit") > 0 ? (int) r.getLong("limit") : 10;
        JsonArray list = new JsonArray();
        matches.stream().skip((long) (page - 1) * limit).limit(limit).forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("page", page);
        answer.addProperty("limit", limit);
        answer.addProperty("count", matches.size());
        answer.add("list", list);
        return new Page(answer, matches.size());
    }

    private int categoryId(JsonObject food) {
        for (JsonElement category : categories) {
            JsonObject c = category.getAsJsonObject();
            if (c.get("cid").getAsString().equals(food.get("cid").getAsString())) {
                return c.get("category_id").getAsInt();
            }
        }
        return -1;
    }

    private JsonArray hotDiets() {
        JsonArray list = new JsonArray();
        for (JsonElement code : hotCodes) {
            for (JsonElement food : foods) {
                if (food.getAsJsonObject().get("code").getAsInt() == code.getAsInt()) {
                    list.add(item(food.getAsJsonObject()));
                }
            }
        }
        return list;
    }

    private JsonObject food(int code) {
        for (JsonElement element : foods) {
            if (element.getAsJsonObject().get("code").getAsInt() == code) {
                return element.getAsJsonObject();
            }
        }
        throw new Failure(80001, "该食物不存在");
    }

    private JsonObject dietDetail(int code, User user) {
        JsonObject food = food(code);
        if (user != null) {
            user.viewed.remove(Integer.valueOf(code));
            user.viewed.add(0, code);
        }
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"code", "title", "sub_title", "thumb", "node_status1", "node_status2",
                "node_status3", "node_list"}) {
            detail.add(key, food.get(key));
        }
        detail.addProperty("category", categoryName(food));
        detail.add("food_ad", new JsonObject());
        JsonObject buy = new JsonObject();
        buy.addProperty("id", code);
        buy.addProperty("view_url", baseUrl + "/www/food/buy.html?code=" + code);
        detail.add("food_buy", buy);
        return detail;
    }

    private String categoryName(JsonObject food) {
        for (JsonElement category : categories) {
            JsonObject c = category.getAsJsonObject();
            if (c.get("cid").getAsString().equals(food.get("cid").getAsString())) {
                return c.get("category_name").getAsString();
            }
        }
        return "";
    }

    // ---- tips ------------------------------------------------------------------------------------

    private JsonElement tips(Request r) {
        switch (r.get("action")) {
            case "baby":
                return baby;
            case "daily": {
                int day = Math.max(1, Math.min(280, (int) r.getLong("day")));
                JsonObject tip = dailyTips.get(day % dailyTips.size()).getAsJsonObject().deepCopy();
                tip.addProperty("id", day);
                tip.addProperty("day", day);
                JsonObject size = babyOn(day);
                tip.add("baby_weight", size.get("baby_weight"));
                tip.add("head_foot_length", size.get("head_foot_length"));
                return tip;
            }
            case "weekly": {
                int week = Math.max(1, Math.min(40, (int) r.getLong("week")));
                JsonObject change = weeklyChanges.get(week % weeklyChanges.size()).getAsJsonObject().deepCopy();
                change.addProperty("id", week);
                change.addProperty("week", week);
                JsonObject size = babyOn(week * 7);
                change.add("baby_weight", size.get("baby_weight"));
                change.add("head_foot_length", size.get("head_foot_length"));
                return change;
            }
            default:
                throw new Failure(90000, "不支持的操作");
        }
    }

    /** The baby.json row for the last listed day not after the given one. */
    private JsonObject babyOn(int day) {
        JsonObject best = baby.get(0).getAsJsonObject();
        for (JsonElement element : baby) {
            if (element.getAsJsonObject().get("day").getAsInt() <= day) {
                best = element.getAsJsonObject();
            }
        }
        return best;
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private static JsonObject find(List<JsonObject> items, long id) {
        for (JsonObject item : items) {
            if (item.get("id").getAsLong() == id) {
                return item;
            }
        }
        throw new Failure(60404, "记录不存在");
    }

    private static JsonObject idAnswer(long id) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        return answer;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String date(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    private static String weekText(long seconds) {
        long days = Math.max(0, seconds / DAY);
        return "孕" + (days / 7) + "周" + (days % 7) + "天";
    }
}
