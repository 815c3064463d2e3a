/*
 * Holds the related-customer count as a string and the customer list. The list starts empty rather
 * than null, and the count is never derived from the list size.
 */
package example.com.fristsquare.ui.meFragment.partner.bean

/** 关联客户 (StaffApi/staffRelateCustomer). */
class PCliectBean {
    var number: String? = null
    var list: List<ListBean> = listOf()

    class ListBean {
        var head_pic: String? = null
        var user_name: String? = null
        var register_time: String? = null
        var mobile: String? = null
        var user_id: String? = null
    }
}
