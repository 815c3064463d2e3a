/*
 * Shows a screen for adding a salesman: the user types a mobile number and a password, and the
 * button sends them to the server. The request is a POST that also carries the staff token saved
 * in preferences under "p_token". On success the server's info message is shown, result code 30 is
 * set for the calling screen, and the activity closes.
 */
package example.com.fristsquare.ui.meFragment.partner

import android.widget.Toast

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import example.com.fristsquare.R
import example.com.fristsquare.base.BaseActivity
import example.com.fristsquare.net.JsonCallback
import example.com.fristsquare.net.LazyResponse
import example.com.fristsquare.utils.PreferenceUtils
import example.com.fristsquare.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_padd_salesman.*

import org.jetbrains.anko.sdk25.coroutines.onClick

class PAddSalesmanActivity : BaseActivity() {
    override fun initView() {

        tv_title.text = "添加业务员"

        iv_left.onClick { finish()}

        btn_add.onClick {
            login()
        }

    }

    override fun loadDatas() {

    }

    /**
     * Reads both fields at tap time and trims them. Only onSuccess is overridden, so every other
     * outcome is left to JsonCallback.
     */
    fun login(){
        val params = HttpParams()
        params.put("staff_token", PreferenceUtils.getString("p_token"))
        params.put("mobile", et_account.text.toString().trim())
        params.put("password", et_pwd.text.toString().trim())
        OkGo.post<LazyResponse<Void>>("https://app.plaza-shop.example/index.php/Api/StaffApi/increaseStaff ")
                .tag(this)
                .params(params)
                .execute(object : JsonCallback<LazyResponse<Void>>(ToastUtil.mContext,true) {
                    override fun onSuccess(response: Response<LazyResponse<Void>>?) {
                        Toast.makeText(this@PAddSalesmanActivity,response?.body()!!.info,Toast.LENGTH_SHORT).show()
                        // Set before finish() so the caller gets code 30 and can tell that a
                        // salesman was added.
                        setResult(30)
                        finish()
                    }
                })
    }

    override fun getContentResid(): Int = R.layout.activity_padd_salesman
}
