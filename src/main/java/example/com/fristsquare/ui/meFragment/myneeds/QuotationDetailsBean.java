/*
 * Holds one quote as seventeen strings, each with a getter and setter and no checks. The carrier,
 * price and vehicle fields come first, and the port, time, ship and day fields follow. Nothing
 * ties the two groups together, so for a quote that has no sea data those later fields stay null
 * unless they are set. No value is parsed or checked, so every format is whatever was stored.
 */
package example.com.fristsquare.ui.meFragment.myneeds;

/**
 * One quote in detail (DemandOfferApi/demandOfferDetail): the carrier, the vehicle, and for sea
 * quotes the ports, times, ship and days.
 */
public class QuotationDetailsBean {

    /**
     * id and drive_id are separate strings, and nothing here checks one against the other.
     */
    private String id;
    private String drive_id;
    private String user_name;
    private String head_pic;
    private String mobile;
    /**
     * This is a string, so a price such as "1200.50" has to be parsed before any sum or
     * comparison. No method here validates its format.
     */
    private String offer_price;
    private String offer_desc;
    /**
     * The vehicle is described as free text plus a picture string, and none of these values is
     * checked or required.
     */
    private String car_models;
    private String license_plate;
    private String car_color;
    private String car_pic;
    private String start_place;
    /**
     * The loading and arrival times are raw strings. days is also a string and is never derived
     * from the two times, so the three can disagree.
     */
    private String loading_time;
    private String end_place;
    private String arrival_time;
    /**
     * The ship number is plain text, and nothing checks it against the ports or times.
     */
    private String ship_number;
    private String days;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDrive_id() {
        return drive_id;
    }

    public void setDrive_id(String drive_id) {
        this.drive_id = drive_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOffer_price() {
        return offer_price;
    }

    public void setOffer_price(String offer_price) {
        this.offer_price = offer_price;
    }

    public String getOffer_desc() {
        return offer_desc;
    }

    public void setOffer_desc(String offer_desc) {
        this.offer_desc = offer_desc;
    }

    public String getCar_models() {
        return car_models;
    }

    public void setCar_models(String car_models) {
        this.car_models = car_models;
    }

    public String getLicense_plate() {
        return license_plate;
    }

    public void setLicense_plate(String license_plate) {
        this.license_plate = license_plate;
    }

    public String getCar_color() {
        return car_color;
    }

    public void setCar_color(String car_color) {
        this.car_color = car_color;
    }

    public String getCar_pic() {
        return car_pic;
    }

    public void setCar_pic(String car_pic) {
        this.car_pic = car_pic;
    }

    public String getStart_place() {
        return start_place;
    }

    public void setStart_place(String start_place) {
        this.start_place = start_place;
    }

    public String getLoading_time() {
        return loading_time;
    }

    public void setLoading_time(String loading_time) {
        this.loading_time = loading_time;
    }

    public String getEnd_place() {
        return end_place;
    }

    public void setEnd_place(String end_place) {
        this.end_place = end_place;
    }

    public String getArrival_time() {
        return arrival_time;
    }

    public void setArrival_time(String arrival_time) {
        this.arrival_time = arrival_time;
    }

    public String getShip_number() {
        return ship_number;
    }

    public void setShip_number(String ship_number) {
        this.ship_number = ship_number;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }
}
