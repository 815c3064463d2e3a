/*
 * Binds each QuotationBean to a quotation row: driver avatar, name, offered price, car model,
 * plate and description. The text views for model, plate and description are hidden when their
 * value is empty, so a quote without them shows no blank line.
 */
package example.com.fristsquare.ui.meFragment.myneeds;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.QuotationBean;
import example.com.fristsquare.utils.XImage;

public class QuotationAdapter extends BaseQuickAdapter<QuotationBean, BaseViewHolder> {


    public QuotationAdapter() {
        super(R.layout.quotation_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationBean item) {
        // The "" concatenation passes a String even for a null value.
        XImage.headImage((ImageView) helper.getView(R.id.img_head), item.getDriver_head_pic() + "");
        if (TextUtils.isEmpty(item.getCar_models())) {
            helper.setVisible(R.id.tv_car_name, false);
        } else {
            helper.setVisible(R.id.tv_car_name, true);
        }
        if (TextUtils.isEmpty(item.getLicense_plate())) {
            helper.setVisible(R.id.tv_car_num, false);
        } else {
            helper.setVisible(R.id.tv_car_num, true);
        }
        helper.setText(R.id.tv_head_name, item.getDriver_name())
                .setText(R.id.tv_price, "￥" + item.getOffer_price())
                .setText(R.id.tv_car_name, item.getCar_models())
                .setText(R.id.tv_car_num, item.getLicense_plate())
                .setText(R.id.tv_content, item.getOffer_desc());
        if (TextUtils.isEmpty(item.getOffer_desc())) {
            helper.setVisible(R.id.tv_content, false);
        } else {
            helper.setVisible(R.id.tv_content, true);
        }
        // Taps on the two buttons and on the avatar are reported as child clicks to the listener
        // set on this adapter.
        helper.addOnClickListener(R.id.tv_two).addOnClickListener(R.id.tv_one).addOnClickListener(R.id.img_head);
    }


}
