/*
 * Holds one goods item of a shop listing: id, image path, price and name, all text with getters
 * only, so price must be parsed before any arithmetic.
 */
package example.com.fristsquare.bean;

/** 店铺商品 */
public class ShopClass2bean {
    private String goods_id;
    private String goods_img;
    private String shop_price;
    private String goods_name;

    public String getGoods_id() {
        return goods_id;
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
