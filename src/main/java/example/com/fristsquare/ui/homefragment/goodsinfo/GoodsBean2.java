/*
 * Holds one goods detail response as nested beans, each a small group of strings read through
 * getters. Every nested type implements Serializable, so the whole object can be put into an
 * Intent or Bundle; this works because Gson fills List fields with ArrayList, which is
 * serializable. Any nested object or list is null when its key is absent, so screens must check
 * before use.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo;

import java.io.Serializable;
import java.util.List;

/**
 * goodsDetail's answer: the goods, its shop, seller chat id, gallery, offers, delivery estimate,
 * latest comment and the user's addresses.
 */
public class GoodsBean2 implements Serializable {
    private GoodsInfoBean goods_info;
    /**
     * This is the nested GoodsBean2.ShopInfoBean with only id and name, not the larger
     * bean.ShopInfoBean of the same name.
     */
    private ShopInfoBean shop_info;
    private EmchatBean emchat;
    /**
     * Gallery pictures in response order, each only an image_path.
     */
    private List<GoodsGalleryBean> goods_gallery;
    private GoodsActvBean goods_actv;
    /**
     * A single object for the delivery address and estimate, unlike address_list, which holds
     * every saved address.
     */
    private AddressData address_data;
    /**
     * The latest comments preview, with the total count as text.
     */
    private ShopCommentBean shop_comment;
    /**
     * The saved addresses, each split into separate province, city, district, town and
     * address_info strings.
     */
    private List<AddressList> address_list;

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public EmchatBean getEmchat() {
        return emchat;
    }

    public List<GoodsGalleryBean> getGoods_gallery() {
        return goods_gallery;
    }

    public GoodsActvBean getGoods_actv() {
        return goods_actv;
    }

    public AddressData getAddress_data() {
        return address_data;
    }

    public ShopCommentBean getShop_comment() {
        return shop_comment;
    }

    public List<AddressList> getAddress_list() {
        return address_list;
    }

    /**
     * Holds the goods' own fields, all strings except is_favorite, plus an optional activity.
     */
    public static class GoodsInfoBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String goods_img;
        private String storage;
        private String sale_volume;
        /**
         * shop_price is a string; when an activity is present, that bean carries its own price
         * pair.
         */
        private String shop_price;
        private String sale_type;
        private String is_post;
        private String brand_name;
        private String goods_sn;
        private String goods_specifacation;
        private String content;
        /**
         * An int and the only field here with a setter, so it is the one value callers may change
         * on a parsed object.
         */
        private int is_favorite;
        /**
         * Null when the response has no activity object.
         */
        private ActivityBean activity;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getStorage() {
            return storage;
        }

        public String getSale_volume() {
            return sale_volume;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getSale_type() {
            return sale_type;
        }

        public String getIs_post() {
            return is_post;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public String getGoods_specifacation() {
            return goods_specifacation;
        }

        public String getContent() {
            return content;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public void setIs_favorite(int is_favorite) {
            this.is_favorite = is_favorite;
        }

        public ActivityBean getActivity() {
            return activity;
        }
    }

    /**
     * Carries activity_price beside its own shop_price and end_time, all strings, so comparing
     * prices or reading the end time needs parsing.
     */
    public static class ActivityBean implements Serializable {
        private String activity_price;
        private String shop_price;
        private String end_time;

        public String getActivity_price() {
            return activity_price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getEnd_time() {
            return end_time;
        }
    }

    public static class ShopInfoBean implements Serializable {
        private String shop_id;
        private String shop_name;

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }
    }

    /**
     * Three strings for the seller's account as delivered: emchat_username, nickname and head_pic.
     */
    public static class EmchatBean implements Serializable {
        private String emchat_username;
        private String nickname;
        private String head_pic;

        public String getEmchat_username() {
            return emchat_username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_pic() {
            return head_pic;
        }
    }

    public static class GoodsGalleryBean implements Serializable {
        private String image_path;

        public String getImage_path() {
            return image_path;
        }
    }

    public static class GoodsDescBean implements Serializable {
        private String image_path;

        public String getImage_path() {
            return image_path;
        }
    }

    /**
     * Holds free_shipping as a string and one ReduceListBean, which is a single object, not a
     * list, despite the field name reduce_list.
     */
    public static class GoodsActvBean implements Serializable {
        private String free_shipping;
        private ReduceListBean reduce_list;

        public String getFree_shipping() {
            return free_shipping;
        }

        public ReduceListBean getReduce_list() {
            return reduce_list;
        }

        public static class ReduceListBean implements Serializable {
            /**
             * A single pair of full_amount and reduce_amount strings; no rule between them is
             * checked here.
             */
            private String full_amount;
            private String reduce_amount;

            public String getFull_amount() {
                return full_amount;
            }

            public String getReduce_amount() {
                return reduce_amount;
            }
        }
    }

    public static class AddressData implements Serializable {
        private String address_info;
        /**
         * logis_type is the one int in this group, so a missing value reads as 0; the time and
         * estimate fields stay strings.
         */
        private int logis_type;
        private String order_time;
        private String estimated_string;

        public String getAddress_info() {
            return address_info;
        }

        public int getLogis_type() {
            return logis_type;
        }

        public String getOrder_time() {
            return order_time;
        }

        public String getEstimated_string() {
            return estimated_string;
        }
    }

    /**
     * Holds commentCount as a string and newComment as a list that may be null or empty.
     */
    public static class ShopCommentBean implements Serializable {
        private String commentCount;
        private List<NewCommentBean> newComment;

        public String getCommentCount() {
            return commentCount;
        }

        public List<NewCommentBean> getNewComment() {
            return newComment;
        }

        /**
         * One comment preview: text, author picture, author name and time, all strings.
         */
        public static class NewCommentBean implements Serializable {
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
     * One saved address whose parts are kept apart, so a full line must be joined by the caller.
     */
    public static class AddressList implements Serializable {
        private String province;
        private String city;
        private String district;
        private String town;
        private String address_info;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getTown() {
            return town;
        }

        public String getAddress_info() {
            return address_info;
        }
    }
}
