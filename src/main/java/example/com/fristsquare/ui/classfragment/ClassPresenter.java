/*
 * Fetches category data for the category screen with OkGo POST requests. Each response is parsed
 * by JsonCallback into a LazyResponse. getDataFromServer sends no parameters and passes the
 * top-level list to loadingData. getSonCategoryList sends the chosen parent id and passes its
 * children to loadingData2. The view and context come from the constructor, and attachView and
 * detachView leave them unchanged.
 */
package example.com.fristsquare.ui.classfragment;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.bean.ClassifyBean;
import example.com.fristsquare.bean.SonCategoryListBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;

import java.util.List;

public class ClassPresenter implements ClassContract.Presenter {
    /**
     * Receives every result; it is set only in the constructor.
     */
    ClassContract.View mView;

    private Context mContext;

    public ClassPresenter(ClassContract.View view, Context context) {
        this.mView = view;
        this.mContext = context;
    }

    @Override
    public void getDataFromServer() {
        String url = "https://app.mall.example/index.php/Api/GoodsCategoryApi/category_list";
        HttpParams params = new HttpParams();

        // Tagging requests with the context lets OkGo cancel all of this screen's calls together
        // by that tag.
        OkGo.<LazyResponse<List<ClassifyBean>>>post(url)
                .tag(this.mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<ClassifyBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<ClassifyBean>>> response) {
                        super.onSuccess(response);
                        // Whatever getData returns, including null, goes to the view unchanged;
                        // the fragment treats null as no data.
                        if (mView != null)
                            mView.loadingData(response.body().getData());
                    }
                });
    }

    @Override
    public void getSonCategoryList(String id) {
        String url = "https://app.mall.example/index.php/Api/GoodsCategoryApi/getSonCategoryList";
        HttpParams params = new HttpParams();
        // The third argument replaces any earlier "parent_id" value, so the request always carries
        // a single parent id.
        params.put("parent_id", id, true);

        OkGo.<LazyResponse<List<SonCategoryListBean>>>post(url)
                .tag(this.mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<SonCategoryListBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<SonCategoryListBean>>> response) {
                        super.onSuccess(response);
                        if (mView != null)
                            mView.loadingData2(response.body().getData());
                    }
                });
    }

    @Override
    public void attachView(@NonNull ClassContract.View view) {

    }

    @Override
    public void detachView() {

    }

}
