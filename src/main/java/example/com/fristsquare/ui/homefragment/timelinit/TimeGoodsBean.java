/*
 * Models a limited-time offer: an InfoBean with the offer's end time and a list of ListBean goods,
 * each with an activity price, a regular price and a sale rate. All fields are exposed only
 * through getters, so a missing field reads as null, or as 0 for sale_rate.
 */
package example.com.fristsquare.ui.homefragment.timelinit;

import java.util.List;

//限时特惠（GoodsApi/getActivitylist）：活动结束时间（秒）和商品
public class TimeGoodsBean {
    private InfoBean info;
    private List<ListBean> list;
    public static class InfoBean {
        /**
         * Kept as a string, so a countdown must parse it to a number before doing any arithmetic
         * with it.
         */
        private String end_time;

        public String getEnd_time() {
            return end_time;
        }
    }
    public static class ListBean {
        private String goods_id;
        private String goods_img;
        private String goods_name;
        /**
         * Both prices are strings, so comparing or subtracting them needs parsing first.
         */
        private String activity_price;
        private String shop_price;
        /**
         * The only numeric field here; it reads as 0 when the data leaves it out.
         */
        private int sale_rate;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getActivity_price() {
            return activity_price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public int getSale_rate() {
            return sale_rate;
        }
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * May be null when the data has no list, so callers that iterate should check first.
     */
    public List<ListBean> getList() {
        return list;
    }
}
