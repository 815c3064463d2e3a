/*
 * One shop search result: id, logo, time added, two separate goods count keys, name and address,
 * all strings. For Gson binding, field names must match the response keys exactly, including
 * adress and both goods_counts and goods_count.
 */
package example.com.fristsquare.ui.classfragment.class2;

//店铺搜索（ShopApi/seachShopName）
public class ClassShopBean {
    private String shop_id;
    private String shop_logo;
    private String add_time;
    private String goods_counts;
    private String goods_count;
    private String shop_name;
    private String adress;

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getGoods_counts() {
        return goods_counts;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getAdress() {
        return adress;
    }
}
