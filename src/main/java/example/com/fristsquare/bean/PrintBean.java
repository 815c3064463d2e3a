package example.com.fristsquare.bean;

import java.util.List;

/**
 * 打印标签的订单（OrderApi/printOrder）
 */
public class PrintBean {
    private String shop_name;
    private String order_sn;
    private List<GoodsInfoBean> goods_info;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public List<GoodsInfoBean> getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(List<GoodsInfoBean> goods_info) {
        this.goods_info = goods_info;
    }

    public static class GoodsInfoBean {
        private String goods_name;
        private String goods_spec_value;
        private String buy_number;
        private String shop_price;
        private String goods_cost;
        private String first_freight;
        private String total_amount;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_spec_value() {
            return goods_spec_value;
        }

        public void setGoods_spec_value(String goods_spec_value) {
            this.goods_spec_value = goods_spec_value;
        }

        public String getBuy_number() {
            return buy_number;
        }

        public void setBuy_number(String buy_number) {
            this.buy_number = buy_number;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getGoods_cost() {
            return goods_cost;
        }

        public void setGoods_cost(String goods_cost) {
            this.goods_cost = goods_cost;
        }

        public String getFirst_freight() {
            return first_freight;
        }

        public void setFirst_freight(String first_freight) {
            this.first_freight = first_freight;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }
    }
}
