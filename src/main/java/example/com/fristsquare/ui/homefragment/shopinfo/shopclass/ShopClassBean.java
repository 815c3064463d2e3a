/*
 * Holds one category entry with two parallel id/name pairs, read only through getters; with no
 * setters or constructor the fields are filled from outside, and a pair missing from the data
 * reads as null.
 */
package example.com.fristsquare.ui.homefragment.shopinfo.shopclass;

/** 店铺商品分类 (id/cate_name); 机械店铺分类读 cat_id/cat_name */
public class ShopClassBean {
    private String id;
    private String cate_name;
    private String cat_id;
    private String cat_name;

    public String getId() {
        return id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }
}
