/*
 * Holds the detail of a service the user posted: category and type ids, title, description, price
 * type and price, contact, two address forms, region ids, time, status and images. It has the same
 * shape as OwnerDemandDetailBean with service_ names in place of demand_ ones. Only getters exist
 * and there is no constructor, so values are set by reflection, and an instance made with new
 * holds only nulls. ImgBean wraps one image path.
 */
package example.com.fristsquare.bean;

import java.util.List;

/**
 * 我发布的服务详情（Api/ServiceApi/getOwnerServiceDetail）
 */
public class OwnerServiceDetailBean {
    private String cat_id;
    private String cat_name;
    private String type_id;
    /**
     * Filled only by reflection, so the field name is what links it to its source; renaming
     * service_titile or any other field risks leaving it null.
     */
    private String service_titile;
    private String service_desc;
    private String price_type;
    private String price;
    private String contacts;
    private String mobile;
    private String true_address;
    private String address;
    /**
     * Region ids and the address strings are separate and not checked against each other here.
     */
    private String province_id;
    private String city_id;
    private String county_id;
    private String add_time;
    private String status;
    private List<ImgBean> img;

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getType_id() {
        return type_id;
    }

    public String getService_titile() {
        return service_titile;
    }

    public String getService_desc() {
        return service_desc;
    }

    public String getPrice_type() {
        return price_type;
    }

    public String getPrice() {
        return price;
    }

    public String getContacts() {
        return contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTrue_address() {
        return true_address;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCounty_id() {
        return county_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getStatus() {
        return status;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    public static class ImgBean {
        private String img_path;

        public String getImg_path() {
            return img_path;
        }
    }
}
