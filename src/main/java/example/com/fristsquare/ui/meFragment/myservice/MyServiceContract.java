/*
 * Declares the list presenter, which fetches a page and operates on a service by id and type, and
 * the view, which receives a page and is told when an operation succeeded.
 */
package example.com.fristsquare.ui.meFragment.myservice;

import example.com.fristsquare.base.BasePresenter;
import example.com.fristsquare.base.BaseView;

import java.util.List;

public class MyServiceContract {
    interface Presenter extends BasePresenter<View> {
        void getDataFromServer(int p, int index);
        void operateService(String id, int type);
    }
    interface View extends BaseView {
        void loadingData(List<MyServiceBean> list);
        void operateService(int type);
    }
}
