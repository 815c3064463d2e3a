/*
 * Holds the home-page popup reply: a show flag and one ad whose content, type, link, title and
 * item id are all text. Only getters exist, so values are set by reflection.
 */
package example.com.fristsquare.bean;

/**
 * 首页弹窗广告（IndexApi/popup_image），show 为 1 时弹出
 */
public class PopupImageBean {
    /**
     * An int that defaults to 0, so a missing flag means no popup under the show-equals-1 rule.
     */
    private int show;
    private AdInfoBean ad_info;
    public static class AdInfoBean {
        private String content;
        private String type;
        private String link_url;
        private String title;
        private String item_id;

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getTitle() {
            return title;
        }

        public String getItem_id() {
            return item_id;
        }
    }

    public int getShow() {
        return show;
    }

    public AdInfoBean getAd_info() {
        return ad_info;
    }
}
