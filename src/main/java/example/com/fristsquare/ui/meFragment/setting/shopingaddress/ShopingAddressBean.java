/*
 * Holds one stored shipping address: consignee, phone, region parts from province down to town,
 * street text and a default flag. It is Serializable, so it can travel in an Intent or Bundle. It
 * has getters only, so its values arrive by deserialization or reflection.
 */
package example.com.fristsquare.ui.meFragment.setting.shopingaddress;

import java.io.Serializable;

/**
 * A shipping address of getAddressList.
 */
public class ShopingAddressBean implements Serializable {
    private String address_id;
    private String consignee;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String town;
    private String address;
    private String address_info;
    /**
     * An int flag, which reads as 0 when the source leaves it out.
     */
    private int is_default;

    public String getAddress_id() {
        return address_id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTown() {
        return town;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_info() {
        return address_info;
    }

    public int getIs_default() {
        return is_default;
    }
}
