/*
 * Contract pairing the order-list presenter, which fetches a page of orders by type and acts on
 * one by id, with the view that receives the list and each action's result.
 */
package example.com.fristsquare.ui.meFragment.machinery;

import example.com.fristsquare.base.BasePresenter;
import example.com.fristsquare.base.BaseView;

import java.util.List;

public class MachineryContract {
  interface Presenter extends BasePresenter<View>{
        //获取订单数据
        void getDataFromServer(int type,int page);
        //操作订单
        void operateService(String id,int type);
    }

    interface View extends BaseView{
        //加载获取订单数据
        void loadingData(List<MachineryBean>data);
        //操作订单结果
        void operateService(int result);

    }
}
