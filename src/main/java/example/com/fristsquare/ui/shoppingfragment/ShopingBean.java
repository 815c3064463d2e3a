/*
 * Is one row of the cart list, read by an adapter from the com.chad.library package through
 * MultiItemEntity. A single class carries both shop fields and goods fields, and every field has a
 * setter, so rows are built in code; which fields a row fills depends on its type. ischeck holds
 * the row's selection and starts false.
 */
package example.com.fristsquare.ui.shoppingfragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One cart row: a shop header (type 1) or a goods row (type 2); ischeck is the user's selection.
 */
public class ShopingBean implements MultiItemEntity {
    /**
     * Defaults to 0, which matches neither the shop header (1) nor the goods row (2) until
     * setItemType is called.
     */
    private int itemType;
    private String shop_name;
    private String shop_id;
    private String goods_id;
    /**
     * buy_number, price and min_num are strings, so quantity and total calculations must parse
     * them.
     */
    private String buy_number;
    private String goods_name;
    private String goods_img;
    private String price;
    private String is_valid;
    private String weight;
    private String goods_spec;
    private String cart_id;
    private String goods_spec_ids;
    private String min_num;
    /**
     * A boolean, but its getter is named getIscheck rather than isIscheck.
     */
    private boolean ischeck;

    /**
     * The adapter calls this to choose the layout for the row.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getBuy_number() {
        return buy_number;
    }

    /**
     * Updates only this row; any server-side change to the quantity must be requested separately.
     */
    public void setBuy_number(String buy_number) {
        this.buy_number = buy_number;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIs_valid() {
        return is_valid;
    }

    public void setIs_valid(String is_valid) {
        this.is_valid = is_valid;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

    public void setGoods_spec(String goods_spec) {
        this.goods_spec = goods_spec;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getGoods_spec_ids() {
        return goods_spec_ids;
    }

    public void setGoods_spec_ids(String goods_spec_ids) {
        this.goods_spec_ids = goods_spec_ids;
    }

    public String getMin_num() {
        return min_num;
    }

    public void setMin_num(String min_num) {
        this.min_num = min_num;
    }

    public boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
