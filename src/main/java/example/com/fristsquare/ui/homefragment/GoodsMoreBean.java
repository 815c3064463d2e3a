/*
 * One "more" goods row with id, image, name and a price field named price, not shop_price as in
 * the other goods beans.
 */
package example.com.fristsquare.ui.homefragment;

//销售冠军、热卖精品、新品上市的更多商品（IndexApi/moreList）
public class GoodsMoreBean {
    private String goods_id;
    private String goods_img;
    private String price;
    private String goods_name;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getPrice() {
        return price;
    }

    public String getGoods_name() {
        return goods_name;
    }
}
