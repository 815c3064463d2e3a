/*
 * Holds a customer's details and their purchases. user_info starts as an empty UserInfoBean, so it
 * is not null when the object is created, while order starts null and needs a check before use.
 * Every value, amounts included, is a string.
 */
package example.com.fristsquare.ui.meFragment.partner.bean

/** 客户购买记录 (StaffApi/getOrderGoodsList). */
class PBuyRecordBean {
    var user_info: UserInfoBean = UserInfoBean()
    var order: List<OrderBean>? = null

    class UserInfoBean {
        var head_pic: String? = null
        var user_name: String? = null
        var register_time: String? = null
        var mobile: String? = null
        var total_amount: String? = null
    }

    class OrderBean {
        var add_time: String? = null
        var goods_name: String? = null
        var total_amount: String? = null
    }
}
