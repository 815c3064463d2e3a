/*
 * Holds a shop's profile: name, logo, favorite flag, time added, address, contact name and phone,
 * a comment summary and a grade. CommentBean carries the favorable rate, three rank scores and a
 * comment count, all as text; ShopGradeBean pairs a type string with an int count. Only
 * is_favorite has a setter, so it is the one value the client can change after the bean is filled.
 */
package example.com.fristsquare.bean;

/** 店铺档案 */
public class ShopArchivesBean {
    private String shop_name;
    private String shop_logo;
    /**
     * A String flag, not a boolean, so code that toggles it must write back the same text values
     * the getter's callers compare against.
     */
    private String is_favorite;
    private String add_time;
    private String address;
    private CommentBean comment;
    private String contacts_name;
    private String user_mobile;
    private ShopGradeBean shop_grade;

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(String is_favorite) {
        this.is_favorite = is_favorite;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getAddress() {
        return address;
    }

    public CommentBean getComment() {
        return comment;
    }

    public String getContacts_name() {
        return contacts_name;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public ShopGradeBean getShop_grade() {
        return shop_grade;
    }

    public static class CommentBean {
        private String favorableRate;
        private String goods_rank;
        private String service_rank;
        private String express_rank;
        private String commentCount;

        public String getFavorableRate() {
            return favorableRate;
        }

        public String getGoods_rank() {
            return goods_rank;
        }

        public String getService_rank() {
            return service_rank;
        }

        public String getExpress_rank() {
            return express_rank;
        }

        public String getCommentCount() {
            return commentCount;
        }
    }

    public static class ShopGradeBean {
        private String type;
        /**
         * num defaults to 0 when never set, so a grade without a count reads as zero.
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
