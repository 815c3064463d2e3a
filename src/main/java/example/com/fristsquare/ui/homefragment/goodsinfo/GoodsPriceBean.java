/*
 * Read-only holder for a price answer: four String fields with getters and no setters, so callers
 * parse price, stock and minimum sale quantity themselves before doing any arithmetic.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo;

/**
 * getGoodsSpecPrice's answer for one spec combination.
 */
public class GoodsPriceBean {
    private String store_count;
    private String price;
    private String min_sale_num;
    private String one_price;

    public String getStore_count() {
        return store_count;
    }

    public String getPrice() {
        return price;
    }

    public String getMin_sale_num() {
        return min_sale_num;
    }

    public String getOne_price() {
        return one_price;
    }
}
