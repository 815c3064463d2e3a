/*
 * Shows a paged list of orders fetched from the server for the staff token kept in preferences,
 * with pull-to-refresh and load-more. initView builds the toolbar and the list with its adapter,
 * and loadDatas then wires the listeners and starts the first fetch, so it relies on the adapter
 * that initView created. Refresh and load-more both go through getDataFromServer and share the
 * page counter p and the item count mCurrentCounter. The response callback replaces the list for
 * page 1 and appends to it for later pages.
 */
package example.com.fristsquare.ui.meFragment.partner

import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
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

import kotlinx.android.synthetic.main.activity_porder.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class POrderActivity : BaseActivity() {
    /**
     * Created in initView; loadDatas and the network callbacks use it afterwards.
     */
    var adapter: POrderAdapter? = null
    /**
     * Number of items the adapter held after the last successful load that had data, compared
     * against p times 10 to detect the last page.
     */
    var mCurrentCounter = 0
    /**
     * One-based page number sent with each request.
     */
    var p = 1
    override fun getContentResid(): Int = R.layout.activity_porder

    override fun initView() {
        tv_title.text = "订单"
        iv_left.onClick {
            finish()
        }
        iv_right.visibility = View.VISIBLE
        iv_right.setImageResource(R.mipmap.search)
        iv_right.onClick {
            startActivity<PSearchActivity>("type" to 2)
        }
        swipe_refresh_layout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark)
        adapter = POrderAdapter(this)
        rv_order.layoutManager = LinearLayoutManager(this)
        rv_order.addItemDecoration(SpaceItemDecoration(10))
        rv_order.adapter = adapter
    }

    override fun loadDatas() {
        adapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { baseQuickAdapter, view, position ->
            when (view.id) {
                R.id.tv_one -> {
                    // Opens the transit view for the tapped order, passing its order_sn and the
                    // image of its first goods entry.
                    startActivity<LookTransitActivity>("order_sn" to adapter!!.data[position].order_sn,
                            "goods_pic" to adapter!!.data[position].goods_info[0].goods_img)
                }
            }
        })
        swipe_refresh_layout.setOnRefreshListener {
            // Resetting to page 1 makes the callback replace the list instead of appending.
            p = 1
            getDataFromServer()
        }
        adapter?.setOnLoadMoreListener({
            // fewer items than a full set of 10-item pages means the last page was reached
            if (mCurrentCounter < p * 10) {
                adapter?.loadMoreEnd()
            } else {
                // Example: page 1 returns 10 items, so the counter is 10, which is not below 10,
                // and p becomes 2; if page 2 returns 4, the counter is 14, below 20, so the next
                // load-more ends.
                p++
                getDataFromServer()
            }
        }, rv_order)
        // Shows the spinner for the initial fetch, which the callbacks turn off.
        swipe_refresh_layout.isRefreshing = true
        getDataFromServer()
    }

    fun getDataFromServer() {
        val params = HttpParams()
        params.put("staff_token", PreferenceUtils.getString("p_token"))
        params.put("p", p)
        OkGo.post<LazyResponse<List<POrderBean>>>("https://shop.example/index.php/Api/StaffApi/getOrderList")
                .tag(this)
                .params(params)
                .execute(object : JsonCallback<LazyResponse<List<POrderBean>>>() {
                    override fun onSuccess(response: Response<LazyResponse<List<POrderBean>>>?) {
                        // Both body and data are asserted non-null, so a response without data
                        // throws here.
                        val list = response?.body()!!.data!!
                        adapter?.loadMoreComplete()
                        // Guarded because the synthetic view reference is nullable.
                        if (swipe_refresh_layout != null)
                            swipe_refresh_layout.isRefreshing = false
                        // An empty first page clears the list and shows the empty view.
                        if (p == 1 && list.isEmpty()) {
                            adapter?.setNewData(ArrayList())
                            adapter?.emptyView = emptyView
                        } else {
                            if (p == 1) {
                                adapter?.setNewData(list)
                            } else {
                                adapter?.addData(list)
                            }
                            mCurrentCounter = adapter!!.data.size
                        }
                    }

                    override fun onError(response: Response<LazyResponse<List<POrderBean>>>?) {
                        super.onError(response)
                        // Steps back so the next load-more asks for the same page again; page 1 is
                        // never decremented.
                        if (p > 1) {
                            p--
                        }
                        adapter?.loadMoreFail()
                        if (swipe_refresh_layout != null)
                            swipe_refresh_layout.isRefreshing = false
                    }
                })
    }
}
