/*
 * Shows a paged list of sales statistics for a date range passed in through the launching intent,
 * under a header with the range and two totals. initView builds the header and list, and loadDatas
 * wires pull-to-refresh and load-more, then fires the first request. getDataFromServer posts the
 * staff token, current page and range. Its callback fills the header totals, replaces rows on page
 * 1 or appends later pages, and records the loaded count that the load-more check compares with p.
 */
package example.com.fristsquare.ui.meFragment.partner

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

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

import kotlinx.android.synthetic.main.activity_pstatistics_search.*

import org.jetbrains.anko.sdk25.coroutines.onClick

class PStatisticsSearchActivity : BaseActivity(){

    var adapter: PStatisticsAdapter?=null
    var headView: View?=null
    var tvData:TextView?=null
    var lldate: LinearLayout?=null
    var tvTotal: TextView?=null
    var tvAwar: TextView?=null
    /**
     * One-based page number sent to the server; refresh resets it to 1 and each load-more raises
     * it by one before requesting.
     */
    var p=1
    /**
     * Rows held by the adapter after the last successful response; e.g. after two full pages it is
     * 20, so with p=2 the check 20 < 20 fails and page 3 is fetched.
     */
    var mCurrentCounter: Int = 0
    var start_date=""
    var end_date=""

    override fun initView() {
        tv_title.text="销售统计查询"
        iv_left.onClick { finish() }
        // Both extras must be present, since a null from getStringExtra cannot be stored in these
        // non-null strings and throws.
        start_date=intent.getStringExtra("start")
        end_date=intent.getStringExtra("end")
        headView=View.inflate(this,R.layout.list_head_statistics,null)

        tvData=headView?.let { it.findViewById<View>(R.id.tv_top_title) as TextView }
        tvTotal=headView?.let { it.findViewById<View>(R.id.tv_total) as TextView }
        tvAwar=headView?.let { it.findViewById<View>(R.id.tv_awar) as TextView }
        lldate=headView?.let { it.findViewById<View>(R.id.ll_date) as LinearLayout }
        tvData?.text=String.format("%s  至  %s",start_date,end_date)
        lldate?.visibility=View.VISIBLE

        swipe_refresh_layout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark)
        adapter = PStatisticsAdapter()
        // The header is added once, so it stays above every page of rows and the callback only
        // updates its text views.
        adapter?.addHeaderView(headView)
        rv_order.layoutManager= LinearLayoutManager(this)
        rv_order.adapter=adapter
    }

    override fun getContentResid(): Int=R.layout.activity_pstatistics_search

    override fun loadDatas() {

        swipe_refresh_layout.setOnRefreshListener{
            p = 1
            getDataFromServer()
        }

        adapter?.run {
            setOnLoadMoreListener({
                // pages hold 10 items; fewer loaded than that means the last page was reached
                if (mCurrentCounter < p * 10) {
                    adapter?.loadMoreEnd()
                } else {
                    p++
                    getDataFromServer()
                }
            }, rv_order)
        }
        // Shows the spinner for the first load; the response callback turns it off.
        if (swipe_refresh_layout != null){
            swipe_refresh_layout.isRefreshing=true
        }
        getDataFromServer()
    }

    fun getDataFromServer(){
        var params= HttpParams()
        params.put("staff_token",PreferenceUtils.getString("p_token"))
        params.put("p",p)
        params.put("start_time",start_date)
        params.put("end_time",end_date)
        OkGo.post<LazyResponse<PStatisticsBean>>("https://app.shop.example/index.php/Api/StaffApi/staffSalesStatistic")
                .tag(this)
                .params(params)
                .execute(object :JsonCallback<LazyResponse<PStatisticsBean>>(){
                    override fun onSuccess(response: Response<LazyResponse<PStatisticsBean>>?) {

                        // Both the body and its data are forced non-null, so a response without
                        // data throws here before any view changes.
                        val data=response?.body()?.data!!

                        val totalBean=data.sta
                        tvTotal?.text="¥ "+totalBean.total
                        tvAwar?.text="¥ "+totalBean.own
                        var list: List<PStatisticsBean.LogListBean> =data.log_list
                        adapter?.loadMoreComplete()
                        if (swipe_refresh_layout != null){
                            swipe_refresh_layout.isRefreshing=false
                        }
                        // An empty first page clears old rows and shows the empty view, returning
                        // before mCurrentCounter is updated.
                        if(p==1&&list.isEmpty()){
                            adapter?.setNewData(ArrayList())
                            adapter?.setEmptyView(emptyView)
                            return
                        }
                        if (p==1){
                            adapter?.setNewData(list)
                        }else{
                            adapter?.addData(list)
                        }
                        // Counting all rows in the adapter rather than this page's size lets the
                        // load-more check compare the running total with p * 10.
                        mCurrentCounter= adapter!!.data.size


                    }

                })

    }
}
