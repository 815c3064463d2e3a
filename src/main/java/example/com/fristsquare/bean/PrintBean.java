/*
 * Holds the data for printing an order: shop name, order number, and goods lines with name, spec
 * value, quantity, shop price, cost, first freight and a line total. Every value is a String read
 * through a getter only, so any sum printed must be parsed and computed by the caller.
 */
package example.com.fristsquare.bean;

import java.util.List;

//打印订单接口的 bean
public class PrintBean {
    private String shop_name;
    private String order_sn;
    private List<GoodsInfoBean> goods_info;

    public String getShop_name() {
        return shop_name;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public List<GoodsInfoBean> getGoods_info() {
        return goods_info;
    }

    public static class GoodsInfoBean {
        private String goods_name;
        private String goods_spec_value;
        private String buy_number;
        private String shop_price;
        private String goods_cost;
        private String first_freight;
        /**
         * The line total comes as given; nothing here checks it against shop_price times
         * buy_number.
         */
        private String total_amount;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_spec_value() {
            return goods_spec_value;
        }

        public String getBuy_number() {
            return buy_number;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getGoods_cost() {
            return goods_cost;
        }

        public String getFirst_freight() {
            return first_freight;
        }

        public String getTotal_amount() {
            return total_amount;
        }
    }
}
