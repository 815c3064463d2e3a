/*
 * Pairs the order detail screen with its presenter: the presenter loads one order by serial number
 * or changes its status, and the view gets the order or a success signal.
 */
package example.com.fristsquare.ui.meFragment.order;

import example.com.fristsquare.base.BasePresenter;
import example.com.fristsquare.base.BaseView;
import example.com.fristsquare.bean.OrderDetailsBean;

public class OrderDetailsContract {

    interface View extends BaseView {
        void loadingData(OrderDetailsBean data);
        void changeOrderStateSucceed();
    }

    interface Presenter extends BasePresenter<View> {
        void getDataFromServer(String order_sn);
        void changeOrderState(String order_sn,int order_status);
    }
}
