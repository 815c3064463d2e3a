/*
 * Holds one carrier's quote on a demand: the quote id, driver id, name and avatar, vehicle model
 * and plate, offer price and note, and a phone number. Unlike most beans beside it, every field
 * has both a getter and a setter, so a quote can be built or edited in code as well as filled from
 * a reply.
 */
package example.com.fristsquare.bean;

/**
 * One carrier's quote for a demand (DemandCarApi/getDemandOfferList).
 */
public class QuotationBean {

    /**
     * id names the quote itself, while drive_id names the driver; keep the two apart when choosing
     * a quote or contacting its driver.
     */
    private String id;
    private String drive_id;
    private String driver_name;
    private String driver_head_pic;
    private String car_models;
    private String license_plate;
    /**
     * offer_price is text: parse it before comparing quotes, because as strings "90" sorts after
     * "100".
     */
    private String offer_price;
    private String offer_desc;
    private String mobile;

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

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getDriver_head_pic() {
        return driver_head_pic;
    }

    public void setDriver_head_pic(String driver_head_pic) {
        this.driver_head_pic = driver_head_pic;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
