/*
 * Mutable holder for one logistics order's display data: ten string fields, each with a plain
 * getter and setter. Both the list adapter and the detail screen read it.
 */
package example.com.fristsquare.ui.meFragment.callcar;

/**
 * One logistics order found by the receiver's phone (LogisticOrderApi/getLogisticOrderList).
 * status: "1" in transit, "2" completed.
 */
public class LogisticsBean {

    private String id;
    private String order_sn;
    private String company;
    private String start_name;
    private String end_name;
    private String goods_name;
    /**
     * The name and mobile are stored apart. Both the adapter and the detail screen join them with
     * one space, so "A" and "123" display as "A 123".
     */
    private String receive_name;
    private String receive_mobile;
    /**
     * Displaying code compares this only against "2". Every other value, including "1" and null,
     * shows as in transit.
     */
    private String status;
    /**
     * Shown exactly as received; nothing formats it.
     */
    private String add_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getStart_name() {
        return start_name;
    }

    public void setStart_name(String start_name) {
        this.start_name = start_name;
    }

    public String getEnd_name() {
        return end_name;
    }

    public void setEnd_name(String end_name) {
        this.end_name = end_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
