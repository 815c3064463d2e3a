/*
 * Carries seven order counts keyed status_1 to status_7. They are read through getters and filled
 * by setters or deserialization; nothing here sums or validates them.
 */
package example.com.fristsquare.ui.meFragment.setting;

/**
 * 各状态的订单数（UserCenterApi/getOrderStatusCount）
 */
public class OrderCountBean {
    private int status_1;
    private int status_2;
    private int status_3;
    /**
     * status_4, status_6 and status_7 are strings while the rest are ints. Callers must parse the
     * string ones before any arithmetic and handle null, whereas an int left unset reads as 0.
     */
    private String status_4;
    private int status_5;
    private String status_6;
    private String status_7;

    public int getStatus_1() {
        return status_1;
    }

    public void setStatus_1(int status_1) {
        this.status_1 = status_1;
    }

    public int getStatus_2() {
        return status_2;
    }

    public void setStatus_2(int status_2) {
        this.status_2 = status_2;
    }

    public int getStatus_3() {
        return status_3;
    }

    public void setStatus_3(int status_3) {
        this.status_3 = status_3;
    }

    public String getStatus_4() {
        return status_4;
    }

    public void setStatus_4(String status_4) {
        this.status_4 = status_4;
    }

    public int getStatus_5() {
        return status_5;
    }

    public void setStatus_5(int status_5) {
        this.status_5 = status_5;
    }

    public String getStatus_6() {
        return status_6;
    }

    public void setStatus_6(String status_6) {
        this.status_6 = status_6;
    }

    public String getStatus_7() {
        return status_7;
    }

    public void setStatus_7(String status_7) {
        this.status_7 = status_7;
    }
}
