/*
 * Sends four OkGo POST requests, each with the saved token and an item id, and passes the results
 * to the view attached through attachView. The detail requests deliver the data field of the
 * LazyResponse body. The operation requests first show the server's info text as a toast, then
 * report the type they were called with. Every success callback checks mView for null, so a
 * response that arrives after detachView never reaches a view. Each request is tagged with the
 * context, which lets OkGo cancel them as a group by that tag.
 */
package example.com.fristsquare.ui.meFragment.myservice;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.bean.OwnerDemandDetailBean;
import example.com.fristsquare.bean.OwnerServiceDetailBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;

public class DetailsServiceOrNeedsActivityPresenter implements DetailsServiceOrNeedsActivityContract.Presenter {
    /**
     * Used both as the OkGo request tag and as the context passed to each JsonCallback.
     */
    private Context mContext;
    /**
     * Null before attachView and after detachView; callbacks test it before use.
     */
    private DetailsServiceOrNeedsActivityContract.View mView;

    public DetailsServiceOrNeedsActivityPresenter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void getDataFromServer(int p, int index) {

    }

    @Override
    public void attachView(@NonNull DetailsServiceOrNeedsActivityContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void getDemandDetail(String id) {
        HttpParams params = new HttpParams();
        // The token is read from preferences each time a request is built, so a token changed
        // later is picked up by the next call.
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);
        // Generic type fixes how JsonCallback parses the body: a LazyResponse wrapping an
        // OwnerDemandDetailBean.
        OkGo.<LazyResponse<OwnerDemandDetailBean>>post("https://api.example/index.php/Api/DemandApi/getOwnerDemandDetail")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<OwnerDemandDetailBean>>(mContext, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<OwnerDemandDetailBean>> response) {
                        // The base callback's handling runs before the view is notified.
                        super.onSuccess(response);
                        // The request may finish after the screen has detached, and then the
                        // result is dropped.
                        if (mView != null) {
                            mView.getDemandDetailSucceed(response.body().getData());
                        }
                    }
                });
    }

    @Override
    public void getServetDetail(String id) {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);
        OkGo.<LazyResponse<OwnerServiceDetailBean>>post("https://api.example/index.php/Api/ServiceApi/getOwnerServiceDetail")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<OwnerServiceDetailBean>>(mContext, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<OwnerServiceDetailBean>> response) {
                        super.onSuccess(response);
                        if (mView != null) {
                            mView.getServetDetailSucceed(response.body().getData());
                        }
                    }
                });
    }

    @Override
    public void operateService(String id, final int type) {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);
        params.put("type", type);
        OkGo.<LazyResponse<Void>>post("https://api.example/index.php/Api/ServiceApi/operateService")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(mContext, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // The toast appears before the mView check, so it still shows if the view
                        // has detached meanwhile.
                        ToastUtil.showToast(response.body().getInfo());
                        if (mView != null) {
                            mView.operateServiceSucceed(type);
                        }
                    }
                });
    }

    @Override
    public void operateDemand(String id, final int type) {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);
        params.put("type", type);
        // Same shape as operateService; only the endpoint and the view callback differ.
        OkGo.<LazyResponse<Void>>post("https://api.example/index.php/Api/DemandApi/operateDemand")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(mContext, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        if (mView != null) {
                            mView.operateDemandSucceed(type);
                        }
                    }
                });
    }
}
