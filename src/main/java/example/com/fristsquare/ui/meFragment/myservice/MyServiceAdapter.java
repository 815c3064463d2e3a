/*
 * Fills one row of the service list from a MyServiceBean: time, title, type text, price, image,
 * and a status area. The status decides the text and colours of two action labels. Child clicks on
 * both labels are registered so the fragment's child-click listener receives them.
 */
package example.com.fristsquare.ui.meFragment.myservice;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

public class MyServiceAdapter extends BaseQuickAdapter<MyServiceBean, BaseViewHolder> {
    public MyServiceAdapter() {
        super(R.layout.myservice_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyServiceBean item) {
        helper.setText(R.id.tv_time,item.getAdd_time())
                    .setText(R.id.tv_goods_name,item.getService_titile())
                .setText(R.id.tv_shops_name,item.getType_string());
        // price_type "0" shows the fixed negotiable label; any other value shows the price with a
        // yen prefix, e.g. price "50" gives "￥50".
        if (item.getPrice_type().equals("0")){helper.setText(R.id.tv_goods_price,"面议");}
        else{helper.setText(R.id.tv_goods_price,"￥"+item.getPrice());}
        // Concatenating with "" passes a String even when the image field is null; the string is
        // then "null".
        XImage.loadImage((ImageView) helper.getView(R.id.img_goods),""+item.getService_img());
        // Status "1" shows only tv_one (cancel publishing, gray). Any other status shows tv_one as
        // restore (red) and tv_two as delete (gray). Rows are reused, so both branches set the
        // visibility of both labels.
        if (item.getStatus().equals("1")){
            helper.setText(R.id.tv_status,"生效中");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#fa4544"));
            helper.setVisible(R.id.tv_two, false).setVisible(R.id.tv_one, true);
            helper.setText(R.id.tv_one,"取消发布");
            helper.setBackgroundRes(R.id.tv_one,R.drawable.order_text_bg_gray);
            helper.setTextColor(R.id.tv_one, Color.parseColor("#999999"));
        }else{
            helper.setText(R.id.tv_status,"已取消");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#999999"));
            helper.setVisible(R.id.tv_two, true).setVisible(R.id.tv_one, true);
            helper.setText(R.id.tv_one,"恢复服务").setText(R.id.tv_two,"删除");
            helper.setBackgroundRes(R.id.tv_two,R.drawable.order_text_bg_gray);
            helper.setBackgroundRes(R.id.tv_one,R.drawable.order_text_bg_red);
            helper.setTextColor(R.id.tv_one, Color.parseColor("#fa4544"));
            helper.setTextColor(R.id.tv_two, Color.parseColor("#999999"));
        }
        // Without this registration the fragment's OnItemChildClickListener would not fire for
        // these two labels.
        helper.addOnClickListener(R.id.tv_one).addOnClickListener(R.id.tv_two);
    }
}
