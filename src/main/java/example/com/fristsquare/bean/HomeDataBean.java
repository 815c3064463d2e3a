/*
 * Holds the home page answer, with one nested class per section and every field read through a
 * getter and none set. Most sections are lists, but activityList is a single object that holds its
 * own info block and goods list. RecommendListBean and NewList have the same four fields yet are
 * separate classes, so code for one list can't take items of the other without conversion.
 */
package example.com.fristsquare.bean;

import java.util.List;

/**
 * 首页数据（IndexApi/getHomeData）：轮播、导航格、公告、限时购、三组商品和客服QQ
 */
public class HomeDataBean {
    /**
     * The support QQ number is a plain string.
     */
    private String contact_qq;
    private List<BannerListBean> bannerList;
    private List<NavListBean> navList;
    private List<ArticleListBean> articleList;
    /**
     * Unlike the fields around it, this is one object and not a list; its goods sit one level
     * deeper in goods_list.
     */
    private ActivityListBean activityList;
    private List<ChampionListBean> championList;
    private List<RecommendListBean> recommendList;
    private List<NewList> newList;
    /**
     * A banner carries a type next to both link_url and item_id. Which of the two applies is left
     * to the code that reads type.
     */
    public static class BannerListBean {
        private String content;
        private String type;
        private String title;
        private String link_url;
        private String item_id;

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getItem_id() {
            return item_id;
        }
    }
    /**
     * 导航格：relation_type 1 分类，2 店铺
     */
    public static class NavListBean {
        private String name;
        private String image;
        private String relation_type;
        /**
         * A nav cell has only this one id field, category_id, whatever its relation_type is.
         */
        private String category_id;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getRelation_type() {
            return relation_type;
        }

        public String getCategory_id() {
            return category_id;
        }
    }
    /**
     * A notice line is just a title and an introduce text, with no id or link.
     */
    public static class ArticleListBean {
        private String title;
        private String introduce;

        public String getTitle() {
            return title;
        }

        public String getIntroduce() {
            return introduce;
        }
    }
    public static class ActivityListBean {
        private InfoBean info;
        private List<GoodsListBean> goods_list;
        public static class InfoBean {
            /**
             * end_time is kept as the string received; nothing here parses it or fixes its format.
             */
            private String end_time;

            public String getEnd_time() {
                return end_time;
            }
        }
        public static class GoodsListBean {
            private String goods_id;
            private String goods_img;
            private String shop_price;
            /**
             * Activity goods carry both shop_price and activity_price, so both the normal price
             * and the activity price can be shown.
             */
            private String activity_price;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getActivity_price() {
                return activity_price;
            }
        }

        public InfoBean getInfo() {
            return info;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }
    }
    /**
     * Champion goods have one price field named price, not shop_price, and no name field.
     */
    public static class ChampionListBean {
        private String goods_id;
        private String goods_img;
        private String price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getPrice() {
            return price;
        }
    }
    /**
     * Recommended goods: id, image, shop price and name.
     */
    public static class RecommendListBean {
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
    /**
     * New goods carry the same four fields as RecommendListBean, in a class of their own.
     */
    public static class NewList {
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

    public String getContact_qq() {
        return contact_qq;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<NavListBean> getNavList() {
        return navList;
    }

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    /**
     * Returns the single activity object, not a list.
     */
    public ActivityListBean getActivityList() {
        return activityList;
    }

    public List<ChampionListBean> getChampionList() {
        return championList;
    }

    public List<RecommendListBean> getRecommendList() {
        return recommendList;
    }

    public List<NewList> getNewList() {
        return newList;
    }
}
