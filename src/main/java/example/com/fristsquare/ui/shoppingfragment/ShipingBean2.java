/*
 * Holds one shop from the cart list with its goods, read-only and filled by direct field access.
 * The shop-level buy_number is the only field an editGoodsNum reply fills. GoodsBean's fields have
 * the same names as the goods fields on ShopingBean, so building cart rows is a field-by-field
 * copy.
 */
package example.com.fristsquare.ui.shoppingfragment;

import java.util.List;

/**
 * getCartList's shop with its goods; editGoodsNum answers with buy_number only.
 */
public class ShipingBean2 {
    private String shop_id;
    private String shop_name;
    /**
     * Left null in getCartList replies, where each item has its own buy_number.
     */
    private String buy_number;
    /**
     * Null when the data has no goods array, as in an editGoodsNum reply.
     */
    private List<GoodsBean> goods;

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getBuy_number() {
        return buy_number;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean {
        private String goods_id;
        private String buy_number;
        private String goods_name;
        private String goods_img;
        private String price;
        /**
         * is_valid and min_num are strings; comparing or counting with them needs parsing.
         */
        private String is_valid;
        private String weight;
        private String goods_spec;
        /**
         * cart_id identifies the cart line, separate from goods_id, so one goods item can appear
         * in several lines with different specs.
         */
        private String cart_id;
        private String goods_spec_ids;
        private String min_num;

        public String getGoods_id() {
            return goods_id;
        }

        public String getBuy_number() {
            return buy_number;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getPrice() {
            return price;
        }

        public String getIs_valid() {
            return is_valid;
        }

        public String getWeight() {
            return weight;
        }

        public String getGoods_spec() {
            return goods_spec;
        }

        public String getCart_id() {
            return cart_id;
        }

        public String getGoods_spec_ids() {
            return goods_spec_ids;
        }

        public String getMin_num() {
            return min_num;
        }
    }
}
