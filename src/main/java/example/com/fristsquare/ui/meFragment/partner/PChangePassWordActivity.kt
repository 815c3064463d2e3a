/*
 * Lets a logged-in partner change their password. saveFromServer posts the stored token with the
 * trimmed old, new and confirm fields, and runs only when the save button is tapped. On success it
 * shows the server's message, opens the partner login screen and clears the saved token. It then
 * finishes this screen and the settings and main partner screens through their static instance
 * references.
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

import kotlinx.android.synthetic.main.activity_pchange_pass_word.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk25.coroutines.onClick

class PChangePassWordActivity : BaseActivity() {
    override fun initView() {
        tv_title.text = "修改密码"
        iv_left.onClick {
            finish()
        }
        btn_save.onClick {
            saveFromServer()
        }
    }
    private fun saveFromServer(){
        val params= HttpParams()
        params.put("staff_token",PreferenceUtils.getString("p_token"))
        params.put("password",et_old_new.text.toString().trim())
        params.put("new_password",et_new_pwd.text.toString().trim())
        params.put("confirm_password",et_three.text.toString().trim())
        OkGo.post<LazyResponse<Void>>("https://app.shopfront.example/index.php/Api/StaffApi/modifyStaffPassword")
                .tag(this@PChangePassWordActivity)
                .params(params)
                .execute(object : JsonCallback<LazyResponse<Void>>(ToastUtil.mContext, true){
                    override fun onSuccess(response: Response<LazyResponse<Void>>?) {
                        Toast.makeText(this@PChangePassWordActivity, response!!.body().info, Toast.LENGTH_SHORT).show()
                        startActivity<PartnerLoginActivity>()
                        finish()
                        // Clearing the token means the partner must log in again before later
                        // token-based requests.
                        PreferenceUtils.putString("p_token", "")
                        // The ?. calls skip either screen whose static instance is null, so they
                        // only close what is still referenced.
                        PSettingActivity.instance?.finish()
                        PartnerMainActivity.instance?.finish()
                    }

                })
    }

    /**
     * Nothing is loaded on open; the only request is sent from the save button.
     */
    override fun loadDatas() {

    }

    override fun getContentResid(): Int {
        return R.layout.activity_pchange_pass_word
    }
}
