/*
 * Holds one order's detail: consignee, address and phone, the shop, several money figures, order
 * number, status and comment flags, plus the goods lines. Every scalar except the nested
 * allow_return is a String, so amounts and counts must be parsed before any arithmetic, and a
 * value never set reads as null rather than 0. OrderGoodsBean describes one bought item with its
 * own order number, return status and return amount. Nothing is validated or computed; the getters
 * and setters only pass references through.
 */
package example.com.fristsquare.bean;

import java.util.List;

/**
 * 订单详情（UserCenterApi/getOrderDetail）
 */
public class OrderDetailsBean {
    private String consignee;
    private String address;
    private String shop_name;
    private String remark;
    private String shop_id;
    private String send_status;
    /**
     * real_pay_amount, total_amount, express_amount, white_pay_amount, need_pay_amount and
     * reduce_amount are separate strings, and nothing here checks that they add up, so a total
     * shown to the user must be computed from them or taken from the reply as it is.
     */
    private String real_pay_amount;
    /**
     * A count kept as text: parse it before comparing, because as strings "10" sorts before "9".
     */
    private String total_buy_number;
    private String total_amount;
    private String express_amount;
    private String white_pay_amount;
    private String need_pay_amount;
    private String reduce_amount;
    private String order_sn;
    private String add_time;
    /**
     * order_status and send_status are codes held as strings; compare them with equals rather than
     * ==, because two equal strings need not be the same object.
     */
    private String order_status;
    private String mobile;
    /**
     * is_comment is a String flag, unlike the int is_evaluation in OrderFragmentBean, so any check
     * on it must compare text.
     */
    private String is_comment;
    /**
     * Null until set, so check it before iterating over the goods lines.
     */
    private List<OrderGoodsBean> order_goods;

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getSend_status() {
        return send_status;
    }

    public void setSend_status(String send_status) {
        this.send_status = send_status;
    }

    public String getReal_pay_amount() {
        return real_pay_amount;
    }

    public void setReal_pay_amount(String real_pay_amount) {
        this.real_pay_amount = real_pay_amount;
    }

    public String getTotal_buy_number() {
        return total_buy_number;
    }

    public void setTotal_buy_number(String total_buy_number) {
        this.total_buy_number = total_buy_number;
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

    public String getNeed_pay_amount() {
        return need_pay_amount;
    }

    public void setNeed_pay_amount(String need_pay_amount) {
        this.need_pay_amount = need_pay_amount;
    }

    public String getReduce_amount() {
        return reduce_amount;
    }

    public void setReduce_amount(String reduce_amount) {
        this.reduce_amount = reduce_amount;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public void setOrder_goods(List<OrderGoodsBean> order_goods) {
        this.order_goods = order_goods;
    }

    /**
     * One goods line of the order, with quantity, price, spec text and return state. order_sn is
     * carried on each line as well as on the parent, so a line passed around on its own still
     * names its order.
     */
    public static class OrderGoodsBean {
        private String order_return_status;
        private String order_sn;
        private String goods_id;
        /**
         * return_amount is text like the parent's amounts and is not derived here from price times
         * total_buy_number.
         */
        private String return_amount;
        private String order_goods_id;
        private String total_buy_number;
        private String goods_img;
        private String goods_name;
        private String price;
        /**
         * spec_list is a single string, not a collection; this class neither splits nor parses it.
         */
        private String spec_list;
        /**
         * The only int on the line, so an unset value becomes 0 and cannot be told apart from a
         * real 0 code.
         */
        private int allow_return;

        public String getOrder_return_status() {
            return order_return_status;
        }

        public void setOrder_return_status(String order_return_status) {
            this.order_return_status = order_return_status;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getReturn_amount() {
            return return_amount;
        }

        public void setReturn_amount(String return_amount) {
            this.return_amount = return_amount;
        }

        public String getOrder_goods_id() {
            return order_goods_id;
        }

        public void setOrder_goods_id(String order_goods_id) {
            this.order_goods_id = order_goods_id;
        }

        public String getTotal_buy_number() {
            return total_buy_number;
        }

        public void setTotal_buy_number(String total_buy_number) {
            this.total_buy_number = total_buy_number;
        }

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

        public String getSpec_list() {
            return spec_list;
        }

        public void setSpec_list(String spec_list) {
            this.spec_list = spec_list;
        }

        public int getAllow_return() {
            return allow_return;
        }

        public void setAllow_return(int allow_return) {
            this.allow_return = allow_return;
        }
    }
}
