/*
 * Pairs the sea-demand list view with its presenter: the presenter loads pages and runs numbered
 * operations on a demand id, reporting results back through the view.
 */
package example.com.fristsquare.ui.meFragment.seaDemand;

import example.com.fristsquare.base.BasePresenter;
import example.com.fristsquare.base.BaseView;

import java.util.List;

public class SeaDemandContract {
    interface View extends BaseView{
        void loadingData(List<SeaDemandBean> data);
        void  operateService(int i);
    }
    interface Presenter extends BasePresenter<View>{
        void getDataFromServer(int page, int number);
        void operateService(String id, int i);
    }
}
