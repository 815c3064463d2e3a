/*
 * Pairs the demand list screen with its presenter: the presenter fetches page p of demands for
 * status index and applies an operation type to a demand id. The view receives the loaded list or
 * an operation callback.
 */
package example.com.fristsquare.ui.meFragment.callcardeldemand;

import example.com.fristsquare.base.BasePresenter;
import example.com.fristsquare.base.BaseView;

import java.util.List;

public class CallCarDemandContract {

    interface View extends BaseView {
        /***
         * 加载数据*
         */
        void loadingData(List<CallCarDemandBean>data);
        /**操作需求**/
        void operateService(int type);
    }

    interface Presenter extends BasePresenter<View> {

        //获取网络数据
        void getDataFromServer(int p,int index);

        /**操作需求**/
        void operateService(String id,int type);
    }
}
