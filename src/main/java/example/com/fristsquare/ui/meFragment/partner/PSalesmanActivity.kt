/*
 * Shows a paged list of salesmen from a server, with a header view and a count in tv_count.
 * initView sets up the title bar, header and adapter, and loadDatas then wires the listeners and
 * starts the first fetch. getDataFromServer posts the stored token and the page number p, and its
 * callbacks either replace or append the list. The page number p and mCurrentCounter are shared:
 * the load-more listener reads them, and the callbacks and refresh paths write them. Returning
 * from PAddSalesmanActivity with result 30 reloads page 1.
 */
package example.com.fristsquare.ui.meFragment.partner

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import example.com.fristsquare.R
import example.com.fristsquare.base.BaseActivity
import example.com.fristsquare.net.JsonCallback
import example.com.fristsquare.net.LazyResponse
import example.com.fristsquare.ui.meFragment.partner.adapter.PSalesmanAdapter
import example.com.fristsquare.ui.meFragment.partner.bean.PSalesmanBean
import example.com.fristsquare.utils.PreferenceUtils

import kotlinx.android.synthetic.main.activity_psalesman.*

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.toast

/**
 * @description 合伙人--》业务员
 */
class PSalesmanActivity : BaseActivity() {
    /**
     * Current page number, starting at 1 and reset to 1 on every full reload.
     */
    var p: Int = 1
    var adapter : PSalesmanAdapter? = null
    /**
     * Total items held by the adapter after the last successful load, used to judge whether
     * another page exists.
     */
    var mCurrentCounter: Int = 0

    //HeadView
    var headView: View? = null

    override   fun initView() {

        tv_title.text = "我的业务员"
        iv_left.onClick { finish() }

        iv_right.visibility = View.VISIBLE
        iv_right.setImageResource(R.mipmap.creat)

        iv_right.onClick {
            // Request code 20 is matched in onActivityResult to reload after a salesman is added.
            startActivityForResult<PAddSalesmanActivity>(20)
        }

        headView = View.inflate(this, R.layout.list_head_statisticss, null)
        swipe_refresh_layout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark)

        adapter = PSalesmanAdapter()
        adapter?.addHeaderView(headView)
        rv_order.layoutManager = LinearLayoutManager(this)
        rv_order.adapter = adapter


    }

    override  fun loadDatas() {
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_one -> {
                    toast("查看物流")
                }
            }
        }
        //下拉刷新，重新加载第一页
        swipe_refresh_layout.setOnRefreshListener{ p = 1; getDataFromServer() }
        //设置加载更多，每页 10 条
        adapter?.setOnLoadMoreListener( {
            // A full page holds 10 items, so fewer than p*10 items means the last page was short.
            // For example, if page 1 returned 7 items, 7 < 10 ends loading; if it returned 10, p
            // becomes 2 and the next page is fetched.
            if (mCurrentCounter < p * 10) {
                adapter?.loadMoreEnd()
            } else {
                p++
                getDataFromServer()
            }
        }, rv_order)
        if (swipe_refresh_layout != null)
            // Shows the spinner for the first load, since that load is not started by a pull
            // gesture.
            swipe_refresh_layout.isRefreshing = true
        getDataFromServer()
    }

    override  fun getContentResid() = R.layout.activity_psalesman

    override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 30 means a salesman was added, so the list restarts from page 1 to include it.
        if (requestCode == 20 && resultCode == 30) { // 添加业务员
            if (swipe_refresh_layout != null)
                swipe_refresh_layout.isRefreshing = true
            p = 1
            getDataFromServer()
        }

    }

    //从服务器端获取数据
    fun getDataFromServer() {
        val params = HttpParams()
        params.put("staff_token", PreferenceUtils.getString("p_token"))
        params.put("p", p)
        OkGo.post<LazyResponse<PSalesmanBean>>("https://app.example/index.php/Api/StaffApi/getSecondStaffList")
                .tag(this)
                .params(params)
                .execute(object : JsonCallback<LazyResponse<PSalesmanBean>>() {

                    override fun onSuccess(response: Response<LazyResponse<PSalesmanBean>>?) {
                        // The count label is updated on every page, including appended ones.
                        val obj = response?.body()?.data!!
                        tv_count.text = obj.number
                        val data = obj.list
                        adapter?.loadMoreComplete()
                        if (null != swipe_refresh_layout) {
                            swipe_refresh_layout.isRefreshing = false
                        }
                        // An empty first page clears any old rows and shows the empty view instead
                        // of the list.
                        if (p == 1 && data.isEmpty()) {
                            adapter?.setNewData(ArrayList<PSalesmanBean.ListBean>())
                            adapter?.setEmptyView(emptyView)
                            return
                        }
                        if (p == 1) {
                            adapter?.setNewData(data)
                        } else {
                            adapter?.addData(data)
                        }
                        // This counts every row loaded so far, not just the last page, which the
                        // load-more check relies on.
                        mCurrentCounter = adapter!!.data.size

                    }

                    override fun onError(response: Response<LazyResponse<PSalesmanBean>>?) {
                        super.onError(response)
                        // Rolls back the page increment made by load-more, so the next attempt
                        // asks for the same page again.
                        if (p > 1) {
                            p--
                        }
                        adapter?.loadMoreFail()
                        if (null != swipe_refresh_layout) {
                            swipe_refresh_layout.isRefreshing = false
                        }
                    }
                })
    }
}
