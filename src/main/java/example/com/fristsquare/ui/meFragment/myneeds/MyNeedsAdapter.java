/*
 * Binds each MyNeedsBean to a row of needs_item_recyclerview: time, title, type text, price,
 * image, and a status with one or two action buttons. Taps on tv_one and tv_two are registered as
 * child clicks, which MyNeedsFragment handles by opening a confirmation dialog.
 */
package example.com.fristsquare.ui.meFragment.myneeds;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

public class MyNeedsAdapter extends BaseQuickAdapter<MyNeedsBean, BaseViewHolder> {
    
    public MyNeedsAdapter() {
        super(R.layout.needs_item_recyclerview);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, MyNeedsBean item) {
        helper.setText(R.id.tv_time, item.getAdd_time())
                .setText(R.id.tv_goods_name, item.getDemand_titile())
                .setText(R.id.tv_shops_name, item.getType_string());
        // Price type "0" shows "面议" instead of a price; any other value shows "￥" followed by the
        // price.
        if (item.getPrice_type().equals("0")) {
            helper.setText(R.id.tv_goods_price, "面议");
        } else {
            helper.setText(R.id.tv_goods_price, "￥" + item.getPrice());
        }
        helper.addOnClickListener(R.id.tv_one).
                addOnClickListener(R.id.tv_two);
        // Appending "" turns the image value into a String; a null value becomes the text "null".
        XImage.loadImage((ImageView) helper.getView(R.id.img_goods), item.getDemand_img() + "");
        // Status "1" means active: only tv_one shows, grey, as "取消发布". Any other status shows a
        // red "恢复需求" and a grey "删除". Both branches set visibility, text and colours because rows
        // are reused and would otherwise keep the previous item's look.
        if (item.getStatus().equals("1")) {
            helper.setText(R.id.tv_status, "生效中");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#fa4544"));
            helper.setVisible(R.id.tv_two, false).setVisible(R.id.tv_one, true);
            helper.setText(R.id.tv_one, "取消发布");
            helper.setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_gray);
            helper.setTextColor(R.id.tv_one, Color.parseColor("#999999"));
        } else {
            helper.setText(R.id.tv_status, "已取消");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#999999"));
            helper.setVisible(R.id.tv_two, true).setVisible(R.id.tv_one, true);
            helper.setText(R.id.tv_one, "恢复需求").setText(R.id.tv_two, "删除");
            helper.setBackgroundRes(R.id.tv_two, R.drawable.order_text_bg_gray);
            helper.setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_red);
            helper.setTextColor(R.id.tv_one, Color.parseColor("#fa4544"));
            helper.setTextColor(R.id.tv_two, Color.parseColor("#999999"));
        }
    }
    
}
