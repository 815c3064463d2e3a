package example.com.fristsquare.ui.meFragment.partner.bean

/** 推广码 (StaffApi/generateStaffCode): link is the promotion link, url the QR image. */
class PQrcodeBean {
    var link: String? = null
    var url: String? = null
}
