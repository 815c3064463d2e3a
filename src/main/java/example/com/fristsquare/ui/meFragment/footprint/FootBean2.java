/*
 * Holds one day of browse history as a date string and the goods seen that day. goods_list has no
 * initializer and no setter, so getGoods_list() returns the stored list or null, and callers that
 * loop over it need a null check.
 */
package example.com.fristsquare.ui.meFragment.footprint;

import java.util.List;

/**
 * One day of UserCenterApi/getBrowseList with the goods viewed that day.
 */
public class FootBean2 {
    private String date;
    private List<GoodsListBean> goods_list;

    public String getDate() {
        return date;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * Each viewed goods has four strings. FootPrintBean carries fields with the same four names.
     */
    public static class GoodsListBean {
        private String goods_id;
        private String goods_img;
        private String goods_name;
        private String shop_price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }
    }
}
