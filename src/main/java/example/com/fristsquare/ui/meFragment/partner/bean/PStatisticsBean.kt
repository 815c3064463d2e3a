/*
 * Holds the sales totals and the money log. sta starts as an empty StaBean and log_list as an
 * empty list, so neither is null when the object is created. Every value, money included, is a
 * string.
 */
package example.com.fristsquare.ui.meFragment.partner.bean

/** 销售统计 (StaffApi/staffSalesStatistic): totals and the money log. */
class PStatisticsBean {
    var sta: StaBean = StaBean()
    var log_list: List<LogListBean> = listOf()

    class StaBean {
        var total: String? = null
        var own: String? = null
    }

    class LogListBean {
        var add_time: String? = null
        var money: String? = null
        var type: String? = null
    }
}
