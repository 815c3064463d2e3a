/*
 * Links the search screen's view and presenter: the presenter requests goods pages and region
 * lists, and the view receives each parsed list.
 */
package example.com.fristsquare.ui.servicefragment.mechanical.seachmechanicl;

import example.com.fristsquare.base.BasePresenter;
import example.com.fristsquare.base.BaseView;
import example.com.fristsquare.bean.ReginoBean;

import java.util.List;

public class SearchMCContract {
    interface View extends BaseView{
        /**
         * Receives one page of goods for the current filters.
         */
        void loadingData(List<SearchMCBean> data);

        void getReginoListSecceed(List<ReginoBean> data);
    }

    interface Presenter extends BasePresenter<View>{
        /**
         * All filters are strings; page selects which result page is requested.
         */
        void getDataFromServer(String catId,String province,String city,String county,String keywords,String sort,int page);

        /**
         * parentId picks whose child regions are returned.
         */
        void getReginoList(String parentId);
    }
}
