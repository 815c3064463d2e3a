package example.com.fristsquare.ui.meFragment.partner.bean

/** 分销商登录 (StaffPublicApi/staffLogin): the token and rates the partner screens keep. */
class LoginBean {
    var staff_token: String? = null
    var second_rate: String? = null
    var third_rate: String? = null
    var staff_amount: String? = null
    var return_amount: String? = null
}
