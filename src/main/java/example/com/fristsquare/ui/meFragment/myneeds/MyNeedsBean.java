/*
 * Holds one row of the demand list as eight strings with getters only. None is parsed, so the
 * price stays text and the status is compared as text.
 */
package example.com.fristsquare.ui.meFragment.myneeds;

/**
 * 我的需求列表的一行（Api/DemandApi/getDemandList）
 */
public class MyNeedsBean {
    private String id;
    private String add_time;
    private String demand_titile;
    private String type_string;
    /**
     * price_type and price are separate strings. Nothing here combines them or checks the price
     * against the type.
     */
    private String price_type;
    private String price;
    private String demand_img;
    private String status;

    public String getId() {
        return id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getDemand_titile() {
        return demand_titile;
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

    public String getDemand_img() {
        return demand_img;
    }

    public String getStatus() {
        return status;
    }
}
