/*
 * Holds one user's account summary as plain fields, each with a getter and a setter and no other
 * logic. The fields cover balances and income, credit, favorite and browsing counts, profile
 * picture, nickname, level, and shop and registration details. Because the class is Serializable,
 * an instance can be written into an Intent extra or a Bundle and restored elsewhere.
 */
package example.com.fristsquare.ui.meFragment;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that value, and previously serialized instances then fail to
 * deserialize with InvalidClassException.
 */
public class UserBean implements Serializable {

    /**
     * Amounts and counts are kept as strings, so callers must parse them before doing arithmetic,
     * and a value that was never set is null rather than zero.
     */
    private String count;
    private String user_money;
    private String payable_amount;
    private String total_income;
    private String white_money;
    private String white_used_money;
    private String audit_status;
    private String credit;
    private String favorite_num;
    private String favorite_shop_num;
    private String head_pic;
    /**
     * The two int fields default to 0 when never set, while the String fields default to null.
     */
    private int is_openShop;
    private String nickname;
    /**
     * SettingActivity's pay-password label reads a separate preference, not this field.
     */
    private int pay_password;
    private String points;
    private String register_time;
    private String shop_id;
    private String user_browse_num;
    private String user_level;

    /**
     * Getters return the stored reference as is, with no defaulting or parsing.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getPayable_amount() {
        return payable_amount;
    }

    public void setPayable_amount(String payable_amount) {
        this.payable_amount = payable_amount;
    }

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getWhite_money() {
        return white_money;
    }

    public void setWhite_money(String white_money) {
        this.white_money = white_money;
    }

    public String getWhite_used_money() {
        return white_used_money;
    }

    public void setWhite_used_money(String white_used_money) {
        this.white_used_money = white_used_money;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getFavorite_num() {
        return favorite_num;
    }

    public void setFavorite_num(String favorite_num) {
        this.favorite_num = favorite_num;
    }

    public String getFavorite_shop_num() {
        return favorite_shop_num;
    }

    public void setFavorite_shop_num(String favorite_shop_num) {
        this.favorite_shop_num = favorite_shop_num;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    /**
     * Accessor names keep the underscored field spelling exactly, for example getIs_openShop.
     */
    public int getIs_openShop() {
        return is_openShop;
    }

    public void setIs_openShop(int is_openShop) {
        this.is_openShop = is_openShop;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getPay_password() {
        return pay_password;
    }

    public void setPay_password(int pay_password) {
        this.pay_password = pay_password;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getRegister_time() {
        return register_time;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getUser_browse_num() {
        return user_browse_num;
    }

    public void setUser_browse_num(String user_browse_num) {
        this.user_browse_num = user_browse_num;
    }

    public String getUser_level() {
        return user_level;
    }

    public void setUser_level(String user_level) {
        this.user_level = user_level;
    }
}
