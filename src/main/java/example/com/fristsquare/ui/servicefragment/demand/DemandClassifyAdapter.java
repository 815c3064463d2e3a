/*
 * Fills one service2_item_rcyclerview row per DemandClassifyBean with its image, title and contact
 * name, and forwards taps on the phone icon to the item-child click listener.
 */
package example.com.fristsquare.ui.servicefragment.demand;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.DemandClassifyBean;
import example.com.fristsquare.utils.XImage;

public class DemandClassifyAdapter extends BaseQuickAdapter<DemandClassifyBean, BaseViewHolder> {

    public DemandClassifyAdapter() {
        super(R.layout.service2_item_rcyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandClassifyBean item) {
        // Concatenating with "" always passes a String, so a null image becomes the text "null"
        // rather than null.
        XImage.loadImage((ImageView) helper.getView(R.id.mImageView), "" + item.getDemand_img());
        helper.setText(R.id.tv_1, item.getDemand_titile()).setText(R.id.tv_2, item.getContacts());
        // Registering iv_phone is what lets its taps reach the OnItemChildClickListener that the
        // activity and fragment use to dial the row's number.
        helper.addOnClickListener(R.id.iv_phone);
    }
}
