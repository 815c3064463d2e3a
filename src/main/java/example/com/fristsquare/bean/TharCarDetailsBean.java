/*
 * Holds one demand's details: vehicle data, contact, goods, time, start point, state and a list of
 * Endaddress entries, each a name and an address. Every scalar is a String with a getter and a
 * setter, so the bean can be filled by a parser or built and edited in code alike.
 */
package example.com.fristsquare.bean;

import java.util.List;

/**
 * One call-car demand in detail (DemandCarApi/getDemandCarDetail): the vehicle type, the start,
 * up to four destinations, the goods and the state ("0" to "3" as in the list).
 */
public class TharCarDetailsBean {

    /**
     * The demand id as text; nothing here checks that it is numeric or present.
     */
    private String id;
    private String car_name;
    private String car_img;
    /**
     * Load, capacity and volume are kept as the server's strings, so any parsing into numbers is
     * left to the caller.
     */
    private String load;
    private String capacity;
    private String volume;
    /**
     * Contact name and mobile are plain strings, and no format check is made on the number.
     */
    private String contacts;
    private String mobile;
    private String address;
    private String goods_name;
    private String name;
    private String goods_weight;
    private String additional_demand;
    private String remark;
    /**
     * A string flag, not a boolean, so callers compare it as text.
     */
    private String is_invoice;
    private String use_time;
    /**
     * The start point is split into a name and an address, matching each Endaddress's pair.
     */
    private String start_name;
    private String start_address;
    /**
     * Compared as text: use equals with the state string, since == on Strings tests identity.
     */
    private String state;
    /**
     * Null when the response lacks end_address, so callers check before iterating; its size is not
     * limited here.
     */
    private List<Endaddress> end_address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCar_name() {
        return car_name;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public String getCar_img() {
        return car_img;
    }

    public void setCar_img(String car_img) {
        this.car_img = car_img;
    }

    public String getLoad() {
        return load;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoods_weight() {
        return goods_weight;
    }

    public void setGoods_weight(String goods_weight) {
        this.goods_weight = goods_weight;
    }

    public String getAdditional_demand() {
        return additional_demand;
    }

    public void setAdditional_demand(String additional_demand) {
        this.additional_demand = additional_demand;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIs_invoice() {
        return is_invoice;
    }

    public void setIs_invoice(String is_invoice) {
        this.is_invoice = is_invoice;
    }

    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getStart_name() {
        return start_name;
    }

    public void setStart_name(String start_name) {
        this.start_name = start_name;
    }

    public String getStart_address() {
        return start_address;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<Endaddress> getEnd_address() {
        return end_address;
    }

    /**
     * Stores the given reference without copying, so the caller's later edits show through.
     */
    public void setEnd_address(List<Endaddress> end_address) {
        this.end_address = end_address;
    }

    /**
     * One destination: its name and address, both strings with setters like the outer bean.
     */
    public static class Endaddress {
        private String end_name;
        private String end_address;

        public String getEnd_name() {
            return end_name;
        }

        public void setEnd_name(String end_name) {
            this.end_name = end_name;
        }

        public String getEnd_address() {
            return end_address;
        }

        public void setEnd_address(String end_address) {
            this.end_address = end_address;
        }
    }
}
