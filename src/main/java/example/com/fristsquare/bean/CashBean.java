/*
 * Plain data holder for wallet and order-count values, with one getter and one setter per field
 * and no validation or derived logic.
 */
package example.com.fristsquare.bean;

//定义'我的钱包接口的 bean'
public class CashBean {
    /**
     * Count fields are ints, so an unset count reads as 0 and cannot be told apart from a real
     * zero.
     */
    private  int wait_pay_num;
    private  int order_wait_pay;
    private int order_wait_delivery;
    private  int order_wait_get;
    private  int order_wait_comment;
    private  int order_wait_refund;
    /**
     * Amount fields are kept as Strings, unparsed and unrounded, and read as null until set.
     * Callers must parse them before doing arithmetic.
     */
    private  String wait_pay;
    private  String completed_pay;
    private  String all_pay;


    public int getWait_pay_num() {
        return wait_pay_num;
    }

    public void setWait_pay_num(int wait_pay_num) {
        this.wait_pay_num = wait_pay_num;
    }

    public int getOrder_wait_pay() {
        return order_wait_pay;
    }

    public void setOrder_wait_pay(int order_wait_pay) {
        this.order_wait_pay = order_wait_pay;
    }

    public int getOrder_wait_delivery() {
        return order_wait_delivery;
    }

    public void setOrder_wait_delivery(int order_wait_delivery) {
        this.order_wait_delivery = order_wait_delivery;
    }

    public int getOrder_wait_get() {
        return order_wait_get;
    }

    public void setOrder_wait_get(int order_wait_get) {
        this.order_wait_get = order_wait_get;
    }

    public int getOrder_wait_comment() {
        return order_wait_comment;
    }

    public void setOrder_wait_comment(int order_wait_comment) {
        this.order_wait_comment = order_wait_comment;
    }

    public int getOrder_wait_refund() {
        return order_wait_refund;
    }

    public void setOrder_wait_refund(int order_wait_refund) {
        this.order_wait_refund = order_wait_refund;
    }

    public String getWait_pay() {
        return wait_pay;
    }

    public void setWait_pay(String wait_pay) {
        this.wait_pay = wait_pay;
    }

    public String getCompleted_pay() {
        return completed_pay;
    }

    public void setCompleted_pay(String completed_pay) {
        this.completed_pay = completed_pay;
    }

    /**
     * all_pay is stored on its own; nothing here sums wait_pay and completed_pay into it.
     */
    public String getAll_pay() {
        return all_pay;
    }

    public void setAll_pay(String all_pay) {
        this.all_pay = all_pay;
    }
}
