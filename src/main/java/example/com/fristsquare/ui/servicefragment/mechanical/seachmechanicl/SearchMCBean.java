/*
 * One machine in a search result, holding its id, name, image and deposit price as strings, all
 * filled only by direct field access.
 */
package example.com.fristsquare.ui.servicefragment.mechanical.seachmechanicl;

/** 机械搜索结果 */
public class SearchMCBean {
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
