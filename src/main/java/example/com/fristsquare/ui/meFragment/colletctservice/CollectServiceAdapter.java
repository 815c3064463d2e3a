/*
 * Binds each collected-service entry to a list row with its image, title and contact, plus a check
 * column whose visibility follows one edit-mode flag; taps on the check column and the phone icon
 * go to the host screen's child-click listener.
 */
package example.com.fristsquare.ui.meFragment.colletctservice;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

public class CollectServiceAdapter extends BaseQuickAdapter<CollectServiceBean, BaseViewHolder> {

    /**
     * When true, every row shows the check column; rows only pick up a change after the adapter is
     * redrawn.
     */
    private boolean index = false;

    public CollectServiceAdapter() {
        super(R.layout.colletc_service_item_recyclerview);
    }

    /**
     * The argument is unboxed into a primitive, so it must not be null.
     */
    public void setIndex(Boolean index) {
        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectServiceBean item) {
        if (index) {
            helper.setVisible(R.id.ll_check, true);
        } else {
            helper.setVisible(R.id.ll_check, false);
        }
        helper.setChecked(R.id.cb_check, item.getIscheck());
        helper.addOnClickListener(R.id.ll_check)
              .addOnClickListener(R.id.iv_phoen);
        XImage.loadImage((ImageView) (helper.getView(R.id.iv_pic)), "" + item.getService_img());
        helper.setText(R.id.tv_1, item.getService_titile()).setText(R.id.tv_2, item.getContacts());

    }
}
