package example.com.fristsquare.ui.homefragment.goodsinfo;

import example.com.fristsquare.base.BasePresenter;
import example.com.fristsquare.base.BaseView;

import java.util.List;

/**
 * Defines the contract between the goods detail screen and its presenter: the presenter loads
 * detail, spec groups and spec prices and adds to the cart, and the view receives each load result
 * through its matching callback.
 */
public class GoodsInfoContract {
    interface View extends BaseView {
        void loadingData(GoodsBean2 goodsBean);//获取goods数据
        void  getGoodsSpecSucceed(List<GoodsInfoBean> goodsInfoBeans); //获取商品的规格
        void getPriceSucceed(GoodsPriceBean priceBean);//异步获取价格
    }


    interface Presenter extends BasePresenter<View> {
        void getDataFromServer(String goodsId);//获取goods 数据

        void  getGoodsSpec(String goodsId);//获取规格

        void  addCart(String goodsId,String goodsSpec,String number);//加入购物车

        void getPrice(String goods_id, String goods_spec);

    }

}
