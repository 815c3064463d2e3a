/*
 * Sends the collect and address-price requests with the token stored in preferences and passes the
 * results to the attached view. Both requests are tagged with the context. The view can be given
 * in the constructor or by attachView.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.bean.UserAddressPriceBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.utils.PreferenceUtils;

public class GoodsFragPresenter implements GoodsFragContract.Presenter {
    /**
     * Receiver for results. Both success handlers check it for null before calling it, but
     * detachView leaves it set.
     */
    GoodsFragContract.View mView;
    private Context mContext;
    public GoodsFragPresenter(GoodsFragContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }

    /**
     * Replaces the view given to the constructor.
     */
    @Override
    public void attachView(@NonNull GoodsFragContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void collectGoods(String goods_id) {
        HttpParams params = new HttpParams();
        // The stored token is sent with the item id, so the request is tied to the current user.
        params.put("token", PreferenceUtils.getString("token"));
        params.put("goods_id", goods_id);

        OkGo.<LazyResponse<Void>>post("https://app.shopsite.example/index.php/Api/UserCenterApi/collectGoods")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(mContext,true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // The view is told only on success. The callback has no error override
                        // here, so any handling of failures is left to JsonCallback.
                        if (mView!=null){
                            mView.collectGoodsSucceed();
                        }
                    }
                });
    }

    @Override
    public void getUserAddressPrice(String shop_id,String province,String city,String district,String town) {

        // The token is sent with the shop id and the four region levels, each passed as given.
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("shop_id", shop_id);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("town", town);

        OkGo.<LazyResponse<UserAddressPriceBean>>post("https://app.shopsite.example/index.php/Api/PopVersionApi/user_address_data")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<UserAddressPriceBean>>(mContext,true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<UserAddressPriceBean>> response) {
                        super.onSuccess(response);
                        if (mView!=null){
                           // The data object from the response body is passed to the view as it
                           // was parsed.
                           mView.getUserAddressPrice(response.body().getData());
                        }
                    }
                });
    }
}
