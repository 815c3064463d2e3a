/*
 * Fetches the staff member's promotion code using the stored p_token and shows its link as text
 * and its url as an image. A progress dialog opens before the request and is dismissed in both the
 * success and the error callback, so it closes either way. Tapping the link text copies whatever
 * tv_url currently shows to the clipboard, which is the server link once the response has arrived.
 */
package example.com.fristsquare.ui.meFragment.partner

import android.content.ClipboardManager
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import example.com.fristsquare.R
import example.com.fristsquare.base.BaseActivity
import example.com.fristsquare.net.JsonCallback
import example.com.fristsquare.net.LazyResponse
import example.com.fristsquare.ui.meFragment.partner.bean.PQrcodeBean
import example.com.fristsquare.utils.PreferenceUtils
import example.com.fristsquare.utils.XImage

import org.jetbrains.anko.sdk25.coroutines.onClick

class PQrcodeActivity : BaseActivity() {
    override fun getContentResid(): Int {
        return R.layout.activity_pqrcode
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text="我的推广码"
        var iv_left=findViewById<ImageView>(R.id.iv_left)
        iv_left.onClick {
            finish()
        }
        var tv_url=findViewById<TextView>(R.id.tv_url)
        tv_url.onClick {
            var cmb = this@PQrcodeActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Reads the text from the view at tap time, so a tap before the response copies the
            // layout's initial text.
            cmb.setText(findViewById<TextView>(R.id.tv_url).text)
            var toast:Toast?=null
            toast= Toast.makeText(this@PQrcodeActivity,
                    getString(R.string.toast_suceed_copy),Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    override fun loadDatas() {
        getDataFromServer()
    }

    fun getDataFromServer(){
        var params = HttpParams()
        params.put("staff_token",PreferenceUtils.getString("p_token"))
        progressDialog.show()
        OkGo.post<LazyResponse<PQrcodeBean>>("https://api.shop.example/index.php/Api/StaffApi/generateStaffCode ")
                .tag(this)
                .params(params)
                .execute(object : JsonCallback<LazyResponse<PQrcodeBean>>(){
                    override fun onSuccess(response: Response<LazyResponse<PQrcodeBean>>?) {
                        progressDialog.dismiss()
                        // The link fills the copyable text view, while url is loaded into iv_img
                        // as the code image.
                        var data: PQrcodeBean = response!!.body().data
                        findViewById<TextView>(R.id.tv_url).text=data.link
                        XImage.loadImage(findViewById(R.id.iv_img),data.url)
                    }

                    override fun onError(response: Response<LazyResponse<PQrcodeBean>>?) {
                        // Runs the base callback's error handling first, then closes the dialog
                        // opened before the request.
                        super.onError(response)
                        progressDialog.dismiss()
                    }

                })

    }
}
