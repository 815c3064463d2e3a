package example.com.fristsquare.bean;

/**
 * A substitute payment of UserCenterApi/getSubstituteList: an order paid by a friend for its owner.
 */
public class MentpayBean {
    private String order_sn;
    private String nickname;
    private String pay_money;
    private String add_time;
    private String status;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPay_money() {
        return pay_money;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getStatus() {
        return status;
    }
}
