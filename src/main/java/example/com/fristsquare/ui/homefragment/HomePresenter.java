/*
 * Fetches the home screen's data and hands it to the view. Each of the three request methods posts
 * a form through OkGo, parses the JSON into a LazyResponse wrapper, and passes its data to one
 * matching view callback. The view is held in mView, which the constructor sets and attachView can
 * replace; each success handler reads it when the response arrives, so a view attached before then
 * gets the result. Every request is tagged with the stored Context, so OkGo can cancel the
 * requests by that tag.
 */
package example.com.fristsquare.ui.homefragment;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.bean.GoodsListTypeBean;
import example.com.fristsquare.bean.HomeDataBean;
import example.com.fristsquare.bean.PopupImageBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.utils.PreferenceUtils;

import java.util.List;

public class HomePresenter implements HomeContract.Presenter {


    HomeContract.View mView;
    private Context mContext;

    public HomePresenter(HomeContract.View mView, Context context) {
        this.mView = mView;
        this.mContext=context;
    }


    @Override
    public void attachView(@NonNull HomeContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getDataFromServer(int pagin) {
        // The saved login token and the page number go out as form fields. pagin is sent
        // unchanged, so which page to ask for is up to the caller and the server.
        HttpParams params=new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("p", pagin);
        OkGo.<LazyResponse<List<GoodsListTypeBean>>>post("https://app.mall.example/index.php/Api/GoodsApi/goodsListByType")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<GoodsListTypeBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<GoodsListTypeBean>>> response) {
                        super.onSuccess(response);
                        // Results arrive asynchronously, so the view is checked at delivery time;
                        // with no view the parsed data is dropped.
                        if(mView!=null){
                        mView.loadingData(response.body().getData());
                        }
                    }
                });


    }

    @Override
    public void getHomeNav() {
        // The form carries the same token as the goods list but no page field, and the whole
        // HomeDataBean goes to getHomeNavSucceed.
        HttpParams params=new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        OkGo.<LazyResponse<HomeDataBean>>post("https://app.mall.example/index.php/Api/IndexApi/getHomeData")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<HomeDataBean>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<HomeDataBean>> response) {
                        super.onSuccess(response);
                        if(mView!=null){
                            mView.getHomeNavSucceed(response.body().getData());
                        }
                    }
                });
    }

    @Override
    public void getPopup_image() {
        // Unlike the other two calls, this request carries an empty parameter set, so no token is
        // sent.
        HttpParams params=new HttpParams();
        OkGo.<LazyResponse<PopupImageBean>>post("https://app.mall.example/index.php/Api/IndexApi/popup_image")
                .tag(mContext)
                .params(params)
                .execute(new JsonCallback<LazyResponse<PopupImageBean>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<PopupImageBean>> response) {
                        super.onSuccess(response);
                        if(mView!=null){
                            mView.setPopup_image(response.body().getData());
                        }
                    }
                });
    }
}
