/*
 * Extends LandDemandDetailsBean, so callers read every shared field through the inherited getters
 * and the sea-only values through the ones here. All eleven added fields are strings, including
 * numeric-looking ones such as load, capacity, volume and use_num. Any arithmetic or formatting
 * therefore needs parsing first and must allow null when a value is absent. Each field has only a
 * matching getter and setter; no validation or conversion happens in this class.
 */
package example.com.fristsquare.ui.meFragment.seaDemand;

import example.com.fristsquare.bean.LandDemandDetailsBean;

/**
 * One sea freight demand in detail: the land demand's fields (addresses, loading rows, goods,
 * invoice, images, state) plus the container, its loading times and the receiver.
 */
public class SeaDemandDetailsBean extends LandDemandDetailsBean {

    private String car_name;
    private String car_img;
    private String load;
    private String capacity;
    private String volume;
    private String use_num;
    /**
     * Loading and unloading times are plain strings in whatever format the source supplies;
     * nothing here parses or orders them.
     */
    private String loading_time;
    private String unloading_time;
    /**
     * The receive_ fields group the receiver's name, phone and address, separate from any address
     * fields inherited from the parent class.
     */
    private String receive_name;
    private String receive_mobile;
    private String receive_address;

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

    public String getUse_num() {
        return use_num;
    }

    public void setUse_num(String use_num) {
        this.use_num = use_num;
    }

    public String getLoading_time() {
        return loading_time;
    }

    public void setLoading_time(String loading_time) {
        this.loading_time = loading_time;
    }

    public String getUnloading_time() {
        return unloading_time;
    }

    public void setUnloading_time(String unloading_time) {
        this.unloading_time = unloading_time;
    }

    public String getReceive_name() {
        return receive_name;
    }

    public void setReceive_name(String receive_name) {
        this.receive_name = receive_name;
    }

    public String getReceive_mobile() {
        return receive_mobile;
    }

    public void setReceive_mobile(String receive_mobile) {
        this.receive_mobile = receive_mobile;
    }

    public String getReceive_address() {
        return receive_address;
    }

    public void setReceive_address(String receive_address) {
        this.receive_address = receive_address;
    }
}
