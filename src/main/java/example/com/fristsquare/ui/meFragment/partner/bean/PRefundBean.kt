/*
 * Holds one refund with its buyer, three state strings and the goods. goods_list starts null
 * rather than empty, so readers must check it before looping. The goods fields have the same names
 * as ReturnBean.GoodsListBean.
 */
package example.com.fristsquare.ui.meFragment.partner.bean

/** 分销商退货退款 (StaffApi/getRefundList). */
class PRefundBean {
    var head_pic: String? = null
    var user_name: String? = null
    var refund_state: String? = null
    var refund_type: String? = null
    var receive_state: String? = null
    var goods_list: List<GoodsListBean>? = null

    class GoodsListBean {
        var goods_img: String? = null
        var goods_name: String? = null
        var price: String? = null
        var buy_number: String? = null
        var goods_spec_value: String? = null
    }
}
