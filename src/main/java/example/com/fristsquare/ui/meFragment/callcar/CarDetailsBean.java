/*
 * Mutable holder for one transport order's detail: 29 string fields, each with a plain getter and
 * setter. No method checks or converts a value, so amounts, weights, times, status codes and ids
 * all stay text. A field missing from the parsed response stays null. One class serves all three
 * detail calls named in the class comment, so code that displays it has to allow for any field
 * being null.
 */
package example.com.fristsquare.ui.meFragment.callcar;

/**
 * One transport order with its carrier and the demand it came from (item_id), as
 * DemandOrderApi/getCarOrderDetail, getLandOrderDetail and getSeaOrderDetail return it.
 */
public class CarDetailsBean {

    private String id;
    private String order_sn;
    /**
     * Status code kept as text; compare it with string equality, since no numeric form is stored.
     */
    private String order_status;
    /**
     * Paid amount kept as text; parse it before any arithmetic.
     */
    private String real_pay_amount;
    /**
     * Review flag kept as text and matched as a string, just like order_status.
     */
    private String is_comment;
    private String add_time;
    /**
     * id and item_id name different records; use id when referring to the order itself.
     */
    private String item_id;
    private String drive_id;
    /**
     * user_name, mobile, emchat_username and nickname are separate values, and none is derived
     * from another inside this class.
     */
    private String user_name;
    private String mobile;
    private String emchat_username;
    private String nickname;
    /**
     * Type code kept as text; nothing in this class maps it to a name.
     */
    private String type_id;
    private String use_time;
    private String car_name;
    /**
     * The start_name/start_address and end_name/end_address pairs are stored apart from
     * start_place and end_place. The class never fills one pair from the other, so each value must
     * be read from its own field.
     */
    private String start_name;
    private String start_address;
    private String end_name;
    private String end_address;
    private String start_place;
    private String end_place;
    private String pickup_name;
    private String goods_name;
    /**
     * Weight kept as text, with no unit attached or checked.
     */
    private String goods_weight;
    private String order_remark;
    /**
     * loading_time, unloading_time, ship_number and day are plain strings like the rest. The class
     * neither parses dates nor checks that these fields are present.
     */
    private String loading_time;
    private String unloading_time;
    private String ship_number;
    private String day;

    public String getId() {
        return id;
    }

    /**
     * Setters assign without any check, so null or empty text simply replaces the current value.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getReal_pay_amount() {
        return real_pay_amount;
    }

    public void setReal_pay_amount(String real_pay_amount) {
        this.real_pay_amount = real_pay_amount;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmchat_username() {
        return emchat_username;
    }

    public void setEmchat_username(String emchat_username) {
        this.emchat_username = emchat_username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getCar_name() {
        return car_name;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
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

    public String getStart_place() {
        return start_place;
    }

    public void setStart_place(String start_place) {
        this.start_place = start_place;
    }

    public String getEnd_place() {
        return end_place;
    }

    public void setEnd_place(String end_place) {
        this.end_place = end_place;
    }

    public String getPickup_name() {
        return pickup_name;
    }

    public void setPickup_name(String pickup_name) {
        this.pickup_name = pickup_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_weight() {
        return goods_weight;
    }

    public void setGoods_weight(String goods_weight) {
        this.goods_weight = goods_weight;
    }

    public String getOrder_remark() {
        return order_remark;
    }

    public void setOrder_remark(String order_remark) {
        this.order_remark = order_remark;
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

    public String getShip_number() {
        return ship_number;
    }

    public void setShip_number(String ship_number) {
        this.ship_number = ship_number;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
