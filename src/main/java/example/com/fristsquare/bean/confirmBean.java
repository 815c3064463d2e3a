/*
 * Holds one order waiting for confirmation: id, deposit amount, confirmation flag and add time,
 * all as Strings with plain getters and setters.
 */
package example.com.fristsquare.bean;

//待确认订单
public class confirmBean {

    /**
     * id : 5342
     * deposit_amount : 0.01
     * is_sure : 0.00
     * add_time : 1508815880
     */

    private String id;
    private String deposit_amount;
    private String is_sure;
    /**
     * add_time is kept as raw text and nothing here converts it to a date, so callers must parse
     * it.
     */
    private String add_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeposit_amount() {
        return deposit_amount;
    }

    public void setDeposit_amount(String deposit_amount) {
        this.deposit_amount = deposit_amount;
    }

    public String getIs_sure() {
        return is_sure;
    }

    public void setIs_sure(String is_sure) {
        this.is_sure = is_sure;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
