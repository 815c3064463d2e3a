/*
 * Fetches pages of sea shipping demands and sends row operations to the server on behalf of a
 * SeaDemandContract.View. Each request carries the token stored in preferences and is tagged with
 * the context given at construction. Results go back to the view through loadingData, onNetError
 * or operateService. The view reference is set by the constructor or by attachView, and each
 * callback checks it for null before using it.
 */
package example.com.fristsquare.ui.meFragment.seaDemand;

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

public class SeaDemandPresenter implements SeaDemandContract.Presenter {
    /**
     * detachView leaves this field as it is, so it stays set until attachView replaces it.
     */
    SeaDemandContract.View mView;
    private Context mContext;

    public SeaDemandPresenter(SeaDemandContract.View view, Context context) {
        mView = view;
        mContext = context;
    }

    @Override
    public void attachView(@NonNull SeaDemandContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getDataFromServer(int p, int index) {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        // Maps the tab index to the server's type value: 0 sends 1, 1 sends 0, 2 and 3 send
        // themselves, and any other index sends no type.
        if (index == 0) {
            params.put("type", 1);
        } else if (index == 1) {
            params.put("type", 0);
        } else if (index == 2) {
            params.put("type", 2);
        } else if (index == 3) {
            params.put("type", 3);
        }
        params.put("p", p);
        OkGo.<LazyResponse<List<SeaDemandBean>>>post("https://app.example/index.php/Api/DemandShippingApi/getDemandShippingList")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<SeaDemandBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<SeaDemandBean>>> response) {
                        super.onSuccess(response);
                        // The view handles a null or empty list itself, showing the empty state
                        // when it is on page 1.
                        if (null != mView)
                            mView.loadingData(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<SeaDemandBean>>> response) {
                        super.onError(response);
                        // On failure the view uses its own page counter to decide whether to roll
                        // back a load-more or show the empty state.
                        if (null != mView)
                            mView.onNetError();
                    }
                });

    }

    @Override
    public void operateService(String id, int type) {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);
        // The operation code chosen by the fragment's buttons is 1, 2 or 3, depending on the row's
        // state.
        params.put("type", type);
        OkGo.<LazyResponse<Void>>post("https://app.example/index.php/Api/DemandShippingApi/operateSeaShippingDemand")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // The server's info message is shown before the view reloads. No onError
                        // is overridden here, so the view is not notified when an operation fails.
                        ToastUtil.showToast(response.body().getInfo());
                        if (null != mView)
                            mView.operateService(type);
                    }
                });

    }
}
