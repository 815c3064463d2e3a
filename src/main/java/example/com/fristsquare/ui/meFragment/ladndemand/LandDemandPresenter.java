/*
 * Sends the land demand screen's network requests and reports the results back to its view.
 * getDataFromServer posts the token, a type derived from the tab index and the page number, then
 * hands the returned list to loadingData or reports onNetError. operateService posts an operation
 * code for one demand, shows the server's message and then calls the view's operateService. Every
 * request is tagged with the context it was given.
 */
package example.com.fristsquare.ui.meFragment.ladndemand;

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

public class LandDemandPresenter implements LandDemandContract.Presenter {
    private Context mContext;
    /**
     * Set by the constructor or attachView; callbacks check it for null, and detachView leaves it
     * as it is.
     */
    LandDemandContract.View mView;

    public LandDemandPresenter(LandDemandContract.View mView, Context context) {
        this.mView = mView;
        this.mContext = context;
    }

    @Override
    public void attachView(@NonNull LandDemandContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getDataFromServer(int p, int index) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferenceUtils.getString("token"));

        // Tab index 0 sends type 1 and index 1 sends type 0, while indexes 2 and 3 are sent
        // unchanged; any other index sends no type.
        if (index == 0)
            httpParams.put("type", 1);
        else if (index == 1)
            httpParams.put("type", 0);
        else if (index == 2)
            httpParams.put("type", 2);
        else if (index == 3)
            httpParams.put("type", 3);

        // p is the 1-based page number chosen by the fragment.
        httpParams.put("p", p);
        OkGo.<LazyResponse<List<LandDemandBean>>>post("https://api.example/index.php/Api/DemandLandingApi/getDemandLandingList")
                .tag(mContext)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<List<LandDemandBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<LandDemandBean>>> response) {
                        super.onSuccess(response);
                        if(mView!=null){
                            // The list can be null or empty; the fragment shows the empty view for
                            // these on page 1.
                            mView.loadingData(response.body().getData());
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<LandDemandBean>>> response) {
                        super.onError(response);
                        if (mView != null) {
                            // Lets the fragment hide the spinner and roll back a failed load-more
                            // page.
                            mView.onNetError();
                        }
                    }
                });
    }

    @Override
    public void operateService(String id, int operator) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferenceUtils.getString("token"));
        httpParams.put("id", id);
        // The operation code is sent as type; the fragment passes 1, 2 or 3.
        httpParams.put("type", operator);
        OkGo.<LazyResponse<Void>>post("https://api.example/index.php/Api/DemandLandingApi/operateLandShippingDemand")
                .tag(mContext)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<Void>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // Shows the server's info text after any successful operation.
                        ToastUtil.showToast(response.body().getInfo());
                        if (mView != null) {
                            // No onError override here, so the view is told only about success.
                            mView.operateService(operator);
                        }
                    }
                });
    }
}
