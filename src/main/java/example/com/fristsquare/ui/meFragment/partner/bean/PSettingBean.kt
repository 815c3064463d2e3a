package example.com.fristsquare.ui.meFragment.partner.bean

/** 分销商信息 (StaffApi/getStaffInfo): the second and third level commission rates. */
class PSettingBean {
    var second_rate: String? = null
    var third_rate: String? = null
}
