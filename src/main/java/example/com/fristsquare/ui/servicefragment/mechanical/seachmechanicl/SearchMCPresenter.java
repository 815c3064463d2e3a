/*
 * Presenter that posts the goods-search and region requests through OkGo and passes each parsed
 * list to the view given at construction. Both requests are tagged with the context. attachView
 * and detachView are empty, so mView never changes after construction. Results arrive through the
 * callbacks, not as return values.
 */
package example.com.fristsquare.ui.servicefragment.mechanical.seachmechanicl;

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

public class SearchMCPresenter implements SearchMCContract.Presenter {

    /**
     * Used as the request tag and, for the goods list, handed to the callback as well.
     */
    private Context mContext;
    SearchMCContract.View mView;

    public SearchMCPresenter(SearchMCContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }

    /**
     * Does nothing; the view comes only from the constructor.
     */
    @Override
    public void attachView(@NonNull SearchMCContract.View view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void getDataFromServer(String catId, String province, String city, String county, String keywords, String sort, int page) {
        HttpParams params=new HttpParams();
        // The token is read from preferences on every call, so a changed login takes effect on the
        // next search.
        params.put("token", PreferenceUtils.getString("token"),new boolean[0]);
        params.put("cat_id",catId,new boolean[0]);
        params.put("province",province,new boolean[0]);
        params.put("city",city,new boolean[0]);
        params.put("county",county,new boolean[0]);
        params.put("keywords",keywords,new boolean[0]);
        params.put("sort",sort,new boolean[0]);
        // The page number goes out under the key "p"; e.g. page 2 sends p=2.
        params.put("p",page,new boolean[0]);
        // The type argument tells JsonCallback to parse the body as a LazyResponse wrapping a list
        // of SearchMCBean.
        OkGo.<LazyResponse<List<SearchMCBean>>>post("https://app.market.example/index.php//Api/MachineGoodsApi/machineGoodsList ")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<SearchMCBean>>>(mContext,true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<SearchMCBean>>> response) {
                        // super runs first so the base callback's success handling happens before
                        // the view is updated.
                        super.onSuccess(response);
                        // getData is passed through unchecked, so the view must handle whatever
                        // list the server returned.
                        if (mView != null)
                            mView.loadingData(response.body().getData());
                    }
                });

    }

    @Override
    public void getReginoList(String parentId) {
        HttpParams params=new HttpParams();
        // Only parent_id is sent; no token goes with this request.
        params.put("parent_id",parentId,new boolean[0]);
        OkGo.<LazyResponse<List<ReginoBean>>>post("https://app.market.example/index.php/Core/RegionApi/getRegionList")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<ReginoBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<ReginoBean>>> response) {
                        super.onSuccess(response);
                        if (mView != null)
                            mView.getReginoListSecceed(response.body().getData());
                    }
                });

    }

}
