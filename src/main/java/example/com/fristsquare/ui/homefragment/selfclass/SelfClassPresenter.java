/*
 * Fetches category data over HTTP and hands it to the view. getDataFromServer posts with no
 * parameters and sends the top-level list to loadingData. getSonCategoryList posts a parent id and
 * sends the child list to loadingData2. Both requests run asynchronously through OkGo, and the
 * view and context come only from the constructor.
 */
package example.com.fristsquare.ui.homefragment.selfclass;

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

public class SelfClassPresenter implements SelfClassContract.Presenter {

    /**
     * Set once in the constructor; each success callback checks it for null before delivering
     * data.
     */
    SelfClassContract.View mView;
    private Context mContext;//上下文

    public SelfClassPresenter(SelfClassContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;

    }

    @Override
    public void getDataFromServer() {
        HttpParams params = new HttpParams();
        // Tagged with the context so OkGo can cancel the request by that tag.
        OkGo.<LazyResponse<List<ClassifyBean>>>post("https://app.shop-api.example/index.php/Api/GoodsCategoryApi/category_list")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<ClassifyBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<ClassifyBean>>> response) {
                        super.onSuccess(response);
                        if (mView != null) {
                            // Whatever getData returns, including null, goes straight to the view,
                            // which handles the null case itself.
                            mView.loadingData(response.body().getData());
                        }

                    }
                });
    }

    @Override
    public void attachView(@NonNull SelfClassContract.View view) {

    }

    @Override
    public void detachView() {

    }
    @Override
    public void getSonCategoryList(String cat_id) {
        HttpParams params = new HttpParams();
        // The selected category id is sent as parent_id, so the server answers with that
        // category's children.
        params.put("parent_id", cat_id);
        OkGo.<LazyResponse<List<SonCategoryListBean>>>post("https://app.shop-api.example/index.php/Api/GoodsCategoryApi/getSonCategoryList")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<SonCategoryListBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<SonCategoryListBean>>> response) {
                        super.onSuccess(response);
                        if (mView != null) {
                            mView.loadingData2(response.body().getData());
                        }

                    }
                });
    }
}
