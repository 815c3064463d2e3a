/*
 * Binds each discounted goods row: image, name, activity price, struck-through original price and
 * a sold-percentage bar. The constructor fixes the row layout, and convert fills one row per item.
 */
package example.com.fristsquare.ui.homefragment.timelinit;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

public class TimeGoodsAdapter extends BaseQuickAdapter<TimeGoodsBean.ListBean, BaseViewHolder> {
    private Context mContext;

    public TimeGoodsAdapter(Context mContext) {
        super(R.layout.home_goods_time_item_recyclerview);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, TimeGoodsBean.ListBean item) {
        // Appending "" turns the image value into a String before loading, so a null becomes the
        // text "null".
        XImage.loadImage((ImageView) helper.getView(R.id.iv_goods_img), item.getGoods_img() + "");
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_goods_price, "¥" + item.getActivity_price());

        TextView tv_aboli_price = helper.getView(R.id.tv_goods_aboli_price);
        // OR-ing the strike flag keeps the paint's existing flags, so setting it again on a
        // recycled row changes nothing else.
        tv_aboli_price.getPaint().setFlags(tv_aboli_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_aboli_price.setText("¥" + item.getShop_price());

        ProgressBar progressBar = helper.getView(R.id.progressBar);
        // If reading or showing the sale rate throws, both the text and the bar fall back to 0%.
        try {
            helper.setText(R.id.tv_sell_cout, "已售" + item.getSale_rate() + "%");
            progressBar.setProgress(item.getSale_rate());
        }catch (Exception e){
            helper.setText(R.id.tv_sell_cout, "已售" +"0%");
            progressBar.setProgress(0);
        }

    }
}
