/*
 * Loads pages of the user's service entries and sends actions on a single entry. Both calls post
 * form requests that carry the stored token, then hand the results to the attached view. The view
 * can be swapped through attachView, but detachView does nothing, so every callback checks mView
 * for null before using it. Both requests are tagged with the context, which lets OkGo cancel them
 * by that tag.
 */
package example.com.fristsquare.ui.meFragment.myservice;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;

import java.util.List;

public class MyServicePresenter implements MyServiceContract.Presenter {
    /**
     * Package-private and replaceable by attachView; callbacks read it when the response arrives,
     * so they reach whichever view is attached at that moment.
     */
    MyServiceContract.View mView;
    private Context mContext;

    public MyServicePresenter(MyServiceContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }

    @Override
    public void attachView(@NonNull MyServiceContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getDataFromServer(int page, int type) {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        // the list tab index maps to the server's type value in reverse order
        if (type == 0) {
            // Any index other than 0 or 1, such as 2 or -1, falls through to server type 0.
            params.put("type", 2);
        } else if (type == 1) {
            params.put("type", 1);
        } else {
            params.put("type", 0);
        }
        // The page number is sent as given; no bound is checked here.
        params.put("p", page);
        OkGo.<LazyResponse<List<MyServiceBean>>>post("https://app.shop.example/index.php/Api/ServiceApi/getServiceList")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<MyServiceBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<MyServiceBean>>> response) {
                        super.onSuccess(response);
                        if (mView != null) {
                            // The list from the response body is handed over as is, so paging and
                            // empty pages are left to the view.
                            mView.loadingData(response.body().getData());
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<MyServiceBean>>> response) {
                        super.onError(response);
                        if (mView != null)
                            mView.onNetError();
                    }
                });
    }

    @Override
    public void operateService(String id, final int type) {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);
        params.put("type", type);
        OkGo.<LazyResponse<Void>>post("https://app.shop.example/index.php/Api/ServiceApi/operateService")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // The server's info message is toasted even when no view is attached.
                        ToastUtil.showToast(response.body().getInfo());
                        if (mView != null) {
                            mView.operateService(type);
                        }

                    }
                });
    }
}
