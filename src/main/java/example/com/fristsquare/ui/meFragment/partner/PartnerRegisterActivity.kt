/*
 * Collects a distributor application from four text fields and posts it to the applyStaff
 * endpoint. login shows the progress dialog before sending. The callback dismisses the dialog on
 * both success and error, and on success it also shows the server's info message and closes the
 * screen.
 */
package example.com.fristsquare.ui.meFragment.partner

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import example.com.fristsquare.R
import example.com.fristsquare.base.BaseActivity
import example.com.fristsquare.net.JsonCallback
import example.com.fristsquare.net.LazyResponse
import example.com.fristsquare.utils.ToastUtil

import org.jetbrains.anko.find
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.toast

class PartnerRegisterActivity : BaseActivity() {
    override fun getContentResid(): Int = R.layout.activity_partner_register

    override fun initView() {
        find<TextView>(R.id.tv_title).text = "申请分销商"
        find<ImageView>(R.id.iv_left).onClick { finish() }
        // The button runs login, which submits the application form rather than signing in.
        find<Button>(R.id.btn_login).onClick { login() }
    }

    override fun loadDatas() {}

    fun login() {
        progressDialog.show()
        val httpParams = HttpParams()
        // Each field is trimmed and sent as is. Empty fields go out as empty strings, because
        // nothing checks them here.
        httpParams.put("apply_contacts",find<EditText>(R.id.et_contacts).text.toString().trim())
        httpParams.put("apply_mobile",find<EditText>(R.id.et_phone).text.toString().trim())
        httpParams.put("apply_address",find<EditText>(R.id.et_address).text.toString().trim())
        httpParams.put("apply_desc",find<EditText>(R.id.et_reason).text.toString().trim())
        OkGo.post<LazyResponse<Void>>("https://api.partnerapp.example/index.php/Api/StaffPublicApi/applyStaff")
                .tag(this)
                .params(httpParams)
                .execute(object : JsonCallback<LazyResponse<Void>>(ToastUtil.mContext,false) {
                    override fun onSuccess(response: Response<LazyResponse<Void>>?) {
                        progressDialog.dismiss()
                        toast(response!!.body().info)
                        finish()
                    }

                    override fun onError(response: Response<LazyResponse<Void>>?) {
                        // The base callback's error handling runs first, and the dialog is
                        // dismissed afterwards so it does not stay on screen after a failed
                        // request.
                        super.onError(response)
                        progressDialog.dismiss()
                    }
                })
    }

}
