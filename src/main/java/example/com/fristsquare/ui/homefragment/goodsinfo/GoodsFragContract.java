/*
 * Declares the view callbacks and presenter calls for adding an item to the user's collection and
 * for looking up address-based pricing data by shop and region.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo;

import example.com.fristsquare.base.BasePresenter;
import example.com.fristsquare.base.BaseView;
import example.com.fristsquare.bean.UserAddressPriceBean;

public class GoodsFragContract {
    interface View extends BaseView {
        void collectGoodsSucceed();

        void getUserAddressPrice(UserAddressPriceBean data);
    }

    interface Presenter extends BasePresenter<View> {
        void collectGoods(String goods_id);

        void getUserAddressPrice(String shop_id,String province,String city,String district,String town);
    }
}
