/*
 * Builds a search screen that collects an optional start date, end date and text, then opens one
 * of two result screens. initView reads the "type" extra and wires the back button and both date
 * labels to their pickers. Each picker writes its formatted date into the matching label. The
 * search button reads those labels and the text field, then passes them as "start", "end" and
 * "contact" extras.
 */
package example.com.fristsquare.ui.meFragment.partner

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.icu.util.Calendar
import android.os.Build
import android.support.annotation.RequiresApi
import android.view.View
import example.com.fristsquare.R
import example.com.fristsquare.base.BaseActivity
import kotlinx.android.synthetic.main.activity_psearch.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class PSearchActivity : BaseActivity() {
    /**
     * Set from the "type" intent extra: 1 opens the statistics search, 2 the order search, and any
     * other value makes the search button do nothing.
     */
    var type = 0
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var yearE: Int = 0
    var monthE: Int = 0
    var dayE: Int = 0
    var order_sn = ""

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {
        tv_title.text = "搜索"

        iv_left.onClick { finish() }

        tv_start.onClick { showStartDate() }

        tv_end.onClick { showEndDate() }

        // A missing extra gives 0, which still reveals ll_1 and view because only type 1 keeps
        // them in their layout default state.
        type = intent.getIntExtra("type", 0)
        if (type != 1) {
            ll_1.visibility = View.VISIBLE
            view.visibility = View.VISIBLE
        }
    }


    override fun getContentResid(): Int
        = R.layout.activity_psearch

    override fun loadDatas() {

        order_sn=et_contacts.text.toString()
        if (order_sn.length == 0) {
            order_sn = ""
        }


        btn_search.onClick {
            // Re-read at click time so text typed after loadDatas ran is sent.
            order_sn=et_contacts.text.toString()
            if (type == 1) {
                // Sends the label text as shown, so a date never picked passes whatever tv_start
                // held from the layout.
                startActivity<PStatisticsSearchActivity>("start" to tv_start.text.toString(), "end" to tv_end.text.toString(),"contact" to order_sn)
            } else if (type == 2) {
                startActivity<POrderSearchActivity>("start" to tv_start.text.toString(), "end" to tv_end.text.toString(),"contact" to order_sn)
            }

        }
    }


    @RequiresApi(Build.VERSION_CODES.N)
    fun showStartDate() {
        // Each opening starts the picker at today, overwriting any earlier choice held in year,
        // month and day.
        val ca = Calendar.getInstance()
        year = ca.get(Calendar.YEAR)
        month = ca.get(Calendar.MONTH)

        day = ca.get(Calendar.DAY_OF_MONTH)



        // The listener gets a 0-based month, hence the +1; month index 2, day 5 in year Y becomes
        // "Y-3-5", with no zero padding.
        val dialog = DatePickerDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT, DatePickerDialog.OnDateSetListener(function = { picker, year, menth, day ->
            this@PSearchActivity.year = year
            this@PSearchActivity.month = menth + 1
            this@PSearchActivity.day = day
            val format = this@PSearchActivity.year.toString() + "-" + this@PSearchActivity.month.toString() + "-" + this@PSearchActivity.day.toString()
            tv_start.text = format
        }), this@PSearchActivity.year, month, day)

        dialog.show()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun showEndDate() {
        val ca = Calendar.getInstance()
        yearE = ca.get(Calendar.YEAR)
        monthE = ca.get(Calendar.MONTH)

        dayE = ca.get(Calendar.DAY_OF_MONTH)



        // Mirrors showStartDate but fills the E fields and tv_end; no check keeps the end date
        // after the start.
        val dialog = DatePickerDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT, DatePickerDialog.OnDateSetListener(function = { picker, year, menth, day ->
            this@PSearchActivity.yearE = year
            this@PSearchActivity.monthE = menth + 1
            this@PSearchActivity.dayE = day
            val format = this@PSearchActivity.yearE.toString() + "-" + this@PSearchActivity.monthE.toString() + "-" + this@PSearchActivity.dayE.toString()
            tv_end.text = format
        }), this@PSearchActivity.yearE, monthE, dayE)

        dialog.show()
    }
}
