/*
 * Shows the distributor home screen: a rotating banner fetched from the server and a seven-entry
 * grid whose taps open the order, refund, statistics, salesman, promotion code, settings and
 * linked-customer screens. initView binds the banner view into cb and records the screen in the
 * companion instance. loadDatas then requests the banner and builds the grid. The banner callback
 * dereferences cb with !!, so initView has to have run before the response arrives.
 */
package example.com.fristsquare.ui.meFragment.partner

import android.os.Bundle
import android.widget.GridView
import android.widget.ImageView
import android.widget.SimpleAdapter
import android.widget.TextView

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.listener.OnItemClickListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import example.com.fristsquare.R
import example.com.fristsquare.base.BaseActivity
import example.com.fristsquare.holder.ImageViewHolder
import example.com.fristsquare.net.JsonCallback
import example.com.fristsquare.net.LazyResponse
import example.com.fristsquare.ui.Web2Activity
import example.com.fristsquare.ui.meFragment.partner.bean.StaffBanner
import example.com.fristsquare.utils.PreferenceUtils

import org.jetbrains.anko.find
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * The companion's instance points at the most recently initialised screen and is cleared when
 * that screen is destroyed.
 */
class PartnerMainActivity : BaseActivity() {
    /**
     * Assigned in initView and read only in the banner success callback; it is null until initView
     * runs.
     */
    internal var cb: ConvenientBanner<String>? = null
    override fun initView() {
        cb = find(R.id.m_Cb)
        find<TextView>(R.id.tv_title).text = "分销商"
        find<ImageView>(R.id.iv_left).onClick { finish() }
        instance = this
    }
    companion object {
        var instance: PartnerMainActivity? = null
    }

    override fun onDestroy() {
        // Compared by identity, so destroying an older screen does not clear a reference that a
        // newer screen has already set.
        if (instance === this) instance = null
        super.onDestroy()
    }

    override fun getContentResid(): Int = R.layout.activity_partner_main

    override fun loadDatas() {
        getBanner()
        // Builds one row per icon, pairing icon[i] with title[i]. The loop runs over icon's
        // indices, so title must be at least as long. Each call appends seven more rows, because
        // the list is never cleared.
        for (i in icon.indices) {
            val hashMap = HashMap<String, Any?>()
            hashMap.put("img",icon[i])
            hashMap.put("text",title[i])
            mutableList?.add(hashMap)
        }
        // Maps the "img" key to iv_1 and the "text" key to tv_1 in each grid cell, pairing the two
        // arrays by position.
        val simp = SimpleAdapter(this,mutableList,R.layout.list_itme_partner, arrayOf("img","text"), intArrayOf(R.id.iv_1,R.id.tv_1))
        find<GridView>(R.id.mGridView).adapter = simp
        // The grid position equals the array index: position 3 is the fourth icon and title and
        // opens PSalesmanActivity. Reordering icon or title requires reordering these branches,
        // and any position outside 0–6 does nothing.
        find<GridView>(R.id.mGridView).setOnItemClickListener { adapterView, view, i, l ->
            when (i) {
                0 -> startActivity<POrderActivity>()  //订单
                1 -> startActivity<PRefundActivity>()    //退货退款
                2 -> startActivity<PStatisticsActivity>()    //销售统计
                3 -> startActivity<PSalesmanActivity>()    //我的业务员
                4 -> startActivity<PQrcodeActivity>()    //推广码
                5 -> startActivity<PSettingActivity>()    //设置
                6 -> startActivity<PCliectActivity>()    //关联客户用户
            }
        }
    }

    var icon = arrayOf(R.mipmap.fxs_dd_btn, R.mipmap.fxs_thtk_btn, R.mipmap.fxs_xstj_btn, R.mipmap.fxs_wdywy_btn,R.mipmap.fxs_wdtgm_btn,R.mipmap.fxs_sz_btn,R.mipmap.fxs_glkh_bnt)

    //图标下的名称
    var title = arrayOf("订单", "退货退款", "销售统计", "我的业务员", "我的推广码", "设置", "关联客户")
    private var mutableList: MutableList<HashMap<String,Any?>>? = mutableListOf()
    fun getBanner(){
        val httpParams = HttpParams()
        // The partner token saved under "p_token" is sent as staff_token. The request is tagged
        // with this activity so OkGo can cancel it by tag.
        httpParams.put("staff_token", PreferenceUtils.getString("p_token"))
        OkGo.post<LazyResponse<List<StaffBanner>>>("https://api.partnerapp.example/index.php/Api/StaffApi/getStaffBanner")
                .tag(this)
                .params(httpParams)
                .execute(object : JsonCallback<LazyResponse<List<StaffBanner>>>() {
                    override fun onSuccess(response: Response<LazyResponse<List<StaffBanner>>>?) {
                        val beans =response!!.body().data  as List<StaffBanner>
                        val mStringList = ArrayList<String>()
                        // mStringList keeps the order of beans, so banner page n corresponds to
                        // beans[n], which the click listener below relies on.
                        beans.forEach {
                            mStringList.add(it.content)
                        }
                        cb!!.setPages(object : CBViewHolderCreator<ImageViewHolder> {
                            override fun createHolder(): ImageViewHolder {
                                return ImageViewHolder()
                            }
                        }, mStringList)
                                .setPageIndicator(intArrayOf(R.drawable.point_select, R.drawable.ponit_normal))
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                .startTurning(3000)
                                .setOnItemClickListener(object : OnItemClickListener {
                                    override fun onItemClick(position: Int) {
                                        // Clicks on banners with an empty link_url are ignored.
                                        // Otherwise the banner's title and URL go to Web2Activity
                                        // in a bundle.
                                        if (beans[position].link_url.isNotEmpty()){
                                            var bundle=Bundle()
                                            bundle.putString("title",beans[position].title)
                                            bundle.putString("url",beans[position].link_url)
                                            gotoActivity(Web2Activity::class.java,false,bundle)
                                        }
                                    }
                                }).isCanLoop = true
                    }
                })
    }



}
