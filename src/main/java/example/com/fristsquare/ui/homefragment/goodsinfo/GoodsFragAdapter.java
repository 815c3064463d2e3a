/*
 * Lists the description images of an item. Each row loads one entry's image path into its
 * ImageView, and appending "" turns a null path into the text "null".
 */
package example.com.fristsquare.ui.homefragment.goodsinfo;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

public class GoodsFragAdapter extends BaseQuickAdapter<GoodsBean2.GoodsDescBean,BaseViewHolder> {

    public GoodsFragAdapter() {
        super(R.layout.goodsfragment_item_recyclerview);

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean2.GoodsDescBean item) {
        ImageView view = helper.getView(R.id.iv_image);
        XImage.loadImage(view,item.getImage_path()+"");

    }

}
