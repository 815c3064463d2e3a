/*
 * Holds the details of one rental machine: its goods fields, a list of images, and the shop's info
 * with its comment count and comments. None of the classes have constructors and only is_favorite
 * has a setter, so every other value comes from whatever fills the fields directly, such as a
 * reflection-based JSON parser. is_favorite can therefore be changed locally after loading without
 * touching the rest.
 */
package example.com.fristsquare.ui.servicefragment.mechanical.details;

import java.util.List;

/** 出租详情 */
public class MechanicalDetailsBean {
    private String id;
    private String goods_name;
    private String shop_name;
    /**
     * Kept as a string, as sent; any arithmetic on it needs parsing first.
     */
    private String deposit_price;
    private String goods_img;
    private String shop_id;
    private String add_time;
    private String goods_desc;
    private String emchat_username;
    /**
     * An int flag rather than a boolean; 0 is also its value when the field is absent from the
     * data.
     */
    private int is_favorite;
    /**
     * Returns the list object itself, and it is null when no images came with the data.
     */
    private List<ImgBean> img;
    private ShopInfoBean shopInfo;

    public String getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getDeposit_price() {
        return deposit_price;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public String getEmchat_username() {
        return emchat_username;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    /**
     * The only setter on these classes, so the favourite state is the one value that can change
     * after loading.
     */
    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    /**
     * One picture of the machine, holding only its path.
     */
    public static class ImgBean {
        private String img_path;

        public String getImg_path() {
            return img_path;
        }

    }
    /**
     * The renting shop: its contact, service count, address and the comments left on it.
     */
    public static class ShopInfoBean {
        private String user_mobile;
        private String service_count;
        private String shop_name;
        private String address;
        /**
         * Its type, CommentCountsBean, is declared on the outer class, not inside ShopInfoBean.
         */
        private CommentCountsBean comment_counts;
        private List<CommentBean> comment;

        public String getUser_mobile() {
            return user_mobile;
        }

        public String getService_count() {
            return service_count;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getAddress() {
            return address;
        }

        public CommentCountsBean getComment_counts() {
            return comment_counts;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        /**
         * One comment: its text, the commenter's name and picture, and when it was added.
         */
        public static class CommentBean {
            private String content;
            private String head_pic;
            private String user_name;
            private String add_time;

            public String getContent() {
                return content;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getAdd_time() {
                return add_time;
            }

        }
    }
    /**
     * Wraps the number of comments as a string, which arrives as its own object rather than as a
     * plain field.
     */
    public static class CommentCountsBean {
        private String commentCount;

        public String getCommentCount() {
            return commentCount;
        }

    }
}
