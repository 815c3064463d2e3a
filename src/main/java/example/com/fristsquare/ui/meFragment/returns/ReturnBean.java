/*
 * Holds one refund order: its identity strings, four type and state strings, the shop, a count, an
 * amount and the goods. Every field has a plain getter and setter with no checks, so a value is
 * only as valid as what was stored. goods_list starts null, and getGoods_list() returns the stored
 * list object itself, so changes to that list are seen through the bean.
 */
package example.com.fristsquare.ui.meFragment.returns;

import java.util.List;

/**
 * 退款单（UserCenterApi/getAllRefundList 的一行）
 */
public class ReturnBean {
    private String order_sn;
    private String order_goods_id;
    /**
     * refund_state, refund_order_type, refund_type and receive_state are independent strings.
     * Nothing here ties one to another, so any combination can be stored, and each has to be
     * compared with equals.
     */
    private String refund_state;
    private String refund_order_type;
    private String refund_id;
    private String refund_type;
    private String receive_state;
    private String shop_name;
    /**
     * This count is a string and isn't derived from goods_list, so it can differ from the list
     * size. For example, storing "3" while the list holds two goods isn't rejected.
     */
    private String goods_count;
    /**
     * The amount is kept as text. To total several refunds, a caller must parse each one, and
     * Double.parseDouble throws on null or on non-numeric text.
     */
    private String real_pay_amount;
    private List<GoodsListBean> goods_list;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_goods_id() {
        return order_goods_id;
    }

    public void setOrder_goods_id(String order_goods_id) {
        this.order_goods_id = order_goods_id;
    }

    public String getRefund_state() {
        return refund_state;
    }

    public void setRefund_state(String refund_state) {
        this.refund_state = refund_state;
    }

    public String getRefund_order_type() {
        return refund_order_type;
    }

    public void setRefund_order_type(String refund_order_type) {
        this.refund_order_type = refund_order_type;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(String refund_type) {
        this.refund_type = refund_type;
    }

    public String getReceive_state() {
        return receive_state;
    }

    public void setReceive_state(String receive_state) {
        this.receive_state = receive_state;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

    public String getReal_pay_amount() {
        return real_pay_amount;
    }

    public void setReal_pay_amount(String real_pay_amount) {
        this.real_pay_amount = real_pay_amount;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * This stores the given reference as is, so the caller and the bean share one list. Passing
     * null makes getGoods_list() return null.
     */
    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * This is one goods row of the refund. price and buy_number are strings, and no line total is
     * computed. For example, a price of "10.00" with buy_number "2" gives no "20.00" anywhere in
     * this class.
     */
    public static class GoodsListBean {
        private String goods_img;
        private String goods_name;
        private String price;
        private String buy_number;
        /**
         * The spec text is stored as given, and it is neither split nor checked.
         */
        private String goods_spec_value;

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBuy_number() {
            return buy_number;
        }

        public void setBuy_number(String buy_number) {
            this.buy_number = buy_number;
        }

        public String getGoods_spec_value() {
            return goods_spec_value;
        }

        public void setGoods_spec_value(String goods_spec_value) {
            this.goods_spec_value = goods_spec_value;
        }
    }
}
