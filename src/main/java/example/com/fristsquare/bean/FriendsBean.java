/*
 * Holds an order shown for a friend to pay. It has order-level fields and a nested list of
 * sub-orders, each with a shop name and that shop's goods lines. Amounts and counts stay strings
 * as received, so any arithmetic needs parsing by whoever reads them.
 */
package example.com.fristsquare.bean;

import java.util.List;

/**
 * IndexApi/getOrderDetail's answer: an order that a friend is asked to pay.
 */
public class FriendsBean {
    private String order_sn;
    private String add_time;
    private String order_status;
    private String mobile;
    private String consignee;
    private String address;
    /**
     * need_pay_amount is a string, not a number, and it is not checked against the goods prices
     * here.
     */
    private String need_pay_amount;
    private List<SubOrderBean> sub_order;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getMobile() {
        return mobile;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getAddress() {
        return address;
    }

    public String getNeed_pay_amount() {
        return need_pay_amount;
    }

    public List<SubOrderBean> getSub_order() {
        return sub_order;
    }

    /**
     * A sub-order pairs one shop name with the goods lines under it.
     */
    public static class SubOrderBean {
        private String shop_name;
        private List<OrderGoodsBean> order_goods;

        public String getShop_name() {
            return shop_name;
        }

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public static class OrderGoodsBean {
            private String goods_img;
            private String goods_name;
            private String price;
            /**
             * total_buy_number is the quantity of this goods line, as a string, kept apart from
             * the unit price.
             */
            private String total_buy_number;

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getPrice() {
                return price;
            }

            public String getTotal_buy_number() {
                return total_buy_number;
            }
        }
    }
}
