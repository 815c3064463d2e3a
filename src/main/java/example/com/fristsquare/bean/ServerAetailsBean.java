/*
 * Holds a service's detail in three parts: info with the listing's text fields and favorite id,
 * emchat with a chat username and nickname, and a list of image paths. Getters only, except
 * favorite_id, which can be overwritten on a loaded bean. Each part stays null until filled, so
 * check info, emchat or img before reaching into them.
 */
package example.com.fristsquare.bean;

import java.util.List;

/** 服务详情 */
public class ServerAetailsBean {
    private InfoBean info;
    private EmchatBean emchat;
    private List<ImgBean> img;

    public InfoBean getInfo() {
        return info;
    }

    public EmchatBean getEmchat() {
        return emchat;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    public static class InfoBean {
        private String id;
        private String service_titile;
        private String price_type;
        private String price;
        private String add_time;
        private String cat_name;
        private String contacts;
        private String true_address;
        private String address;
        private String mobile;
        private String service_desc;
        /**
         * The one settable value here; changing it changes what getFavorite_id returns to every
         * holder of this same InfoBean instance.
         */
        private String favorite_id;

        public String getId() {
            return id;
        }

        public String getService_titile() {
            return service_titile;
        }

        public String getPrice_type() {
            return price_type;
        }

        public String getPrice() {
            return price;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getContacts() {
            return contacts;
        }

        public String getTrue_address() {
            return true_address;
        }

        public String getAddress() {
            return address;
        }

        public String getMobile() {
            return mobile;
        }

        public String getService_desc() {
            return service_desc;
        }

        public String getFavorite_id() {
            return favorite_id;
        }

        public void setFavorite_id(String favorite_id) {
            this.favorite_id = favorite_id;
        }

    }
    /**
     * Chat identity for the service's contact, kept apart from contacts and mobile in InfoBean.
     */
    public static class EmchatBean {
        private String emchat_username;
        private String nickname;

        public String getEmchat_username() {
            return emchat_username;
        }

        public String getNickname() {
            return nickname;
        }

    }
    /**
     * Same shape as ImgBean in the owner detail beans but a distinct type, so a list of one cannot
     * be passed where the other is expected.
     */
    public static class ImgBean {
        private String img_path;

        public String getImg_path() {
            return img_path;
        }

    }
}
