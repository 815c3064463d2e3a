/*
 * Pairs an order list tab with its presenter: the presenter loads a page for a tab index and order
 * type or changes one order's status, and the view receives the rows or a success signal.
 */
package example.com.fristsquare.ui.meFragment.order;

import example.com.fristsquare.base.BasePresenter;
import example.com.fristsquare.base.BaseView;
import example.com.fristsquare.bean.OrderFragmentBean;

import java.util.List;

public class OrderFragmentContract {

    interface View extends BaseView {
        void loadingData(List<OrderFragmentBean> baenList);
        void changeOrderStateSucceed();
    }

    interface Presenter extends BasePresenter<View> {
        void getDataFromServer(int page,int index,String order_type);
        void changeOrderState(String order_sn,int order_status);
    }
}
