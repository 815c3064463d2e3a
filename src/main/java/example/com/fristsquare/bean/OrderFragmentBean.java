/*
 * Holds one shop's order as a row of the order list: status, order number, shop, several money
 * strings, shipping counters, an evaluation flag and the goods shown in the row. It carries
 * order_total_amount next to total_amount, and is_evaluation is the only int among the top-level
 * scalars. GoodsInfoBean is a slimmer goods line than the one in the detail bean, with a refund
 * message in place of return fields. Nothing is computed here; accessors store and return
 * references unchanged.
 */
package example.com.fristsquare.bean;

import java.util.List;

/**
 * 一个店铺订单（UserCenterApi/getOrderList 的一行）
 */
public class OrderFragmentBean {
    private String order_status;
    private String order_sn;
    private String shop_id;
    private String shop_name;
    private String add_time;
    /**
     * order_total_amount and total_amount are two separate strings and nothing links one to the
     * other, so a view must choose the one it means rather than assume they are equal.
     */
    private String order_total_amount;
    private String total_buy_number;
    private String real_pay_amount;
    private String reduce_amount;
    private String total_amount;
    private String express_amount;
    private String white_pay_amount;
    /**
     * A text code whose values are not defined in this class; compare it with equals.
     */
    private String order_shop_type;
    private String send_status;
    /**
     * send_count is a number kept as text: "2" must be parsed to 2 before it is compared or added.
     */
    private String send_count;
    /**
     * An int, so a value that was never set reads as 0, the same as a real 0.
     */
    private int is_evaluation;
    /**
     * Null until set, so check it before iterating over the row's goods.
     */
    private List<GoodsInfoBean> goods_info;

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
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

    public String getOrder_total_amount() {
        return order_total_amount;
    }

    public void setOrder_total_amount(String order_total_amount) {
        this.order_total_amount = order_total_amount;
    }

    public String getTotal_buy_number() {
        return total_buy_number;
    }

    public void setTotal_buy_number(String total_buy_number) {
        this.total_buy_number = total_buy_number;
    }

    public String getReal_pay_amount() {
        return real_pay_amount;
    }

    public void setReal_pay_amount(String real_pay_amount) {
        this.real_pay_amount = real_pay_amount;
    }

    public String getReduce_amount() {
        return reduce_amount;
    }

    public void setReduce_amount(String reduce_amount) {
        this.reduce_amount = reduce_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getExpress_amount() {
        return express_amount;
    }

    public void setExpress_amount(String express_amount) {
        this.express_amount = express_amount;
    }

    public String getWhite_pay_amount() {
        return white_pay_amount;
    }

    public void setWhite_pay_amount(String white_pay_amount) {
        this.white_pay_amount = white_pay_amount;
    }

    public String getOrder_shop_type() {
        return order_shop_type;
    }

    public void setOrder_shop_type(String order_shop_type) {
        this.order_shop_type = order_shop_type;
    }

    public String getSend_status() {
        return send_status;
    }

    public void setSend_status(String send_status) {
        this.send_status = send_status;
    }

    public String getSend_count() {
        return send_count;
    }

    public void setSend_count(String send_count) {
        this.send_count = send_count;
    }

    public int getIs_evaluation() {
        return is_evaluation;
    }

    public void setIs_evaluation(int is_evaluation) {
        this.is_evaluation = is_evaluation;
    }

    public List<GoodsInfoBean> getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(List<GoodsInfoBean> goods_info) {
        this.goods_info = goods_info;
    }

    public static class GoodsInfoBean {
        private String goods_img;
        private String goods_name;
        private String price;
        private String total_buy_number;
        /**
         * goods_spec_key is one string for the chosen spec; this class does not split or interpret
         * it.
         */
        private String goods_spec_key;
        /**
         * Free text for the line; null when no value was set.
         */
        private String refund_msg;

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

        public String getTotal_buy_number() {
            return total_buy_number;
        }

        public void setTotal_buy_number(String total_buy_number) {
            this.total_buy_number = total_buy_number;
        }

        public String getGoods_spec_key() {
            return goods_spec_key;
        }

        public void setGoods_spec_key(String goods_spec_key) {
            this.goods_spec_key = goods_spec_key;
        }

        public String getRefund_msg() {
            return refund_msg;
        }

        public void setRefund_msg(String refund_msg) {
            this.refund_msg = refund_msg;
        }
    }
}
