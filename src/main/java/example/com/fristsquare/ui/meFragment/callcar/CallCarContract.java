/*
 * Pairs the order-list view with its presenter. The presenter fetches pages through
 * getDataFromServer and deletes orders through operateService(id), and it answers through
 * loadingData and operateService().
 */
package example.com.fristsquare.ui.meFragment.callcar;

import example.com.fristsquare.base.BasePresenter;
import example.com.fristsquare.base.BaseView;

import java.util.List;

public class CallCarContract {
    interface View extends BaseView {

        void loadingData(List<CallCarBean> list);

        void operateService();
    }
    interface Presenter extends BasePresenter<View>{

        void getDataFromServer(int p, int index, int type);

        void operateService(String id);
    }
}
