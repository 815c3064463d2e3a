/*
 * Pairs a view and presenter for the land-demand list: the presenter loads pages and runs
 * operations by id, and the view receives loaded beans and action results.
 */
package example.com.fristsquare.ui.meFragment.ladndemand;

import example.com.fristsquare.base.BasePresenter;
import example.com.fristsquare.base.BaseView;

import java.util.List;

public class LandDemandContract {

    interface View extends BaseView{

        void loadingData(List<LandDemandBean> list);
        void operateService(int actionType);

    }

    interface Presenter extends BasePresenter<View>{
        void getDataFromServer(int page,int from_type);

        void operateService(String id, int i);
    }

}
