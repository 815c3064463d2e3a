/*
 * Holds a shop's home page data: names, pictures, counts, location, contact fields and a nested
 * grade, all read through getters. Counts such as collect_num stay strings, while is_favorite and
 * the grade's num are ints, which stay 0 when Gson finds no such key.
 */
package example.com.fristsquare.bean;

/** 店铺首页 */
public class ShopInfoBean {
    private String shop_name;
    private String head_pic;
    private String shop_real_pic;
    /**
     * The only field with a setter, so it is the one value callers can change after the bean is
     * filled.
     */
    private int is_favorite;
    private String collect_num;
    private String goods_sale_num;
    private String comment_count;
    private String description;
    private String address;
    private String province;
    private String city;
    private String emchat_username;
    private String nickname;
    private String user_mobile;
    private String drive_name;
    private String shop_logo;
    /**
     * Null when the response carries no shop_grade object, so callers must check it before reading
     * type or num.
     */
    private ShopGradeBean shop_grade;

    public String getShop_name() {
        return shop_name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getShop_real_pic() {
        return shop_real_pic;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public String getGoods_sale_num() {
        return goods_sale_num;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getEmchat_username() {
        return emchat_username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public String getDrive_name() {
        return drive_name;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public ShopGradeBean getShop_grade() {
        return shop_grade;
    }

    /** 店铺等级图标: type G1 心 G2 钻石 G3 银冠 G4 金冠, num 1-5 */
    public static class ShopGradeBean {
        private String type;
        /**
         * An int, so a missing num reads as 0.
         */
        private int num;

        public String getType() {
            return type;
        }

        public int getNum() {
            return num;
        }
    }
}
