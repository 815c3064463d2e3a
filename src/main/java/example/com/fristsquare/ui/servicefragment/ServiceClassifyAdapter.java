/*
 * Binds each ServiceClassifyBean to one list row, filling its image, title and contacts text. It
 * also registers the row's phone icon so that taps on it reach the activity as child clicks.
 */
package example.com.fristsquare.ui.servicefragment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.ServiceClassifyBean;
import example.com.fristsquare.utils.XImage;

public class ServiceClassifyAdapter  extends BaseQuickAdapter<ServiceClassifyBean, BaseViewHolder> {
    public ServiceClassifyAdapter() {
        super(R.layout.service2_item_rcyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceClassifyBean item) {

        XImage.loadImage(((ImageView)helper.getView(R.id.mImageView)),""+item.getService_img());

        helper.setText(R.id.tv_1, item.getService_titile())
                .setText(R.id.tv_2, item.getContacts());
        // Registering iv_phone routes its taps to the activity's OnItemChildClickListener, which
        // dials the item's mobile number.
        helper.addOnClickListener(R.id.iv_phone);
    }
}
