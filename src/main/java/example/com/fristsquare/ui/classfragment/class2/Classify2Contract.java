/*
 * Declares the presenter and view interfaces for the goods classification screen. The presenter
 * fetches filtered goods lists and region lists, and pushes each result back through the matching
 * view callback.
 */
package example.com.fristsquare.ui.classfragment.class2;

import example.com.fristsquare.base.BasePresenter;
import example.com.fristsquare.base.BaseView;
import example.com.fristsquare.bean.ReginoBean;

import java.util.List;

public class Classify2Contract {
   interface  Presenter extends BasePresenter<View>{
   /**
    * p is the page number. The other filters are sent to the server as given.
    */
   void  getDataFromServer(String catId,String province,String city,String county,String keywords,String  sort ,int p, String sale_type);
       void getReginoList(String parentId);
   }

   interface  View extends BaseView{
        void loadingData(List<Classify2Bean> list);
       void getReginoListSecceed(List<ReginoBean> list);
   }
}
