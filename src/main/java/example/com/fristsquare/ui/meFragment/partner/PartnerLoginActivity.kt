/*
 * Shows the partner login screen and signs a staff member in. The header's back icon closes the
 * screen, and the register button opens PartnerRegisterActivity. Tapping login posts the trimmed
 * account and password to the staff login endpoint. On success, the returned token and rate and
 * amount fields are saved to preferences, then PartnerMainActivity opens and this screen closes.
 */
package example.com.fristsquare.ui.meFragment.partner

import android.app.Dialog

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import example.com.fristsquare.R
import example.com.fristsquare.base.BaseActivity
import example.com.fristsquare.net.JsonCallback
import example.com.fristsquare.net.LazyResponse
import example.com.fristsquare.ui.meFragment.partner.bean.LoginBean
import example.com.fristsquare.utils.PreferenceUtils

import kotlinx.android.synthetic.main.activity_partner_login.*

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class PartnerLoginActivity : BaseActivity() {

    override fun getContentResid(): Int = R.layout.activity_partner_login

    override fun initView() {
        tv_title.text = "分销登录"
        iv_left.onClick {
            finish()
        }
        btn_login.onClick {
            login()
        }
        btn_register.onClick {
            startActivity<PartnerRegisterActivity>()
        }
    }

    override fun loadDatas() {

    }

    /**
     * The progress dialog is shown first, and both callbacks dismiss it, so any new callback path
     * must dismiss it as well.
     */
    fun login(){
        progressDialog.show()
        val params = HttpParams()
        params.put("staff_name",et_account.text.toString().trim())
        params.put("password",et_pwd.text.toString().trim())
        // Tagging the request with this activity lets OkGo cancel it by that tag.
        OkGo.post<LazyResponse<LoginBean>>("https://api.partner-app.example/index.php/Api/StaffPublicApi/staffLogin")
                .tag(this)
                .params(params)
                .execute(object : JsonCallback<LazyResponse<LoginBean>>(this, false) {
                    override fun onSuccess(response: Response<LazyResponse<LoginBean>>?) {
                        progressDialog.dismiss()
                        val data = response!!.body().data
                        // Each value is stored under a fixed string key, so any code that reads
                        // these values back must use the same keys.
                        PreferenceUtils.putString("p_token", data.staff_token)
                        PreferenceUtils.putString("second_rate", data.second_rate)
                        PreferenceUtils.putString("third_rate", data.third_rate)
                        PreferenceUtils.putString("staff_amount", data.staff_amount)
                        PreferenceUtils.putString("return_amount", data.return_amount)
                        startActivity<PartnerMainActivity>()
                        // Finishing after starting the main screen removes login from the back
                        // stack, so pressing back there does not return here.
                        finish()
                    }

                    override fun onError(response: Response<LazyResponse<LoginBean>>?) {
                        // The base callback's error handling runs before the dialog is dismissed.
                        super.onError(response)
                        progressDialog.dismiss()
                    }
                })
    }
}
