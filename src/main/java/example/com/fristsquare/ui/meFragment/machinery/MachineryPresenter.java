/*
 * Fetches pages of machinery orders for the view and sends a single operate request.
 * getDataFromServer posts the token, status filter and page; on success it passes the list to
 * loadingData, and on failure it calls onNetError. operateService posts an id and flag, then on
 * success shows the server message and calls the view's operateService with the same flag. mView
 * is set by the constructor or attachView and checked for null before each callback.
 */
package example.com.fristsquare.ui.meFragment.machinery;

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

public class MachineryPresenter implements MachineryContract.Presenter {
    MachineryContract.View mView;
    private Context mContext;

    public MachineryPresenter(MachineryContract.View mView, Context context) {
        this.mView = mView;
        this.mContext = context;
    }

    @Override
    public void attachView(@NonNull MachineryContract.View view) {

        this.mView = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getDataFromServer(int p, int index) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferenceUtils.getString("token"));
        // index 0 sends no order_status, so all statuses are listed; index 5 sends order_status 0;
        // any other index, such as 3, is sent as order_status 3.
        if (index != 0) {
            if (index != 5) {
                httpParams.put("order_status", index);
            } else {
                httpParams.put("order_status", 0);
            }
        }
        httpParams.put("p", p);
        OkGo.<LazyResponse<List<MachineryBean>>>post("https://app.backend.example/index.php/Api/MachineOrderApi/machineOrderList")
                .tag(mContext)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<List<MachineryBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<MachineryBean>>> response) {
                        super.onSuccess(response);
                        if (mView != null) {
                            // Passes the body's data on as it is, even null; loadingData handles
                            // null and empty lists.
                            mView.loadingData(response.body().getData());
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<MachineryBean>>> response) {
                        super.onError(response);
                        if (mView != null) {
                            mView.onNetError();
                        }
                    }
                });

    }

    @Override
    public void operateService(String id, int flag) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferenceUtils.getString("token"));
        httpParams.put("id", id);
        httpParams.put("type", flag);

        // The flag goes out as the type parameter and comes back unchanged to the view.
        OkGo.<LazyResponse<Void>>post("https://app.backend.example/index.php/Api/DemandApi/operateDemand")
                .tag(mContext)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<Void>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        if (mView != null) {
                            mView.operateService(flag);

                        }

                    }
                });


    }
}
