/*
 * Shows a search screen where the user enters a phone number and is sent to OrderActivity to see
 * matching orders. Tapping the back icon closes the screen. Tapping the button checks the text
 * field: if it is empty, a toast asks for a phone number; otherwise the number is passed on in a
 * Bundle.
 */
package example.com.fristsquare.ui.meFragment.partner

import android.os.Bundle
import android.widget.Toast

import example.com.fristsquare.R
import example.com.fristsquare.base.BaseActivity
import example.com.fristsquare.ui.meFragment.order.OrderActivity

import kotlinx.android.synthetic.main.activity_order_search.*

import org.jetbrains.anko.sdk25.coroutines.onClick

class OrderSearchActivity : BaseActivity() {
    override fun initView() {
    }

    override fun loadDatas() {

        tv_title.text = "搜索"

        iv_left.onClick {
            finish()
        }

        ll_btn.onClick {

            // Trimmed first, so input made only of spaces counts as empty and is rejected below.
            val phone = mEditText.text.toString().trim()

            if (phone.length == 0) {
                Toast.makeText(this@OrderSearchActivity, "请输入手机号", Toast.LENGTH_SHORT).show()
            } else {
                val bundle = Bundle()
                // OrderActivity receives type 11 and the phone under these exact keys, so both
                // names must match what it reads.
                bundle.putInt("type", 11)
                bundle.putString("phone", phone)
                gotoActivity(OrderActivity::class.java, false, bundle)
            }

        }

    }

    override fun getContentResid(): Int = R.layout.activity_order_search
}
