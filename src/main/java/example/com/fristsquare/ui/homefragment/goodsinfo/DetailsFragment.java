/*
 * Shows a product's HTML description in a WebView, reading the product from the "goods"
 * Serializable argument after init has bound and revealed the view.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseFragment;

public class DetailsFragment extends BaseFragment {


    @BindView(R.id.wb)
    WebView wb;

    private String goods_id;

    @Override
    protected void init(View view) {
        super.init(view);
        ButterKnife.bind(this, view);
        wb.setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // Without a goods argument nothing is loaded and the WebView stays empty.
        GoodsBean2 goodsBean2 = (GoodsBean2) getArguments().getSerializable("goods");
        if (goodsBean2 == null) return;
        // With a null base URL, the description is loaded as standalone UTF-8 HTML, and relative
        // links in it have no site to resolve against.
        wb.loadDataWithBaseURL(null, goodsBean2.getGoods_info().getContent(), "text/html", "utf-8", null);
    }


    @Override
    protected int getContentResid() {
        return R.layout.foot_view;
    }
}
