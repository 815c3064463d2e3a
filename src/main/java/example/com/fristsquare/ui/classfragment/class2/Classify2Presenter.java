/*
 * Fetches goods lists and region lists over HTTP with OkGo, and hands the parsed data to the
 * contract's view. Both requests are asynchronous POSTs tagged with the context. Their success
 * callbacks unwrap the LazyResponse body and call loadingData or getReginoListSecceed. The view
 * and context come only from the constructor.
 */
package example.com.fristsquare.ui.classfragment.class2;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.bean.ReginoBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.utils.PreferenceUtils;

import java.util.List;

public class Classify2Presenter implements Classify2Contract.Presenter{
     /**
      * Set once in the constructor. attachView and detachView below leave it unchanged, so the
      * null checks in the callbacks only matter if null was passed in.
      */
     Classify2Contract.View mView;
    private Context mContext;
    public Classify2Presenter(Classify2Contract.View mView,Context mContext){
        this.mView=mView;
        this.mContext=mContext;
    }
    @Override
    public void getDataFromServer(String catId,String province,String city,String county,String keywords,String  sort ,int p,String sale_type) {
        // Every filter is sent even when empty or null; the server decides how to treat them.
        HttpParams params=new HttpParams();
        params.put("cat_id",catId);
        params.put("province",province);
        params.put("city",city);
        params.put("county",county);
        params.put("keywords",keywords);
        params.put("sort",sort);
        params.put("p",p);
        params.put("sale_type",sale_type);
        // The stored login token is added to each goods request. An empty or missing preference is
        // sent as-is.
        params.put("token",PreferenceUtils.getString("token"));
        // Tagging with the context lets OkGo cancel this request by tag, for example when the
        // screen closes.
        OkGo.<LazyResponse<List<Classify2Bean>> > post("https://app.storefront.example/index.php/Api/GoodsApi/goodsList")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<Classify2Bean> > >(mContext,true) {

                    /**
                     * 请求成功，处理返回的结果
                     * 此方法默认已经是在主线程执行
                     *
                     * @param response 服务器返回的数据结果
                     */
                    @Override
                    public void onSuccess(Response<LazyResponse<List<Classify2Bean> > > response) {
                        super.onSuccess(response);
                        if(mView!=null){
                            // Only the data payload of the LazyResponse reaches the view. An empty
                            // page is passed on as an empty list for the view to handle.
                            mView.loadingData(response.body().getData());
                        }
                    }
                });

    }
    @Override
    public void getReginoList(String parentId) {
        HttpParams params=new HttpParams();
        // Region lists are requested by parent id, so provinces, cities and counties are fetched
        // level by level by passing the chosen parent.
        params.put("parent_id",parentId);
        OkGo.<LazyResponse<List<ReginoBean> > > post("https://app.storefront.example/index.php/Core/RegionApi/getRegionList")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<ReginoBean> > >() {

                    /**
                     * 请求成功，处理返回的结果
                     * 此方法默认已经是在主线程执行
                     *
                     * @param response 服务器返回的数据结果
                     */
                    @Override
                    public void onSuccess(Response<LazyResponse<List<ReginoBean> > > response) {
                        super.onSuccess(response);
                        if(mView!=null){
                            mView.getReginoListSecceed(response.body().getData());
                        }
                    }
                });

    }



    /**
     * Intentionally empty: the view is given through the constructor instead.
     */
    @Override
    public void attachView(@NonNull Classify2Contract.View view) {

    }

    @Override
    public void detachView() {

    }
}
