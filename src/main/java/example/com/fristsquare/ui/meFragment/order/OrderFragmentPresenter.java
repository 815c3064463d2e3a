/*
 * Builds the order list and order status requests to the shop API, each carrying the token from
 * preferences, and returns the results to the view in mView. getDataFromServer turns the tab index
 * into filter parameters, adds the order type and page number, and reports either the rows or a
 * network error. changeOrderState posts a serial number with a new status code and reports
 * success. Each request is tagged with the context, the key OkGo uses for tag-based cancelling.
 */
package example.com.fristsquare.ui.meFragment.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.bean.OrderFragmentBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;

import java.util.List;

public class OrderFragmentPresenter implements OrderFragmentContract.Presenter{

    OrderFragmentContract.View mView;
    private Context mContext;

    public OrderFragmentPresenter(OrderFragmentContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }

    @Override
    public void attachView(@NonNull OrderFragmentContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getDataFromServer(int page,int index,String order_type) {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        // Indexes 1 to 3 send the same number as order_status. Index 4 sends an empty order_status
        // plus is_comment "1". Any other index, such as 0, sends no status filter.
        switch (index){
            case 1:
                params.put("order_status", "1");
                break;
            case 2:
                params.put("order_status", "2");
                break;
            case 3:
                params.put("order_status", "3");
                break;
            case 4:
                params.put("order_status","");
                params.put("is_comment","1");
                break;
        }
        // An empty order type, the fragment's default, is left out of the request.
        if (!TextUtils.isEmpty(order_type)) {
            params.put("order_type", order_type);
        }

        // The page number as sent; the fragment starts it at 1 and resets to 1 on refresh.
        params.put("p",page);
        OkGo.<LazyResponse<List<OrderFragmentBean>>>post("https://shop.example/index.php/Api/UserCenterApi/getOrderList")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<OrderFragmentBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<OrderFragmentBean>>> response) {
                        super.onSuccess(response);
                        if (mView != null){
                            mView.loadingData(response.body().getData());
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<OrderFragmentBean>>> response) {
                        // Errors are passed on so the fragment can stop its spinner and step its
                        // page counter back.
                        super.onError(response);
                        if (mView != null){
                            mView.onNetError();
                        }
                    }
                });


    }

    @Override
    public void changeOrderState(String order_sn,final int order_status) {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("order_sn",order_sn);
        params.put("order_status",order_status);
        OkGo.<LazyResponse<Void>>post("https://shop.example/index.php/Api/UserCenterApi/chanageOrderStatus")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(mContext,true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        if (mView != null){
                            if (order_status != 101){
                                mView.changeOrderStateSucceed();
                            }
                        }
                    }
                });
    }
}
