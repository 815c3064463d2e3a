/*
 * Holds one row of the service list as eight strings with getters only. No value is parsed, so the
 * price and status stay text for the caller to interpret.
 */
package example.com.fristsquare.ui.meFragment.myservice;

/**
 * 我的服务列表的一行（Api/ServiceApi/getServiceList）
 */
public class MyServiceBean {
    private String id;
    private String add_time;
    private String service_titile;
    private String type_string;
    /**
     * price_type and price are separate strings. Nothing here combines them or checks one against
     * the other.
     */
    private String price_type;
    private String price;
    private String service_img;
    private String status;

    public String getId() {
        return id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getService_titile() {
        return service_titile;
    }

    public String getType_string() {
        return type_string;
    }

    public String getPrice_type() {
        return price_type;
    }

    public String getPrice() {
        return price;
    }

    public String getService_img() {
        return service_img;
    }

    public String getStatus() {
        return status;
    }
}
