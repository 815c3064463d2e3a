/*
 * Holds one followed shop as an id, a nested shop record and a selection flag. getShop_info()
 * returns the nested object as stored, and nothing initialises it, so it can be null. Callers
 * reading the shop name, logo or address should check it first.
 */
package example.com.fristsquare.ui.meFragment.colletctshop;

/**
 * A followed shop of UserCenterApi/getFavoriteShopList.
 */
public class CollectShopBean {
    private String fav_id;
    private ShopInfoBean shop_info;
    /**
     * This is selection state with a setter, and it starts false.
     */
    private boolean ischeck;

    public String getFav_id() {
        return fav_id;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * The nested shop record has five strings with getters only. None of them is set or parsed
     * here, so shop_type stays raw text.
     */
    public static class ShopInfoBean {
        private String shop_id;
        private String shop_type;
        private String shop_logo;
        private String shop_name;
        private String address;

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getAddress() {
            return address;
        }
    }
}
