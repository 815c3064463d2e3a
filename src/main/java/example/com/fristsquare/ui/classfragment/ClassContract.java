/*
 * Defines the two sides of the category screen: what the presenter must be able to request, and
 * the two callbacks through which the view receives top-level and child category lists.
 */
package example.com.fristsquare.ui.classfragment;

import example.com.fristsquare.base.BasePresenter;
import example.com.fristsquare.base.BaseView;
import example.com.fristsquare.bean.ClassifyBean;
import example.com.fristsquare.bean.SonCategoryListBean;

import java.util.List;

public class ClassContract {

    interface Presenter extends BasePresenter<View> {

        void getDataFromServer();

        void getSonCategoryList(String id);
    }
    interface View extends BaseView {
        void loadingData(List<ClassifyBean> data);

        void loadingData2(List<SonCategoryListBean> data);
    }

}
