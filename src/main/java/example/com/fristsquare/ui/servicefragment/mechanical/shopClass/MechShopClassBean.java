/*
 * One machine listed under a shop category, holding the same id, name, image and deposit fields as
 * the search result, all read-only.
 */
package example.com.fristsquare.ui.servicefragment.mechanical.shopClass;

/** 店铺分类下的机械 */
public class MechShopClassBean {
    private String id;
    private String goods_img;
    private String deposit_price;
    private String goods_name;

    public String getId() {
        return id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getDeposit_price() {
        return deposit_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

}
