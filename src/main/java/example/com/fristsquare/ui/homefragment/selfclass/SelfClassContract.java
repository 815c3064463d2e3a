/*
 * Declares the contract for the self-run category screen. The presenter fetches top-level
 * categories and the children of a parent id, and the view receives each list through its own
 * callback.
 */
package example.com.fristsquare.ui.homefragment.selfclass;

import example.com.fristsquare.base.BasePresenter;
import example.com.fristsquare.base.BaseView;
import example.com.fristsquare.bean.ClassifyBean;
import example.com.fristsquare.bean.SonCategoryListBean;

import java.util.List;

public class SelfClassContract {
    interface Presenter extends BasePresenter<View> {
        void getDataFromServer();

        void getSonCategoryList(String cat_id);

    }

    interface View extends BaseView {
        void loadingData(List<ClassifyBean> lists);
        void loadingData2(List<SonCategoryListBean>beanList);

    }
}
