/*
 * Holds one rental order detail in three parts: the order fields, the shop's chat identity and the
 * rented goods. The three top-level getters return the nested objects as stored. Nothing
 * initialises them and there are no setters, so each can be null, and readers should check before
 * dereferencing. Every amount, count and state is a string, so any arithmetic first needs the
 * value parsed.
 */
package example.com.fristsquare.ui.meFragment.machinery;

import java.util.List;

/**
 * 租赁订单详情（Api/MachineOrderApi/machineOrderDetail）
 */
public class MachieryDetailsBean {
    private OrderInfoBean orderInfo;
    private ShopInfoBean shopInfo;
    private List<GoodsListBean> goodsList;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * The order header holds nineteen strings with getters only. None is converted here, so
     * statuses are compared as text and amounts are parsed by the caller.
     */
    public static class OrderInfoBean {
        private String id;
        private String order_sn;
        private String order_status;
        private String pay_state;
        private String shop_id;
        private String shop_name;
        private String add_time;
        private String address;
        private String contacts;
        private String mobile;
        private String is_comment;
        /**
         * use_number appears both on the order and on each goods row. This class doesn't check
         * that the two agree.
         */
        private String use_number;
        /**
         * The deposit, remainder, paid and total amounts are separate strings. Nothing here
         * computes one from another, so no relation between them is enforced. For example, a paid
         * amount of "50" and a remainder of "50" need not add up to the total.
         */
        private String deposit_amount;
        private String remainder_amount;
        private String paid_amount;
        /**
         * total_count and already_count are kept as two independent strings. Nothing here compares
         * them or limits one by the other.
         */
        private String total_count;
        private String total_amount;
        private String already_count;
        private String remark;

        public String getId() {
            return id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getPay_state() {
            return pay_state;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getAddress() {
            return address;
        }

        public String getContacts() {
            return contacts;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIs_comment() {
            return is_comment;
        }

        public String getUse_number() {
            return use_number;
        }

        public String getDeposit_amount() {
            return deposit_amount;
        }

        public String getRemainder_amount() {
            return remainder_amount;
        }

        public String getPaid_amount() {
            return paid_amount;
        }

        public String getTotal_count() {
            return total_count;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getAlready_count() {
            return already_count;
        }

        public String getRemark() {
            return remark;
        }
    }

    /**
     * This record holds only the chat user name and the nickname. The shop's id and name are read
     * from OrderInfoBean instead.
     */
    public static class ShopInfoBean {
        private String emchat_username;
        private String nickname;

        public String getEmchat_username() {
            return emchat_username;
        }

        public String getNickname() {
            return nickname;
        }
    }

    /**
     * This class has the same four fields as MachineryBean.GoodsListBean, but it is a separate
     * class, so the two types can't be used in place of each other.
     */
    public static class GoodsListBean {
        private String goods_img;
        private String goods_name;
        private String price;
        private String use_number;

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getUse_number() {
            return use_number;
        }
    }
}
