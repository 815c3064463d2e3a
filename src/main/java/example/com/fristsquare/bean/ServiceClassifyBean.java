/*
 * Holds one entry of the service list: an id, contact phone and name, cover image path and title,
 * all text and read through getters only.
 */
package example.com.fristsquare.bean;

/** 服务列表 */
public class ServiceClassifyBean {
    private String id;
    private String mobile;
    private String service_img;
    private String service_titile;
    private String contacts;

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getService_img() {
        return service_img;
    }

    public String getService_titile() {
        return service_titile;
    }

    public String getContacts() {
        return contacts;
    }

}
