/*
 * Sends the order-list and order-operation requests with OkGo, adding the saved token to each, and
 * passes the results to the view. A list request turns the tab index into an order_status filter
 * and the type into an order_type_id filter, then posts page p. On success it delivers the data
 * list to loadingData; on failure it calls onNetError. operateService(id) posts the order id, and
 * on success it shows the server's info message and notifies the view.
 */
package example.com.fristsquare.ui.meFragment.callcar;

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

public class CallCarPresenter implements CallCarContract.Presenter {
    /**
     * Set by the constructor and by attachView; detachView leaves it as it is, so callbacks reach
     * the view whenever it is non-null.
     */
    CallCarContract.View mView;
    private Context mContext;
    public CallCarPresenter(CallCarContract.View mView, Context mContext) {
        this.mView=mView;
        this.mContext=mContext;
    }

    @Override
    public void attachView(@NonNull CallCarContract.View view) {
        mView=view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getDataFromServer(int p, int index, int type) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("token", PreferenceUtils.getString("token"));
        // index 0 sends no order_status, so orders of every status are listed; index 1, 2 and 3
        // send order_status 1, 2 and 0.
        if (index==0){
        }else if (index==1){
            httpParams.put("order_status",1);
        }else if (index==2){
            httpParams.put("order_status",2);
        }else if (index==3){
            httpParams.put("order_status",0);
        }
        // Types other than 5, 11 and 12 send no order_type_id.
        if (type==5){
            httpParams.put("order_type_id",1);
        }else if (type==11){
            httpParams.put("order_type_id",3);
        }else if (type==12){
            httpParams.put("order_type_id",2);
        }
        // p counts from 1, matching the fragment's page counter.
        httpParams.put("p",p);
        // The request is tagged with the context given to the constructor, which lets OkGo cancel
        // requests by that tag.
        OkGo.<LazyResponse<List<CallCarBean>>>post("https://app.orders.example/index.php/Api/DemandOrderApi/orderList")
                .tag(mContext)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<List<CallCarBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<CallCarBean>>> response) {
                        super.onSuccess(response);
                        if (mView!=null){
                            // The fragment chooses between replacing and appending by its own page
                            // counter, not by anything in the response.
                            mView.loadingData(response.body().getData());
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<CallCarBean>>> response) {
                        super.onError(response);
                        if (mView!=null){
                            mView.onNetError();
                        }
                    }
                });
    }

    @Override
    public void operateService(String id) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("token", PreferenceUtils.getString("token"));
        httpParams.put("order_id", id);
        // There is no onError override here, so a failed operation gets only JsonCallback's
        // default handling and the list is not reloaded.
        OkGo.<LazyResponse<Void>>post("https://app.orders.example/index.php/Api/DemandOrderApi/operateUserOrder")
                .tag(mContext)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<Void>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // The toast shows the server's info text before the view triggers a reload
                        // of the list.
                        ToastUtil.showToast(response.body().getInfo());
                        if (mView!=null){
                            mView.operateService();
                        }
                    }
                });
    }
}
