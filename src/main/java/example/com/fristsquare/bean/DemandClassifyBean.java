/*
 * Holds one entry of the demand list: id, title, one image path, contact name and mobile, all
 * read-only strings.
 */
package example.com.fristsquare.bean;

/** 需求列表 */
public class DemandClassifyBean {
    private String id;
    private String mobile;
    private String demand_img;
    private String demand_titile;
    private String contacts;

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDemand_img() {
        return demand_img;
    }

    public String getDemand_titile() {
        return demand_titile;
    }

    public String getContacts() {
        return contacts;
    }

}
