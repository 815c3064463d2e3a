/*
 * Holds a shop page's data: shop info, level, the category list and the cart count. The top class
 * and each nested class implement Serializable, so the whole object graph can go through Java
 * serialization, provided the List set on category_list is itself a serializable implementation.
 * CategoryListBean is the only part with setters, and its iselect flag holds client-side
 * selection.
 */
package example.com.fristsquare.bean;

import java.io.Serializable;
import java.util.List;

/** 店铺数据: 店铺信息, 等级, 商品分类, 购物车数量 */
public class ShopData implements Serializable {
    private ShopInfoBean shop_info;
    private ShopLevelBean shop_level;
    private List<CategoryListBean> category_list;
    /**
     * cart_num is text: parse it before adding, or "3" plus one item gives "31" instead of 4.
     */
    private String cart_num;

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public ShopLevelBean getShop_level() {
        return shop_level;
    }

    public List<CategoryListBean> getCategory_list() {
        return category_list;
    }

    public String getCart_num() {
        return cart_num;
    }

    public static class ShopInfoBean implements Serializable {
        private String collect_num;
        private String shop_sale;
        private String description;
        private String address;
        private String province;
        private String city;

        public String getCollect_num() {
            return collect_num;
        }

        public String getShop_sale() {
            return shop_sale;
        }

        public String getDescription() {
            return description;
        }

        public String getAddress() {
            return address;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }
    }

    public static class ShopLevelBean implements Serializable {
        private String type;
        private int num;

        public String getType() {
            return type;
        }

        public int getNum() {
            return num;
        }
    }

    public static class CategoryListBean implements Serializable {
        private String id;
        private String cate_name;
        /**
         * iselect defaults to false, and nothing here keeps only one category selected, so
         * single-choice code must clear the previous pick itself.
         */
        private boolean iselect;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public boolean getIselect() {
            return iselect;
        }

        public void setIselect(boolean iselect) {
            this.iselect = iselect;
        }
    }
}
