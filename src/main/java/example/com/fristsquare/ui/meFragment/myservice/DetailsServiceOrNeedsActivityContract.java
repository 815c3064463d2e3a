/*
 * Pairs the detail screen's presenter and view. The presenter fetches a demand or service detail
 * by id and runs a typed operation on one. The view receives the parsed detail bean, or the
 * operation type, once a request succeeds.
 */
package example.com.fristsquare.ui.meFragment.myservice;

import example.com.fristsquare.base.BasePresenter;
import example.com.fristsquare.base.BaseView;
import example.com.fristsquare.bean.OwnerDemandDetailBean;
import example.com.fristsquare.bean.OwnerServiceDetailBean;

public interface DetailsServiceOrNeedsActivityContract {
    interface Presenter extends BasePresenter<View> {
        void getDataFromServer(int p, int index);

        void getDemandDetail(String id);

        void getServetDetail(String id);

        /**
         * The type is handed back unchanged to operateServiceSucceed, so the view knows which
         * operation finished.
         */
        void operateService(String id, int type);

        void operateDemand(String id, int type);
    }

    interface View extends BaseView {
        void getDemandDetailSucceed(OwnerDemandDetailBean data);

        void getServetDetailSucceed(OwnerServiceDetailBean data);

        void operateServiceSucceed(int type);

        void operateDemandSucceed(int type);
    }
}
