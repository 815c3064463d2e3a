/*
 * Holds one row of the rental order list: the order identity, status strings, the shop, two
 * amounts and the goods. The fields have getters only and no initializer, so without reflection
 * every getter returns null, getGoodsList() included.
 */
package example.com.fristsquare.ui.meFragment.machinery;

import java.util.List;

/**
 * 租赁订单列表的一行（Api/MachineOrderApi/machineOrderList）
 */
public class MachineryBean {
    private String id;
    private String order_sn;
    private String order_status;
    private String pay_state;
    /**
     * A list row carries only the remaining amount and the total. The deposit and paid amounts
     * exist only on MachieryDetailsBean.OrderInfoBean.
     */
    private String remainder_amount;
    private String shop_id;
    private String shop_name;
    private String is_comment;
    private String use_number;
    private String total_amount;
    /**
     * The goods list can be null or empty, so a caller that shows the first goods must check both
     * cases.
     */
    private List<GoodsListBean> goodsList;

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

    public String getRemainder_amount() {
        return remainder_amount;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public String getUse_number() {
        return use_number;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Each goods row has four strings with getters only. The price is text, and no line total is
     * worked out here.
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
