package example.com.fristsquare.ui.meFragment.leaseorder;

/**
 * 租赁订单列表的一行（LeaseOrderAdapter 只以它为类型）
 */
public class LeaseOrderBean {
}
