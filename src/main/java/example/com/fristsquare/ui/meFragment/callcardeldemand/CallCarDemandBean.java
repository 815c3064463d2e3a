/*
 * Holds one call-car demand as five strings, each with a getter and setter and no checks. Nothing
 * here converts or validates a value, so any string, null included, can be stored and read back
 * unchanged.
 */
package example.com.fristsquare.ui.meFragment.callcardeldemand;

/**
 * One call-car demand in the list. state: "0" awaiting quotes, "1" quoted, "2" completed,
 * "3" cancelled.
 */
public class CallCarDemandBean {

    private String id;
    /**
     * The state is a string, so code has to compare it with equals, for example
     * "1".equals(getState()), and never with ==. A value outside the listed codes is stored as is.
     */
    private String state;
    private String add_time;
    private String start_name;
    private String end_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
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
}
