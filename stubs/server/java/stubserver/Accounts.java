// Part of stubs/server, the stand-in for the app's HTTP API server, which can't be had.
package stubserver;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Accounts: SMS codes (no SMS can be sent: the code is written to the server's log and kept per
 * mobile), register, login (username = mobile), third-party login and phone binding, find
 * password, and the settings screens' writes (password, pay password, mobile, nickname, feedback).
 * Each login gives the user a new token. users.pay_password is the pay password ("" when not set,
 * as Shopping's orderPay reads it); the login answers carry only whether it is set (1 or 0).
 */
final class Accounts {
    private static final Random RANDOM = new Random();

    private Accounts() {
    }

    static void register(Map<String, StubServer.Api> routes) {
        routes.put("Api/PublicApi/smsCode", Accounts::smsCode);
        routes.put("Api/PublicApi/register", Accounts::register);
        routes.put("Api/PublicApi/login", Accounts::login);
        routes.put("Api/PublicApi/thirdLogin", Accounts::thirdLogin);
        routes.put("Api/PublicApi/findpwdSave", Accounts::findpwdSave);
        routes.put("Api/UserCenterApi/bindingMobileForLogin", Accounts::bindingMobile);
        routes.put("Api/UserCenterApi/modifyPassword", Accounts::modifyPassword);
        routes.put("Api/UserCenterApi/setPayPassword", Accounts::setPayPassword);
        routes.put("Api/UserCenterApi/modifyMobile", Accounts::modifyMobile);
        routes.put("Api/UserCenterApi/editUserInfo", Accounts::editUserInfo);
        routes.put("Api/UserCenterApi/feedback", Accounts::feedback);
    }

    /** type 1: a mobile not registered yet (register, bind, new phone); type 2: a registered one. */
    private static Object smsCode(Call c) throws ApiError {
        String mobile = mobile(c);
        String type = c.param("type");
        Map<String, Object> user = c.store.find("users", "mobile", mobile);
        if ("1".equals(type) && user != null) throw new ApiError("该手机号已注册");
        if ("2".equals(type) && user == null) throw new ApiError("该手机号未注册");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        Map<String, Object> row = c.store.find("sms_codes", "mobile", mobile);
        if (row == null) c.store.table("sms_codes").add(row = Store.row("mobile", mobile));
        row.put("code", code);
        System.out.println("smsCode " + mobile + ": " + code);
        c.info = "验证码已发送";
        return null;
    }

    private static Object register(Call c) throws ApiError {
        String mobile = mobile(c);
        checkCode(c, mobile);
        if (c.store.find("users", "mobile", mobile) != null) throw new ApiError("该手机号已注册");
        String password = c.required("password", "密码不能为空");
        String nickname = c.required("nickname", "昵称不能为空");
        Map<String, Object> user = c.store.insert("users", "user_id", Store.row("mobile", mobile,
                "password", password, "nickname", nickname, "invitation_code", c.param("invitation_code"),
                "head_pic", "", "user_level", "1", "user_money", "0.00", "pay_password", ""));
        user.put("emchat_username", "u" + user.get("user_id"));
        user.put("emchat_token", "t" + user.get("user_id"));
        c.info = "注册成功";
        return signIn(user);
    }

    private static Object login(Call c) throws ApiError {
        String username = c.required("username", "请输入账号");
        String password = c.required("password", "请输入密码");
        Map<String, Object> user = c.store.find("users", "mobile", username);
        if (user == null || !password.equals(user.get("password"))) throw new ApiError("账号或密码错误");
        c.info = "登录成功";
        return signIn(user);
    }

    /** Finds the user of this platform's open_id, or makes one without a mobile. */
    private static Object thirdLogin(Call c) throws ApiError {
        String type = c.required("third_type", "登录失败");
        String openId = c.required("open_id", "登录失败");
        Map<String, Object> user = null;
        for (Map<String, Object> u : c.store.where("users", "open_id", openId)) {
            if (type.equals(u.get("third_type"))) user = u;
        }
        if (user == null) {
            user = c.store.insert("users", "user_id", Store.row("mobile", "", "password", "",
                    "nickname", c.param("nickname"), "head_pic", c.param("head_pic"), "third_type", type,
                    "open_id", openId, "user_level", "1", "user_money", "0.00", "pay_password", ""));
            user.put("emchat_username", "u" + user.get("user_id"));
            user.put("emchat_token", "t" + user.get("user_id"));
        }
        c.info = "登录成功";
        return signIn(user);
    }

    private static Object bindingMobile(Call c) throws ApiError {
        Map<String, Object> user = c.user();
        String mobile = mobile(c);
        checkCode(c, mobile);
        if (c.store.find("users", "mobile", mobile) != null) throw new ApiError("该手机号已注册");
        user.put("mobile", mobile);
        if (!c.param("invitation_code").isEmpty()) user.put("invitation_code", c.param("invitation_code"));
        c.info = "绑定成功";
        return null;
    }

    private static Object findpwdSave(Call c) throws ApiError {
        String mobile = mobile(c);
        Map<String, Object> user = c.store.find("users", "mobile", mobile);
        if (user == null) throw new ApiError("该手机号未注册");
        checkCode(c, mobile);
        user.put("password", newPassword(c, "password"));
        c.info = "密码修改成功";
        return null;
    }

    private static Object modifyPassword(Call c) throws ApiError {
        Map<String, Object> user = c.user();
        if (!c.param("old_password").equals(user.get("password"))) throw new ApiError("原密码错误");
        user.put("password", newPassword(c, "password"));
        c.info = "密码修改成功";
        return null;
    }

    private static Object setPayPassword(Call c) throws ApiError {
        Map<String, Object> user = c.user();
        String old = String.valueOf(user.get("pay_password"));
        if (!old.isEmpty() && !old.equals(c.param("old_pay_password"))) throw new ApiError("原支付密码错误");
        String pwd = newPassword(c, "pay_password");
        if (!pwd.matches("\\d{6}")) throw new ApiError("支付密码为6位数字");
        user.put("pay_password", pwd);
        c.info = "支付密码设置成功";
        return null;
    }

    private static Object modifyMobile(Call c) throws ApiError {
        Map<String, Object> user = c.user();
        String mobile = mobile(c);
        checkCode(c, mobile);
        if (c.store.find("users", "mobile", mobile) != null) throw new ApiError("该手机号已注册");
        user.put("mobile", mobile);
        c.info = "手机号修改成功";
        return null;
    }

    private static Object editUserInfo(Call c) throws ApiError {
        Map<String, Object> user = c.user();
        user.put("nickname", c.required("nickname", "昵称不能为空"));
        c.info = "修改成功";
        return null;
    }

    private static Object feedback(Call c) throws ApiError {
        String userId = c.userId();
        String content = c.required("content", "请输入反馈内容");
        c.store.insert("feedback", "id", Store.row("user_id", userId, "content", content));
        c.info = "提交成功";
        return null;
    }

    private static String mobile(Call c) throws ApiError {
        String mobile = c.required("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) throw new ApiError("手机号格式不正确");
        return mobile;
    }

    /** The code sent to this mobile must be given; it is used up. */
    private static void checkCode(Call c, String mobile) throws ApiError {
        String code = c.required("sms_code", "验证码不能为空");
        Map<String, Object> row = c.store.find("sms_codes", "mobile", mobile);
        if (row == null || !code.equals(row.get("code"))) throw new ApiError("验证码错误");
        c.store.table("sms_codes").remove(row);
    }

    /** The param and confirm_password, which must agree. */
    private static String newPassword(Call c, String name) throws ApiError {
        String pwd = c.required(name, "请输入新密码");
        if (!pwd.equals(c.param("confirm_password"))) throw new ApiError("两次输入的密码不一致");
        return pwd;
    }

    /** A new token, and the fields LogInBean reads. */
    private static Object signIn(Map<String, Object> user) {
        user.put("token", UUID.randomUUID().toString().replace("-", ""));
        Map<String, Object> data = Store.pick(user, "user_id", "token", "mobile", "nickname", "head_pic",
                "user_level", "user_money", "emchat_username", "emchat_token", "emchat_password");
        data.put("pay_password", String.valueOf(user.get("pay_password")).isEmpty() ? "0" : "1");
        return data;
    }
}
