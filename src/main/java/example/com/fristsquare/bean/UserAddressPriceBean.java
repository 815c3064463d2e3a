/*
 * Holds two display strings for a delivery address, the region text and an estimate text. Both are
 * stored as given, with plain getters and setters.
 */
package example.com.fristsquare.bean;

public class UserAddressPriceBean {

    /**
     * address_info : 吉林省 长春市 南关区
     * estimated_string : 预估时间约10分钟; 该大型货物只能由电动三轮车承运，最多可装载40件；
     */

    private String address_info;
    private String estimated_string;

    public String getAddress_info() {
        return address_info;
    }

    public void setAddress_info(String address_info) {
        this.address_info = address_info;
    }

    public String getEstimated_string() {
        return estimated_string;
    }

    public void setEstimated_string(String estimated_string) {
        this.estimated_string = estimated_string;
    }
}
