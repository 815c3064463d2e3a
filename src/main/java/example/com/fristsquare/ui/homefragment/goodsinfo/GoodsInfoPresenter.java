/*
 * Fetches goods data for the detail screen over HTTP and hands the results to the view given in
 * the constructor. Each method builds HttpParams with the goods id and the token stored by
 * PreferenceUtils. It then posts them with OkGo, tagged with this presenter so pending calls can
 * be cancelled by that tag, and passes the body's data to the matching View callback. attachView
 * and detachView do nothing, so the presenter keeps the same view for its whole life.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.JsonNotToastCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsInfoPresenter implements GoodsInfoContract.Presenter {
    GoodsInfoContract.View mView;
    private Context mContext;

    public GoodsInfoPresenter(GoodsInfoContract.View view, Context context) {
        this.mView = view;
        this.mContext = context;
    }

    @Override
    public void attachView(@NonNull GoodsInfoContract.View view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void getDataFromServer(String goodsId) {//获取goods 数据
        // The token is read from preferences on every call, so a changed login is used from the
        // next request on.
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferenceUtils.getString("token"));
        httpParams.put("goods_id", goodsId);
        OkGo.<LazyResponse<GoodsBean2>>post("https://app.mall.example/index.php/Api/GoodsApi/goodsDetail")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<GoodsBean2>>(mContext, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<GoodsBean2>> response) {
                        super.onSuccess(response);
                        // Only the body's data is passed on, and the null check skips delivery
                        // when no view is held.
                        if (mView != null)
                            mView.loadingData(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LazyResponse<GoodsBean2>> response) {
                        // super.onError runs the shared callback handling first; the view then
                        // gets its generic network error hook.
                        super.onError(response);
                        if (mView != null)
                            mView.onNetError();
                    }
                });
    }

    @Override
    public void getGoodsSpec(String goodsId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferenceUtils.getString("token"));
        httpParams.put("goods_id", goodsId);
        OkGo.<LazyResponse<List<GoodsInfoBean>>>post("https://app.mall.example/index.php/Api/GoodsApi/goodsSpec")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<List<GoodsInfoBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<GoodsInfoBean>>> response) {
                        super.onSuccess(response);
                        // The list holds one GoodsInfoBean per spec group, the shape that
                        // GoodsInfoAdapter and GoodsListAdapter render.
                        if (mView != null)
                            mView.getGoodsSpecSucceed(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<GoodsInfoBean>>> response) {
                        super.onError(response);
                        if (mView != null)
                            mView.onNetError();
                    }
                });
    }

    @Override
    public void addCart(String goodsId, String goodsSpec, String number) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("goods_id", goodsId);
        // goodsSpec is sent as spec_key, the same key getPrice uses, so one spec string identifies
        // the choice for both the price lookup and the cart.
        httpParams.put("spec_key", goodsSpec);
        httpParams.put("buy_number", number);
        httpParams.put("token", PreferenceUtils.getString("token"));
        OkGo.<LazyResponse<Void>>post("https://app.mall.example/index.php/Api/CartApi/addCart")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<Void>>(mContext, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // A status of 1 posts a MessageEvent on the default EventBus so
                        // subscribers can react to the cart change; the server's info message is
                        // shown as a toast whether or not the add succeeded.
                        if (response.body().getStatus() == 1) {
                            EventBus.getDefault().post(new MessageEvent("购物车"));
                        }
                        ToastUtil.showToast(response.body().getInfo());
                    }
                });
    }

    @Override
    public void getPrice(String goods_id, String goods_spec) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("goods_id", goods_id);
        httpParams.put("spec_key", goods_spec);
        httpParams.put("token", PreferenceUtils.getString("token"));
        OkGo.<LazyResponse<GoodsPriceBean>>post("https://app.mall.example/index.php/Api/GoodsApi/getGoodsSpecPrice")
                .tag(this)
                .params(httpParams)
                .execute(new JsonNotToastCallback<LazyResponse<GoodsPriceBean>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<GoodsPriceBean>> response) {
                        super.onSuccess(response);

                        mView.getPriceSucceed(response.body().getData());
                    }
                });
    }


}
