/*
 * Holds one favourite service as seven strings and a selection flag. The strings have getters only
 * and are never written here, so without reflection each getter returns null. Only ischeck has a
 * setter.
 */
package example.com.fristsquare.ui.meFragment.colletctservice;

/**
 * A favourite service of ServiceApi/collectedServiceList; type_id "3" is machinery.
 */
public class CollectServiceBean {
    private String favorite_id;
    /**
     * The type is a string, so a check for "3" must use equals. Any other value, null included, is
     * stored and read back as is.
     */
    private String type_id;
    private String item_id;
    private String service_img;
    private String service_titile;
    private String contacts;
    private String mobile;
    /**
     * This is selection state that starts false, the primitive default. It is the one field a
     * caller can change through a setter.
     */
    private boolean ischeck;

    public String getFavorite_id() {
        return favorite_id;
    }

    public String getType_id() {
        return type_id;
    }

    public String getItem_id() {
        return item_id;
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

    public String getMobile() {
        return mobile;
    }

    public boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
