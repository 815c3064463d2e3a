/*
 * Holds one refund in detail: the ids and states, the shop, the reason and description, the
 * amount, an image list and the shop's chat identity. Every field has a plain getter and setter
 * with no checks. images and emchat start null, so readers must check both. Fields that share
 * names with ReturnBean, such as refund_id and refund_state, are separate values, and nothing
 * links the two classes.
 */
package example.com.fristsquare.ui.meFragment.returns;

import java.util.List;

/**
 * 退款详情（UserCenterApi/getRefundInfo）
 */
public class ReturnDetailsBean {
    private String refund_order_type;
    /**
     * This state string is separate from refund_state, and nothing here derives one from the
     * other.
     */
    private String shop_state;
    private String refund_id;
    private String shop_name;
    private String add_time;
    private String reason;
    private String description;
    private String refund_type;
    /**
     * The amount is stored as text and is neither parsed nor range-checked. A caller doing
     * arithmetic must parse it and handle null.
     */
    private String amount;
    /**
     * The shop phone is plain text with no format check, so it may be empty or null when used.
     */
    private String shop_mobile;
    private String refund_state;
    /**
     * getImages() returns the stored reference, so a caller that counts pictures must handle null
     * and an empty list as separate cases.
     */
    private List<String> images;
    /**
     * The chat identity is null until it is set, so code that opens a chat needs a null check
     * before it calls getEmchat_username().
     */
    private EmchatBean emchat;

    public String getRefund_order_type() {
        return refund_order_type;
    }

    public void setRefund_order_type(String refund_order_type) {
        this.refund_order_type = refund_order_type;
    }

    public String getShop_state() {
        return shop_state;
    }

    public void setShop_state(String shop_state) {
        this.shop_state = shop_state;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(String refund_type) {
        this.refund_type = refund_type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getShop_mobile() {
        return shop_mobile;
    }

    public void setShop_mobile(String shop_mobile) {
        this.shop_mobile = shop_mobile;
    }

    public String getRefund_state() {
        return refund_state;
    }

    public void setRefund_state(String refund_state) {
        this.refund_state = refund_state;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public EmchatBean getEmchat() {
        return emchat;
    }

    public void setEmchat(EmchatBean emchat) {
        this.emchat = emchat;
    }

    /**
     * This class has the same two fields as MachieryDetailsBean.ShopInfoBean, but it is a separate
     * class with setters, so the two types can't be used in place of each other.
     */
    public static class EmchatBean {
        private String emchat_username;
        private String nickname;

        public String getEmchat_username() {
            return emchat_username;
        }

        public void setEmchat_username(String emchat_username) {
            this.emchat_username = emchat_username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
