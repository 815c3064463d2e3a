/*
 * Holds the salesman count as a string and the list of salesmen. The list starts empty rather than
 * null, and the count isn't taken from the list.
 */
package example.com.fristsquare.ui.meFragment.partner.bean

/** 我的业务员 (StaffApi/getSecondStaffList). */
class PSalesmanBean {
    var number: String? = null
    var list: List<ListBean> = listOf()

    class ListBean {
        var staff_name: String? = null
        var add_time: String? = null
        var customer: String? = null
    }
}
