/*
 * Shows a list of image addresses, one per row, and loads each string into the row's mImageView
 * through XImage.
 */
package example.com.fristsquare.ui.meFragment.returns;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

public class ReturnDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ReturnDetailsAdapter() {
        super(R.layout.returndetails_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Concatenating with the empty string turns a null item into the text "null" instead of
        // passing null on.
        XImage.loadImage((ImageView) helper.getView(R.id.mImageView), "" + item);
    }
}
