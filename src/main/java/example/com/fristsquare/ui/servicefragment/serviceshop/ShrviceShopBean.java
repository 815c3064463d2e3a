/*
 * One goods item in a machine shop, with id, name, image and shop_price rather than a deposit, all
 * read-only strings.
 */
package example.com.fristsquare.ui.servicefragment.serviceshop;

/** 机械店铺的商品 */
public class ShrviceShopBean {
    private String id;
    private String goods_img;
    private String shop_price;
    private String goods_name;

    public String getId() {
        return id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

}
