/*
 * Carries the signed-in user's profile and session data: display fields, a token, money figures, a
 * pay_password value and a separate set of emchat_ credentials. Because it is Serializable, the
 * whole object can be put into an Intent extra and read back on the other side. Every field is
 * read-only through its getter.
 */
package example.com.fristsquare.ui.login;

import java.io.Serializable;

//登录、注册、第三方登录接口的 bean（BindingActivity 通过 Intent 接收）
public class LogInBean implements Serializable {
    private String nickname;
    private String mobile;
    /**
     * Session token, kept as an opaque string; this class never checks it or parses it.
     */
    private String token;
    private String user_id;
    private String user_level;
    private String head_pic;
    /**
     * Money values are strings, both here and in all_amount, so any arithmetic on them needs
     * parsing first.
     */
    private String user_money;
    /**
     * An int, unlike the string fields around it, so an absent value reads as 0 rather than null.
     */
    private int pay_password;
    /**
     * The three emchat_ fields form their own credential set, separate from token.
     */
    private String emchat_username;
    private String emchat_password;
    private String emchat_token;
    private String all_amount;

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_level() {
        return user_level;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getUser_money() {
        return user_money;
    }

    public int getPay_password() {
        return pay_password;
    }

    public String getEmchat_username() {
        return emchat_username;
    }

    public String getEmchat_password() {
        return emchat_password;
    }

    public String getEmchat_token() {
        return emchat_token;
    }

    public String getAll_amount() {
        return all_amount;
    }
}
