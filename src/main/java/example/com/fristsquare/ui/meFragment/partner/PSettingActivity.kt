/*
 * Lets a partner view and edit two rate values and sign out of the partner account. initView wires
 * the click handlers, asks the server for the current rates and records this activity in the
 * companion instance. Both loadDatas (from preferences) and the server response write et_two and
 * et_three, so whichever runs later decides what is shown. Saving posts the trimmed field text
 * along with the stored p_token. Only on success are the values written back to preferences,
 * result 30 set and the screen closed.
 */
package example.com.fristsquare.ui.meFragment.partner

import android.support.v7.app.AlertDialog
import android.widget.Toast

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import example.com.fristsquare.R
import example.com.fristsquare.base.BaseActivity
import example.com.fristsquare.net.JsonCallback
import example.com.fristsquare.net.LazyResponse
import example.com.fristsquare.ui.meFragment.partner.bean.PSettingBean
import example.com.fristsquare.utils.PreferenceUtils

import kotlinx.android.synthetic.main.activity_psetting.*

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class PSettingActivity:BaseActivity() {
    override fun initView() {
        tv_title.text="设置"
        iv_left.onClick { finish() }
        tv_pwd.onClick {
            startActivity<PChangePassWordActivity>()
        }
        // Confirming overwrites the stored p_token and opens PartnerLoginActivity, but this
        // activity is not finished and stays on the back stack.
        tv_loging.onClick {
            AlertDialog.Builder(ctx).setTitle("提醒").setMessage("确定要退出分销商登录吗?")
                    .setNegativeButton("取消",null).
                            setPositiveButton("确定", { _, _ ->
                                PreferenceUtils.putString("p_token","")
                                startActivity<PartnerLoginActivity>()
                            }).create().show()
        }
        btn_save.onClick {
            saveFromServer()
        }
        getDataFromServer()
        // Set after the request is started, so the shared reference points at this screen while it
        // is alive.
        instance=this
    }

    override fun loadDatas() {

        var percent2=PreferenceUtils.getString("second_rate")
        var percent3=PreferenceUtils.getString("third_rate")
        et_two.setText(percent2)
        et_three.setText(percent3)

    }

    private fun saveFromServer() {
        val params= HttpParams()
        // The values are captured before the request, so the success callback stores exactly what
        // was sent even if the fields change in the meantime.
        var second=et_two.text.toString().trim()
        var third=et_three.text.toString().trim()
        params.put("staff_token",PreferenceUtils.getString("p_token"))
        params.put("second_rate",second)
        params.put("third_rate",third)
        progressDialog.show()
        // The request is tagged with this activity, and the progress dialog is dismissed on both
        // success and error; on error the screen stays open so the user can retry.
        OkGo.post<LazyResponse<Void>>("https://app.example/index.php/Api/StaffApi/modifySecondThirdRate").tag(this).params(params).execute(object :JsonCallback<LazyResponse<Void>>(this,false){
            override fun onSuccess(response: Response<LazyResponse<Void>>?) {
                var info: String = response!!.body().info
                val toast = Toast.makeText(this@PSettingActivity, info, Toast.LENGTH_SHORT)
                toast.show()
                progressDialog.dismiss()
                PreferenceUtils.putString("second_rate",second)
                PreferenceUtils.putString("third_rate",third)
                // Result code 30 is returned to whichever caller started this screen for a result.
                setResult(30)
                finish()
            }

            override fun onError(response: Response<LazyResponse<Void>>?) {
                super.onError(response)
                progressDialog.dismiss()
            }
        })

    }

    fun getDataFromServer() {
        val params=HttpParams()
        params.put("staff_token",PreferenceUtils.getString("p_token"))
        OkGo.post<LazyResponse<PSettingBean>>("https://app.example/index.php/Api/StaffApi/getStaffInfo").tag(this).params(params).execute(object :JsonCallback<LazyResponse<PSettingBean>>(this,false){
            override fun onSuccess(response: Response<LazyResponse<PSettingBean>>?) {
                // The ?. yields null for both rates when the response carries no data object.
                var percent2=response!!.body().data?.second_rate
                var percent3=response.body().data?.third_rate
                et_two.setText(percent2)
                et_three.setText(percent3)
            }
        });
    }

    override fun onDestroy() {
        // The identity check keeps a newer instance registered if an older one is destroyed after
        // it.
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    override fun getContentResid(): Int {
        return R.layout.activity_psetting
    }
    companion object {
        var instance:PSettingActivity? =null
    }
}
