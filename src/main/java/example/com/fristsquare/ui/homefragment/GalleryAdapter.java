/*
 * Lays out the goods of a home-page activity as fixed-width cells, each a quarter of the value
 * returned by AppUitus.getAndroiodScreenProperty. Each cell shows the image, the regular price
 * struck through, and the activity price. The width is computed once in the constructor and
 * applied to every cell's root layout in convert.
 */
package example.com.fristsquare.ui.homefragment;

import android.content.Context;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.HomeDataBean;
import example.com.fristsquare.utils.AppUitus;
import example.com.fristsquare.utils.XImage;

public class GalleryAdapter extends BaseQuickAdapter<HomeDataBean.ActivityListBean.GoodsListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Integer division by 4, so a value of 1080 gives 270 and a value of 1081 also gives 270.
     */
    private int width;

    public GalleryAdapter(Context context) {
        super(R.layout.home_gallery_item_recyclerview);
        this.mContext = context;
        width = AppUitus.getAndroiodScreenProperty(context) / 4;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.ActivityListBean.GoodsListBean item) {
        LinearLayout ll = helper.getView(R.id.ll_root);
        // Setting the params on every bind means recycled cells also get the fixed width, with a
        // wrap-content height and a weight of 1.
        ll.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        XImage.loadImage((ImageView) helper.getView(R.id.iv_image), item.getGoods_img() + "");
        TextView tv2 = helper.getView(R.id.tv_price_n);
        // Strike-through is added to the existing paint flags, keeping anti-aliasing.
        tv2.getPaint().setFlags(tv2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv2.setText("¥" + item.getShop_price());

        helper.setText(R.id.tv_price_y, "¥" + item.getActivity_price());

    }


}
