/*
 * Holds one favourite goods as six strings and a selection flag. The strings have getters only,
 * and no constructor or setter writes them, so without reflection each one reads as null. Only
 * ischeck can be changed by code.
 */
package example.com.fristsquare.ui.meFragment.collectgoods;

/**
 * A favourite goods of UserCenterApi/getFavoriteGoodsList; item_id "1" is shop goods, else machinery.
 */
public class CollectGoodsBean {
    private String favorite_id;
    private String item_id;
    private String goods_id;
    private String goods_img;
    private String goods_name;
    private String shop_price;
    /**
     * This is local selection state, and setIscheck can change it. As a primitive boolean it
     * starts false, so a new item starts unselected.
     */
    private boolean ischeck;

    public String getFavorite_id() {
        return favorite_id;
    }

    public String getItem_id() {
        return item_id;
    }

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

    public boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
