/*
 * Sends the two order-detail requests to the shop API, each with the token from preferences: one
 * loads an order by serial number, the other posts a new status for it. Results go back through
 * the view held in mView, which the constructor or attachView sets. Each request is tagged with
 * the context, the key OkGo uses to cancel requests by tag.
 */
package example.com.fristsquare.ui.meFragment.order;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.bean.OrderDetailsBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;

public class OrderDetailsPresenter implements OrderDetailsContract.Presenter{

    /**
     * Checked for null in each callback before use.
     */
    OrderDetailsContract.View mView;
    private Context mContext;

    public OrderDetailsPresenter(OrderDetailsContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }

    @Override
    public void attachView(@NonNull OrderDetailsContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getDataFromServer(String order_sn) {
        HttpParams params = new HttpParams();
        params.put("token",PreferenceUtils.getString("token"));
        params.put("order_sn",order_sn);
        // The response body's data field is handed to the view unchanged, after the JsonCallback
        // superclass has handled the response.
        OkGo.<LazyResponse<OrderDetailsBean>>post("https://shop.example/index.php/Api/UserCenterApi/getOrderDetail")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<OrderDetailsBean>>(mContext,true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<OrderDetailsBean>> response) {
                        super.onSuccess(response);
                        if (mView != null){
                            mView.loadingData(response.body().getData());
                        }
                    }
                });
    }

    @Override
    public void changeOrderState(String order_sn,final int order_status) {
        HttpParams params = new HttpParams();
        params.put("token",PreferenceUtils.getString("token"));
        params.put("order_sn",order_sn);
        params.put("order_status",order_status);
        OkGo.<LazyResponse<Void>>post("https://shop.example/index.php/Api/UserCenterApi/chanageOrderStatus")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(mContext,true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        if (mView != null){
                            ToastUtil.showToast(response.body().getInfo());
                            if (order_status != 101){
                                mView.changeOrderStateSucceed();
                            }
                        }
                    }
                });
    }
}
