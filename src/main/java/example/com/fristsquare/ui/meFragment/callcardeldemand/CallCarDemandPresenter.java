/*
 * Presenter for a server-side list of car-demand entries and for an action on one entry. Both
 * requests post form parameters that include the token stored in preferences, tag themselves with
 * the context, and report back through the view kept in mView. The constructor and attachView both
 * set that view. detachView has an empty body, so the reference stays until attachView replaces
 * it, and every callback checks it for null before use.
 */
package example.com.fristsquare.ui.meFragment.callcardeldemand;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;

import java.util.List;

/**
 * Holds the view and the context that each request is tagged with.
 */
public class CallCarDemandPresenter implements CallCarDemandContract.Presenter {

    CallCarDemandContract.View mView;
    private Context mContext;

    public CallCarDemandPresenter(CallCarDemandContract.View view, Context context) {
        this.mView = view;
        this.mContext = context;
    }

    @Override
    public void attachView(@NonNull CallCarDemandContract.View view) {
        this.mView = view;
    }

    @Override
    public void getDataFromServer(int p, int type) {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        // tab 0 asks the server for type 4, the other tabs map to their own index
        if (type == 0) {
            params.put("type", 4);
        } else if (type == 1) {
            params.put("type", 1);
        } else if (type == 2) {
            params.put("type", 2);
        } else if (type == 3) {
            params.put("type", 3);
        }
        params.put("p", p);
        // Tagging with the context lets OkGo cancel every request made under that context with one
        // call to cancelTag.
        OkGo.<LazyResponse<List<CallCarDemandBean>>>post("https://app.plaza-shop.example/index.php/Api/DemandCarApi/getDemandCarList")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<CallCarDemandBean>>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LazyResponse<List<CallCarDemandBean>>> response) {
                        super.onSuccess(response);
                        if (mView != null) {
                            // On success the view gets the list from the body's data. On error it
                            // gets onNetError, with no data.
                            mView.loadingData(response.body().getData());
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<LazyResponse<List<CallCarDemandBean>>> response) {
                        super.onError(response);
                        if (mView != null) {
                            mView.onNetError();
                        }
                    }
                });
    }

    @Override
    public void operateService(String id, int type) {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);
        params.put("type", type);
        OkGo.<LazyResponse<Void>>post("https://app.plaza-shop.example/index.php/Api/DemandCarApi/operateDemandCar")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // The server's info text is shown whether or not the operation took
                        // effect. No onError override exists here, so a failure gets only the base
                        // callback's handling.
                        ToastUtil.showToast(response.body().getInfo());
                        if (mView != null) {
                            mView.operateService(type);
                        }
                    }
                });
    }

    @Override
    public void detachView() {

    }
}
