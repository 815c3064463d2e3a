/*
 * Plain data holder for one courier option with an id, a display name and an int state. Nothing
 * here reads or interprets state, and a state never set reads as 0.
 */
package example.com.fristsquare.ui.meFragment.returns;

/**
 * 退货可选的快递（UserCenterApi/getPlatformDrive）
 */
public class ShipPingReturnBean {
    private String express_id;
    private String name;
    private int state;

    public String getExpress_id() {
        return express_id;
    }

    public void setExpress_id(String express_id) {
        this.express_id = express_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
