/*
 * Performs the network calls for the needs list: getDataFromServer fetches one page for a tab, and
 * operateService posts an operation on one need, each sending the stored token. Results go to the
 * view. Page data goes to loadingData and a failure to onNetError. A successful operation shows
 * the server's info text and then calls operateService(type) on the view. Requests are tagged with
 * the context given to the constructor.
 */
package example.com.fristsquare.ui.meFragment.myneeds;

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

public class MyNeedsPresenter implements MyNeedsContract.Presenter {
    private Context mContext;
    /**
     * Set by the constructor and again by attachView; the callbacks are skipped while it is null.
     */
    MyNeedsContract.View mView;
    
    public MyNeedsPresenter(MyNeedsContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }
    
    @Override
    public void attachView(@NonNull MyNeedsContract.View view) {
        this.mView = view;
    }
    
    @Override
    public void detachView() {
        
    }
    
    @Override
    public void getDataFromServer(int p, int index) {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        // Maps the tab index to the server's type: index 0 sends 2, index 1 sends 1, and any other
        // index sends 0.
        if (index == 0) {
            params.put("type", 2);
        } else if (index == 1) {
            params.put("type", 1);
        } else {
            params.put("type", 0);
        }
        params.put("p", p);
        OkGo.<LazyResponse<List<MyNeedsBean>>>post("https://app.plaza-mall.example/index.php/Api/DemandApi/getDemandList")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<MyNeedsBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<MyNeedsBean>>> response) {
                        super.onSuccess(response);
                        if (mView != null) {
                            // Passes the body's data even when it is null or empty; the view
                            // decides between replacing, appending and showing the empty view.
                            mView.loadingData(response.body().getData());
                        }
                    }
                    
                    @Override
                    public void onError(Response<LazyResponse<List<MyNeedsBean>>> response) {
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
        // type follows the listener comments: 1 cancels publication, 2 restores, 3 deletes.
        params.put("type", type);
        OkGo.<LazyResponse<Void>>post("https://app.plaza-mall.example/index.php/Api/DemandApi/operateDemand")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // Shows the body's info text first, then hands the same type back to the
                        // view.
                        ToastUtil.showToast(response.body().getInfo());
                        if (mView != null) {
                            mView.operateService(type);
                        }
                    }
                });
        
        
    }
}
