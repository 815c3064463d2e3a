/*
 * Shows a paged list of partner orders filtered by the date range and order number passed in the
 * launching intent. The extras are stored in fields that getDataFromServer sends with the current
 * page p. A response either replaces the adapter's rows (page 1) or is appended to them (later
 * pages). Pull-to-refresh resets p to 1, and load-more advances p only while the rows loaded so
 * far fill every page requested; mCurrentCounter carries that row count from the response callback
 * to the load-more listener. Tapping tv_one on a row opens LookTransitActivity for that order.
 */
package example.com.fristsquare.ui.meFragment.partner

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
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
import example.com.fristsquare.ui.meFragment.order.LookTransitActivity
import example.com.fristsquare.ui.meFragment.partner.adapter.POrderAdapter
import example.com.fristsquare.ui.meFragment.partner.bean.POrderBean
import example.com.fristsquare.utils.PreferenceUtils
import example.com.fristsquare.view.SpaceItemDecoration

import kotlinx.android.synthetic.main.activity_porder_search.*

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class POrderSearchActivity : BaseActivity() {
    /**
     * Page number sent with each request, starting at 1; the response handler uses p == 1 to
     * decide between replacing and appending rows.
     */
    var p=1
    var start_date=""
    var end_date=""
    var contact=""

    var adapter: POrderAdapter?=null
    /**
     * Total rows held by the adapter after the last non-empty response, compared against p * 10 to
     * detect the last page.
     */
    var mCurrentCounter: Int=0

    override fun getContentResid(): Int {
        return R.layout.activity_porder_search
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text="订单查询"
        var iv_left=findViewById<ImageView>(R.id.iv_left)
        iv_left.onClick {
            finish()
        }

        // These extras fill the request filters and the date caption, so the launching intent is
        // expected to carry all three keys.
        start_date=intent.getStringExtra("start")
        end_date=intent.getStringExtra("end")
        contact=intent.getStringExtra("contact")

        var tv_date=findViewById<TextView>(R.id.tv_date)
        tv_date.text=String.format("%s  至  %s",start_date,end_date)

        swipe_refresh_layout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark)

        adapter=POrderAdapter(this)
        rv_order.layoutManager = LinearLayoutManager(this)
        //添加分割线
        rv_order.addItemDecoration(SpaceItemDecoration(10))
        rv_order.adapter = adapter
    }

    override fun loadDatas() {
        adapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {

            override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                if (view.id==R.id.tv_one){
                    // Passes the tapped order's number and the image of its first goods entry, so
                    // goods_info needs at least one element.
                    startActivity<LookTransitActivity>("order_sn" to adapter?.data!![position].order_sn,"goods_pic" to adapter?.data!![position].goods_info[0].goods_img)
                }
            }
        })
        swipe_refresh_layout.setOnRefreshListener({
            // Going back to page 1 makes the next response replace the list instead of appending
            // to it.
            p=1
            getDataFromServer()
        })
        // adapter.setOnLoadMoreListener方法 设置加载更多监听
        adapter?.setOnLoadMoreListener({
            // Treats a page as holding ten rows: with p = 2 and 15 rows loaded, 15 < 20 ends
            // loading; with 20 rows, p becomes 3 and the next page is requested.
            if (mCurrentCounter< p*10){
                // 数据全部加载完毕
                adapter?.loadMoreEnd()
            }else{
                // 请求下一页数据
                p++
                getDataFromServer()
            }

        }, rv_order)

        if (swipe_refresh_layout != null) {
            swipe_refresh_layout.isRefreshing = true
        }
        getDataFromServer()


    }

    fun getDataFromServer(){

        var params = HttpParams()
        params.put("staff_token",PreferenceUtils.getString("p_token"))
        params.put("p",p)
        params.put("start_time",start_date)
        params.put("end_time",end_date)
        // The contact extra is sent as the order number filter.
        params.put("order_sn",contact)

        OkGo.post<LazyResponse<List<POrderBean>>>("https://api.shop.example/index.php/Api/StaffApi/getOrderList")
                .tag(this)
                .params(params)
                .execute(object : JsonCallback<LazyResponse<List<POrderBean>>>(){
                    override fun onSuccess(response: Response<LazyResponse<List<POrderBean>>>?) {
                        var response=response?.body() as LazyResponse<List<POrderBean>>?
                        val list = response?.data!!
                        // Clears the adapter's loading state and the refresh spinner before the
                        // result is examined, so both stop even for an empty first page.
                        adapter?.loadMoreComplete()
                        if (swipe_refresh_layout != null) {
                            swipe_refresh_layout.isRefreshing = false
                        }
                        // An empty first page clears old rows and shows the empty view; returning
                        // here leaves mCurrentCounter as it was.
                        if (p == 1 && list.isEmpty()){
                            adapter?.setNewData(ArrayList<POrderBean>())
                            adapter?.setEmptyView(emptyView)
                            return
                        }
                        if (p == 1){
                            adapter?.setNewData(list)
                        }else{
                            adapter?.addData(list)
                        }

                        // Counts all rows accumulated so far, not just this page, which is what
                        // the p * 10 check expects.
                        mCurrentCounter = adapter!!.data!!.size
                    }
                })
    }
}
