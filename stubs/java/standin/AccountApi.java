/*
 * Stand-in for the app's server, which cannot be had here: the v2 account and profile endpoints
 * (map A): SMS codes printed to the console, register, password login with tokens, password
 * reset, logout, profile read and update, avatar upload, learning records, my notes, feedback,
 * about-us and enterprise info. Seed accounts and texts come from stubs/data/account.json.
 */
package standin;

import static standin.StandInServer.list;
import static standin.StandInServer.map;
import static standin.StandInServer.num;
import static standin.StandInServer.page;
import static standin.StandInServer.str;

import standin.StandInServer.Fail;
import standin.StandInServer.Msg;
import standin.StandInServer.Req;
import standin.StandInServer.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

class AccountApi {
    /** SMS purposes as the app sends them in smsCode's "type". */
    private static final String REGISTER = "", RESET = "1";

    private final StandInServer s;
    private final Map<String, Object> enterprise;
    private final String aboutUs;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final Random random = new Random();

    AccountApi(StandInServer s, Map<String, Object> data) {
        this.s = s;
        enterprise = StandInServer.obj(data, "enterprise");
        for (Map<String, Object> m : list(data, "users")) {
            User u = s.addUser(str(m, "phone"), str(m, "password"));
            u.nickname = str(m, "nickname");
            u.avatar = str(m, "avatar");
            u.sex = num(m, "sex");
            u.city = str(m, "city");
        }
        this.aboutUs = str(data, "about_us");
        s.v2.put("smsCode", this::smsCode);
        s.v2.put("register", this::register);
        s.v2.put("Login", this::login);
        s.v2.put("forgetPasswordAPP", this::forgetPassword);
        s.v2.put("loginOut", this::loginOut);
        s.v2.put("getUserByToken", this::getUserByToken);
        s.v2.put("updateUser", this::updateUser);
        s.v2.put("uploadImage", this::uploadImage);
        s.v2.put("getHistories", r -> records(r, r.user().histories));
        s.v2.put("getMyNote", r -> records(r, r.user().notes));
        s.v2.put("feedback", this::feedback);
        s.v2.put("getAboutUs", r -> map("type", r.get("type"), "content", aboutUs));
        s.v2.put("getEnterpriseForApp", r -> enterprise);
    }

    private static String phone(Req r) {
        String phone = r.get("phone");
        if (!phone.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        return phone;
    }

    private Object smsCode(Req r) {
        String phone = phone(r), code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone + "|" + r.get("type"), code);
        // Sends no SMS, unlike a real code endpoint: the code only goes to standard output, where
        // AreaTest.smsCodeOf waits for the words "SMS code" and takes the six digits after "): ",
        // so the wording of this line and the %06d padding have to stay as they are.
        System.out.println("[stand-in] SMS code for " + phone + " (type \"" + r.get("type") + "\"): " + code);
        return new Msg("验证码已发送", null);
    }

    /** Checks the SMS code sent to the phone for the purpose, and uses it up. */
    private void checkCode(Req r, String phone, String purpose) {
        String want = smsCodes.get(phone + "|" + purpose);
        if (want == null || !want.equals(r.get("code"))) throw new Fail(400, "短信验证码错误");
        smsCodes.remove(phone + "|" + purpose);
    }

    private Object register(Req r) {
        String phone = phone(r);
        if (s.userByPhone(phone) != null) throw new Fail(400, "该手机号已注册");
        if (r.get("password").isEmpty()) throw new Fail(400, "请输入密码");
        checkCode(r, phone, REGISTER);
        s.addUser(phone, r.get("password"));
        return new Msg("注册成功", null);
    }

    private Object login(Req r) {
        User u = s.userByPhone(r.get("phone"));
        if (u == null) throw new Fail(400, "该手机号未注册");
        if (!u.password.equals(r.get("password"))) throw new Fail(400, "密码错误");
        String token = StandInServer.newToken();
        s.tokens.put(token, u);
        return new Msg("登录成功", map("token", token, "user_id", u.id));
    }

    private Object forgetPassword(Req r) {
        String phone = phone(r);
        User u = s.userByPhone(phone);
        if (u == null) throw new Fail(400, "该手机号未注册");
        if (r.get("password").isEmpty()) throw new Fail(400, "请输入密码");
        if (!r.get("password").equals(r.get("repeatPassword"))) throw new Fail(400, "两次输入的密码不一致");
        checkCode(r, phone, RESET);
        u.password = r.get("password");
        return new Msg("密码已重置，请重新登录", null);
    }

    private Object loginOut(Req r) {
        r.user();
        s.tokens.remove(r.token());
        return new Msg("退出成功", null);
    }

    private Object getUserByToken(Req r) {
        User u = r.user();
        Set<Object> courses = new HashSet<>();
        for (Map<String, Object> h : u.histories) courses.add(h.get("course_id"));
        int sameCity = 0;
        for (User o : s.users) if (o != u && !u.city.isEmpty() && u.city.equals(o.city)) sameCity++;
        ItemBankApi.Book book = s.itemBank.book(u);
        Map<String, Object> info = map("category_num", courses.size(), "learn_time", book.studySeconds / 60,
                "question_num", book.answers.size(), "together_num", s.users.size() - 1, "city_num", sameCity);
        return map("id", u.id, "phone", u.phone, "nickname", u.nickname, "avatar", u.avatar, "sex", u.sex,
                "province", u.province, "city", u.city, "region", u.region, "info", info, "enterprise", enterprise);
    }

    private Object updateUser(Req r) {
        User u = r.user();
        if (!r.get("nickname").isEmpty()) u.nickname = r.get("nickname");
        if (!r.get("avatar").isEmpty()) u.avatar = r.get("avatar");
        u.sex = r.num("sex", u.sex);
        u.province = r.get("province");
        u.city = r.get("city");
        u.region = r.get("region");
        return new Msg("修改成功", null);
    }

    private Object uploadImage(Req r) {
        r.user();
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) throw new Fail(400, "请选择要上传的图片");
        String fileName = r.fileNames.get("file"), ext = fileName.contains(".")
                ? fileName.substring(fileName.lastIndexOf('.')) : ".png";
        String name = StandInServer.newToken() + ext;
        s.files.put(name, file);
        return new Msg("上传成功", map("url", "{root}/files/" + name));
    }

    /** A user's list, newest first, paged by per_page and current_page. */
    private static Object records(Req r, List<Map<String, Object>> all) {
        return map("total", all.size(), "per_page", r.num("per_page", 10), "current_page", r.num("current_page", 1),
                "data", page(all, r.num("per_page", 10), r.num("current_page", 1)));
    }

    private Object feedback(Req r) {
        User u = r.user();
        if (r.get("content").isEmpty()) throw new Fail(400, "请输入要反馈的内容");
        feedback.add(map("user_id", u.id, "content", r.get("content"), "create_time", StandInServer.now()));
        return new Msg("反馈成功", null);
    }
}
