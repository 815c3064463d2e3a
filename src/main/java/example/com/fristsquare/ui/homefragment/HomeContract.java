/*
 * Pairs the home screen's View and Presenter interfaces. The presenter declares three requests
 * (home navigation data, the popup image, and a page of goods), and the view declares a receiver
 * for each result. Both interfaces are package-private, so only this package can implement them.
 */
package example.com.fristsquare.ui.homefragment;

import example.com.fristsquare.base.BasePresenter;
import example.com.fristsquare.base.BaseView;
import example.com.fristsquare.bean.GoodsListTypeBean;
import example.com.fristsquare.bean.HomeDataBean;
import example.com.fristsquare.bean.PopupImageBean;

import java.util.List;

public class HomeContract {

    interface View extends BaseView {
        void getHomeNavSucceed(HomeDataBean homeDataBean);

        void setPopup_image(PopupImageBean popupImageBean);

        void loadingData(List<GoodsListTypeBean> data);

    }

    interface Presenter extends BasePresenter<View> {
        void getHomeNav();

        void getPopup_image();

        /**
         * Takes the page number of the goods list to fetch.
         */
        void getDataFromServer(int page);
    }


}
