/*
 * Mutable holder for one row of the order list, with a plain getter and setter for each field.
 * Every field is a string, including amounts, ids and the status and comment flags, so checks on
 * them must be string comparisons such as "1".equals(value).
 */
package example.com.fristsquare.ui.meFragment.callcar;

/**
 * One transport order in the order list (DemandOrderApi/orderList). order_status: "0" cancelled,
 * "1" awaiting payment, "2" completed; is_comment "1" once reviewed.
 */
public class CallCarBean {

    private String id;
    private String order_sn;
    /**
     * Compared as text against the codes in the class comment. A null or unknown value matches
     * none of them.
     */
    private String order_status;
    /**
     * Amount kept as text; parse it before summing or comparing numerically.
     */
    private String real_pay_amount;
    private String drive_id;
    /**
     * Kept as the raw text received; nothing in this class parses or formats it.
     */
    private String add_time;
    private String start_place;
    private String end_place;
    /**
     * Only "1" marks a reviewed order, so any other value, null included, reads as not reviewed.
     */
    private String is_comment;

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

    public String getDrive_id() {
        return drive_id;
    }

    public void setDrive_id(String drive_id) {
        this.drive_id = drive_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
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

    public String getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }
}
