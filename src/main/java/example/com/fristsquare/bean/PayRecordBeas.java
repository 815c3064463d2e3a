/*
 * One payment record of a rental order: a pay time and an amount, both text, read through getters
 * only.
 */
package example.com.fristsquare.bean;

/**
 * 租赁订单的支付记录（Api/UserCenterApi/machineOrderPayList）
 */
public class PayRecordBeas {
    private String pay_time;
    private String pay_money;

    public String getPay_time() {
        return pay_time;
    }

    public String getPay_money() {
        return pay_money;
    }
}
