/*
 * Holds one partner order with its goods. goods_info starts empty rather than null.
 * total_buy_number appears on both the order and each goods row, and nothing here sums the goods
 * values into the order value.
 */
package example.com.fristsquare.ui.meFragment.partner.bean

/** 分销商订单 (StaffApi/getOrderList). */
class POrderBean {
    var order_sn: String? = null
    var user_name: String? = null
    var order_total_amount: String? = null
    var head_pic: String? = null
    var order_status: String? = null
    var send_status: String? = null
    var total_buy_number: String? = null
    var send_count: String? = null
    var goods_info: List<GoodsInfoBean> = listOf()

    class GoodsInfoBean {
        var goods_img: String? = null
        var goods_name: String? = null
        var price: String? = null
        var total_buy_number: String? = null
        var goods_spec_key: String? = null
    }
}
