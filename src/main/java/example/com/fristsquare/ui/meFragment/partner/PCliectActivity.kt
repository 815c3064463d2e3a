/*
 * Shows the customers linked to the staff token saved in preferences. They are fetched page by
 * page from a server endpoint into a recycler view, under a header that shows the total count.
 * initView must run before loadDatas, because the listeners attach to the adapter that initView
 * builds. loadDatas then starts the first request. The page number p and the row count
 * mCurrentCounter are shared: refresh resets p, load-more advances it, and each response replaces
 * or appends rows depending on p.
 */
package example.com.fristsquare.ui.meFragment.partner

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import example.com.fristsquare.R
import example.com.fristsquare.base.BaseActivity
import example.com.fristsquare.net.JsonCallback
import example.com.fristsquare.net.LazyResponse
import example.com.fristsquare.ui.meFragment.partner.adapter.PCliectAdapter
import example.com.fristsquare.ui.meFragment.partner.bean.PCliectBean
import example.com.fristsquare.utils.PreferenceUtils

import kotlinx.android.synthetic.main.activity_pcliect.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class PCliectActivity : BaseActivity() {

    var adapter : PCliectAdapter ?= null
    /**
     * Current page, starting at 1. Each request sends it as "p", and it decides whether a response
     * replaces or appends.
     */
    var p = 1
    private var headView: View? = null
    var mumber : TextView ?= null
    /**
     * Rows the adapter held after the last non-empty load, compared with p*10 by the load-more
     * check. Example: page 2 brings the total to 17, 17 < 20, so loading ends.
     */
    var mCurrentCounter = 0
    override fun initView() {
        tv_title.text = "关联客户"
        iv_left.onClick{finish()}
        // The header is inflated without a parent. Its count TextView is kept in mumber so every
        // response can update the total.
        headView = View.inflate(this@PCliectActivity, R.layout.list_head_statisticss, null)
        val tvTitle = headView?.findViewById<TextView>(R.id.tv_count_cliect)
        val tvNum = headView?.findViewById<TextView>(R.id.tv_count)
        mumber = tvNum
        tvTitle?.text = "关联客户人数"
        swipe_refresh_layout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark)
        //初始化适配器
         adapter = PCliectAdapter()
        adapter?.addHeaderView(headView)
        rv_order.layoutManager = LinearLayoutManager(this@PCliectActivity)
        rv_order.adapter = adapter
    }

    override fun loadDatas() {
        adapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                when(view.id){
                    // Opens the purchase-record screen for the tapped row, passing that row's
                    // user_id as the "id" extra.
                    R.id.tv_purchase -> {startActivity<PBuyRecordActivity>("id" to this@PCliectActivity.adapter!!.data[position].user_id)}
                }
            }

        })
        swipe_refresh_layout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                // Going back to page one makes the next response replace the list instead of
                // appending to it.
                p = 1
                getDataFromServer()
            }

        })

        adapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                // fewer items than full pages of 10 means the last page was reached
                if(mCurrentCounter <p*10){
                    adapter?.loadMoreEnd()
                }else{
                    p+=1
                    getDataFromServer()
                }
            }

        },rv_order)
        // Shows the spinner for the first load. The success or error callback clears it.
        swipe_refresh_layout.isRefreshing = true
        getDataFromServer()
    }

    fun getDataFromServer(){
        val params = HttpParams()
        // The staff member is identified by the token stored under "p_token".
        params.put("staff_token",PreferenceUtils.getString("p_token"))
        params.put("p",p)
        OkGo.post<LazyResponse<PCliectBean>>("https://api.example/index.php/Api/StaffApi/staffRelateCustomer").tag(this).params(params)
                .execute(object :JsonCallback<LazyResponse<PCliectBean>>(){
                    override fun onSuccess(response: Response<LazyResponse<PCliectBean>>?) {
                        val data = response?.body()?.data
                if(data == null){
                    throw NullPointerException()
                }
                        // The header total comes from the server's number field, not from the
                        // length of the list.
                        mumber?.text = data.number
                        val data1: List<PCliectBean.ListBean> = data.list
                        //停止加载更多
                        adapter?.loadMoreComplete()
                        if(findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!=null){
                            swipe_refresh_layout.isRefreshing = false
                        }
                        // An empty first page clears the list and shows the empty view. The early
                        // return leaves mCurrentCounter at its previous value.
                        if(p == 1 && (data1?.isEmpty() ?: false)){
                            adapter?.setNewData(ArrayList<PCliectBean.ListBean>())
                            adapter?.setEmptyView(emptyView)
                            return
                        }
                        if(p == 1){
                            adapter?.setNewData(data1)
                        }else{
                            adapter?.addData(data1)
                        }
                        // Counts every row loaded so far across all pages, not just this page.
                        mCurrentCounter = adapter?.data!!.size

                    }

                    override fun onError(response: Response<LazyResponse<PCliectBean>>?) {
                        super.onError(response)
                        // Undoes the increment made by load-more, so a retry asks for the same
                        // page again. Page 1 is never decremented.
                        if (p > 1) {
                            p--
                        }
                        // Marks the load-more footer as failed, so the user can trigger it again.
                        adapter?.loadMoreFail()
                        if(findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!=null){
                            swipe_refresh_layout.isRefreshing = false
                        }
                    }
                })

    }

    override fun getContentResid(): Int  = R.layout.activity_pcliect
}
