/*
 * Holds one row of a list that shows rows of more than one type. The adapter tells the rows apart
 * through getItemType(), which returns whatever setItemType stored. One class serves both header
 * rows and goods rows, so fields that don't apply to a row stay null unless they are set. Every
 * field has a setter, so rows are built field by field.
 */
package example.com.fristsquare.ui.meFragment.footprint;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the footprint grid: item type 1 is a date header, 2 a goods.
 */
public class FootPrintBean implements MultiItemEntity {
    /**
     * This starts at 0, which is neither of the listed row types, so a row whose type is never set
     * reports 0 to the adapter.
     */
    private int itemType;
    private String date;
    private String goods_id;
    private String goods_img;
    private String goods_name;
    private String shop_price;
    /**
     * This is selection state, and it starts false. Header rows carry the flag too, although only
     * setIscheck ever changes it.
     */
    private boolean ischeck;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
