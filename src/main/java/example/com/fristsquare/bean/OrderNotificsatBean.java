/*
 * Holds one order notification: an id, the order number it refers to, a time, and title and
 * content text. All five fields are strings with plain get and set and no checks, so a
 * notification can be matched to an order only by string equality on order_sn.
 */
package example.com.fristsquare.bean;

/**
 * 订单通知（UserCenterApi/getPush）
 */
public class OrderNotificsatBean {
    private String id;
    private String order_sn;
    private String add_time;
    private String title;
    private String content;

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

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
