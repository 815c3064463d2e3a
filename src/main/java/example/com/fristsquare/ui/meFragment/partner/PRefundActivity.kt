/*
 * Shows a paged list of refund records for the staff token saved under "p_token", fetching page p
 * from the server into a list adapter. Pull-to-refresh resets p to 1 and reloads, while the
 * adapter's load-more callback either ends paging or increments p and fetches again. Both paths
 * share p and mCurrentCounter: each response replaces the list on page 1 or appends to it
 * otherwise, then stores the adapter's item count, which the next load-more check compares with p
 * * 10. A failed request steps p back so the same page is asked for again.
 */
package example.com.fristsquare.ui.meFragment.partner

import android.support.v7.widget.LinearLayoutManager

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import example.com.fristsquare.R
import example.com.fristsquare.base.BaseActivity
import example.com.fristsquare.net.JsonCallback
import example.com.fristsquare.net.LazyResponse
import example.com.fristsquare.ui.meFragment.partner.adapter.PRefundAdapter
import example.com.fristsquare.ui.meFragment.partner.bean.PRefundBean
import example.com.fristsquare.utils.PreferenceUtils
import example.com.fristsquare.view.SpaceItemDecoration

import kotlinx.android.synthetic.main.activity_porder.*

import org.jetbrains.anko.sdk25.coroutines.onClick

class PRefundActivity : BaseActivity() {
    var adapter: PRefundAdapter?=null
    /**
     * Page number sent as "p" with each request, starting at 1.
     */
    var p=1
    /**
     * Adapter item count after the last successful non-empty load.
     */
    var  mCurrentCounter:Int=0
    override fun initView() {
        tv_title.text = "退货退款"
        iv_left.onClick { finish() }
        swipe_refresh_layout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark)
        adapter= PRefundAdapter(this)
        rv_order.layoutManager = LinearLayoutManager(this)
        rv_order.addItemDecoration(SpaceItemDecoration(10))
        rv_order.adapter = adapter
    }


    override fun getContentResid(): Int {
        return R.layout.activity_porder
    }

    override fun loadDatas() {
        swipe_refresh_layout.setOnRefreshListener {
            p=1
            //获取数据
            getDataFromServer()
        }
        adapter?.setOnLoadMoreListener({
            // fewer items than full pages so far means there is nothing more to load
            if (mCurrentCounter < p * 10 ){
                // For example, with p = 2 and 17 items held, 17 < 20 so paging ends; with 20
                // items, p becomes 3 and page 3 is requested.
                adapter?.loadMoreEnd()
            }else{
                p++
                getDataFromServer()
            }
        }, rv_order)

        if (swipe_refresh_layout!=null){
            // Shows the spinner for the first load; onSuccess and onError both clear it.
            swipe_refresh_layout.isRefreshing=true
        }
        getDataFromServer()

    }

    fun getDataFromServer() {
        val params = HttpParams()
        params.put("staff_token", PreferenceUtils.getString("p_token"))
        params.put("p", p)
        OkGo.post<LazyResponse<List<PRefundBean>>>("https://app.example/index.php/Api/StaffApi/getRefundList").tag(this).params(params).execute(object : JsonCallback<LazyResponse<List<PRefundBean>>>() {
            override fun onSuccess(response: Response<LazyResponse<List<PRefundBean>>>?) {
                val data = response?.body()?.data
                if (data==null){
                    throw NullPointerException()
                }
                adapter?.loadMoreComplete()

                if (swipe_refresh_layout!=null){
                    swipe_refresh_layout.isRefreshing=false
                }
                // An empty first page clears the list and shows the empty view, returning before
                // the item count is stored.
                if ( p == 1) {
                    if (data.isEmpty()){
                        adapter?.setNewData(ArrayList())
                        adapter?.setEmptyView(emptyView)
                        return
                    }
                }
                if ( p == 1) {
                    adapter?.setNewData(data)
                } else {
                    adapter?.addData(data)
                }
                //设置总数量
                mCurrentCounter = adapter!!.data!!.size
            }

            override fun onError(response: Response<LazyResponse<List<PRefundBean>>>?) {
                super.onError(response)
                // Undoes the load-more increment so the next attempt requests the same page; page
                // 1 is never decremented.
                if (p > 1) {
                    p--
                }
                adapter?.loadMoreFail()
                if (swipe_refresh_layout!=null){
                    swipe_refresh_layout.isRefreshing=false
                }
            }
        })

    }
}
