/*
 * Pairs the needs list screen with its presenter: the presenter loads pages and runs operations,
 * then reports back through loadingData and operateService(type).
 */
package example.com.fristsquare.ui.meFragment.myneeds;

import example.com.fristsquare.base.BasePresenter;
import example.com.fristsquare.base.BaseView;

import java.util.List;

public class MyNeedsContract {
    
    interface View extends BaseView{
        void loadingData(List<MyNeedsBean> data);
        void operateService(int type);
    }
    
    interface Presenter extends BasePresenter<View> {
        void getDataFromServer(int p, int type);
        void operateService(String id,int type);
    }
    
}
