package example.com.fristsquare.ui.meFragment.partner.bean

/** 分销商首页轮播图 (StaffApi/getStaffBanner): content is the image url. */
class StaffBanner {
    var content: String = ""
    var link_url: String = ""
    var title: String? = null
}
