/*
 * Shows a paged sales-statistics screen: a header with the total and own amounts sits above a list
 * of log entries fetched page by page. initView builds the title bar, the search button and the
 * adapter with its header, and loadDatas then wires pull-to-refresh and load-more to
 * getDataFromServer and starts the first request. The shared fields p (page number) and
 * mCurrentCounter (rows loaded) decide whether load-more continues. A first-page response replaces
 * the list, later pages are appended, and a failed request rolls p back.
 */
package example.com.fristsquare.ui.meFragment.partner

import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import example.com.fristsquare.R
import example.com.fristsquare.base.BaseActivity
import example.com.fristsquare.net.JsonCallback
import example.com.fristsquare.net.LazyResponse
import example.com.fristsquare.ui.meFragment.partner.adapter.PStatisticsAdapter
import example.com.fristsquare.ui.meFragment.partner.bean.PStatisticsBean
import example.com.fristsquare.utils.PreferenceUtils

import kotlinx.android.synthetic.main.activity_pstatistics.*
import kotlinx.android.synthetic.main.list_head_statistics.*

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class PStatisticsActivity : BaseActivity() {

    var adapter: PStatisticsAdapter? = null
    var headView: View? = null

    override fun initView() {
        tv_title.text = "销售统计"
        iv_left.onClick {
            finish()
        }

        iv_right.visibility= View.VISIBLE
        iv_right.setImageResource(R.mipmap.search)
        iv_right.onClick {
            startActivity<PSearchActivity>("type" to 1)
        }

        headView = View.inflate(this, R.layout.list_head_statistics, null)

        swipe_refresh_layout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark)

        adapter = PStatisticsAdapter()
        adapter?.addHeaderView(headView)
        rv_order.layoutManager = LinearLayoutManager(this)
        rv_order.adapter = adapter

    }

    override fun loadDatas() {
        swipe_refresh_layout.setOnRefreshListener {
            // Going back to page 1 makes onSuccess replace the list rather than append to it.
            p = 1
            getDataFromServer()
        }

        adapter?.setOnLoadMoreListener({
            // Assumes 10 rows per page. For example, with p=2 and 17 rows loaded, 17 < 20 means
            // the last page came back short, so loading ends. With 20 rows, p becomes 3 and the
            // next page is requested.
            if (mCurrentCounter < p*10) {
                adapter?.loadMoreEnd()
                return@setOnLoadMoreListener
            }
            p++
            getDataFromServer()

        }, rv_order)

        if (swipe_refresh_layout != null) {
            swipe_refresh_layout.isRefreshing = true
        }
        getDataFromServer()

    }

    var p = 1
    var mCurrentCounter: Int = 0

    fun getDataFromServer() {
        val params = HttpParams()
        params.put("staff_token", PreferenceUtils.getString("p_token"))
        // p is the 1-based page being requested.
        params.put("p", p)

        val url = "https://api.example/index.php/Api/StaffApi/staffSalesStatistic"
        OkGo.post<LazyResponse<PStatisticsBean>>(url)
                .tag(this)
                .params(params)
                .execute(object : JsonCallback<LazyResponse<PStatisticsBean>>(){
                    override fun onSuccess(response: Response<LazyResponse<PStatisticsBean>>?) {
                        // Throws if the body or its data is missing.
                        val data = response?.body()?.data!!
                        val sta = data.sta
                        // The header totals are rewritten by every successful response, whichever
                        // page it was.
                        tv_price_total.text = "￥ "+sta.total
                        tv_price_award.text = "￥ "+sta.own

                        val log_list = data.log_list

                        adapter?.loadMoreComplete()
                        if (swipe_refresh_layout != null) {
                            swipe_refresh_layout.isRefreshing = false
                        }

                        // 没有数据时：显示空界面
                        if (p == 1 && log_list?.isEmpty() == true) {
                            // Clears any rows left from before the refresh, so the empty view
                            // shows.
                            adapter?.setNewData(mutableListOf())
                            return
                        }

                        // 刷新时：显示加载到的数据
                        if (p == 1) {
                            adapter?.setNewData(log_list)
                        } else {
                            // 上拉加载
                            adapter?.addData(log_list)
                        }

                        // Counts rows after either replacing or appending them; the load-more
                        // check compares this count with p*10.
                        mCurrentCounter = adapter!!.data!!.size

                    }

                    override fun onError(response: Response<LazyResponse<PStatisticsBean>>?) {
                        super.onError(response)
                        // Undoes the load-more increment so a retry asks for the same page; p
                        // never drops below 1.
                        if (p > 1) {
                            p--
                        }
                        adapter?.loadMoreFail()
                        if (swipe_refresh_layout != null) {
                            swipe_refresh_layout.isRefreshing = false
                        }
                    }
                })

    }

    override fun getContentResid(): Int {
        return R.layout.activity_pstatistics
    }


}
