/*
 * Shows one customer's profile in a list header above a paged list of that customer's purchase
 * records, fetched from a staff API. initView reads the customer id from the launching intent and
 * binds an adapter with the inflated header to the RecyclerView. loadDatas then wires
 * pull-to-refresh and load-more and starts the first fetch. Both paths share the page number p and
 * mCurrentCounter: refresh resets p to 1, load-more raises it, and a failed fetch steps it back.
 * getDataFromServer posts the token, page and user id, and its callback fills the header and
 * either replaces or appends rows depending on p.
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
import example.com.fristsquare.ui.meFragment.partner.adapter.PBuyRecordAdapter
import example.com.fristsquare.ui.meFragment.partner.bean.PBuyRecordBean
import example.com.fristsquare.utils.PreferenceUtils
import example.com.fristsquare.utils.XImage

import kotlinx.android.synthetic.main.activity_pbuy_record.*
import kotlinx.android.synthetic.main.list_head_buy_record.*

import org.jetbrains.anko.sdk25.coroutines.onClick

class PBuyRecordActivity : BaseActivity() {

    var headView: View? = null
    var adapter: PBuyRecordAdapter? = null
    /**
     * Row count held by the adapter after the last successful load; load-more compares it with 10
     * * p, so with p = 2 and 17 rows, 17 < 20 ends paging.
     */
    var mCurrentCounter: Int = 0
    /**
     * One-based page index sent as "p"; page 1 replaces the list and later pages append.
     */
    var p: Int = 1
    var id: String = ""
    override fun initView() {
        tv_title.text = "客户购买记录"
        id = intent.getStringExtra("id")
        iv_left.onClick {
            finish()
        }
        headView = View.inflate(this, R.layout.list_head_buy_record, null)
        swipe_refresh_layout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark)
        adapter = PBuyRecordAdapter()
        // The header is added once here, and onSuccess writes into its views through the
        // list_head_buy_record synthetic import.
        adapter?.addHeaderView(headView)
        adapter?.setHeaderAndEmpty(false)

        rv_order.layoutManager = LinearLayoutManager(this)
        rv_order.adapter = adapter
    }

    override fun loadDatas() {
        swipe_refresh_layout.setOnRefreshListener {
            // Going back to page 1 makes onSuccess replace the rows rather than append them.
            p=1
            getDataFromServer()
        }
        adapter?.setOnLoadMoreListener({
            // a page holds 10 items; fewer loaded than that means the end was reached
            if (mCurrentCounter < 10 * p) {
                adapter?.loadMoreEnd()
            } else {
                p++
                getDataFromServer()
            }
        }, rv_order)
        // Shows the spinner for the first load. onSuccess or onError hides it.
        swipe_refresh_layout.isRefreshing=true
        getDataFromServer()
    }

    fun getDataFromServer(){
        val params= HttpParams()
        params.put("staff_token",PreferenceUtils.getString("p_token"))
        params.put("p",p)
        params.put("user_id",id)
        OkGo.post<LazyResponse<PBuyRecordBean>>("https://app.shopfront.example/index.php/Api/StaffApi/getOrderGoodsList ")
                .tag(this@PBuyRecordActivity)
                .params(params)
                .execute(object : JsonCallback<LazyResponse<PBuyRecordBean>>(){
                    override fun onSuccess(response: Response<LazyResponse<PBuyRecordBean>>?) {
                        val bean=response?.body()?.data
                        // The header fields are rewritten from user_info on every page, not only
                        // the first.
                        val user_info=bean!!.user_info
                        XImage.loadImage(iv_img, user_info.head_pic)
                        tv_name.text=user_info.user_name
                        tv_date.text="注册时间:${user_info.register_time}"
                        tv_phone.text="手机号:${user_info.mobile}"
                        tv_price.text="¥${user_info.total_amount}"
                        val list=bean.order
                        adapter?.loadMoreComplete()
                        if (swipe_refresh_layout != null) {
                            swipe_refresh_layout.isRefreshing = false
                        }
                        // An empty first page clears any old rows and shows emptyView; an empty
                        // later page appends nothing.
                        if (p==1&&list.isNullOrEmpty()){
                            adapter?.setNewData(ArrayList())
                            adapter?.setEmptyView(emptyView)
                        }else{
                            if (p==1){
                                adapter?.setNewData(list)
                            }else{
                                adapter?.addData(list)
                            }
                            // Only this branch updates the count that the load-more check reads.
                            mCurrentCounter = adapter!!.data.size
                        }
                    }

                    override fun onError(response: Response<LazyResponse<PBuyRecordBean>>?) {
                        super.onError(response)
                        // Undoes the load-more increment so the next try asks for the same page
                        // again; p never drops below 1.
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
        return R.layout.activity_pbuy_record
    }
}
