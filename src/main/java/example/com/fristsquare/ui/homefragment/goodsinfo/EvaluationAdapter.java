/*
 * Fills each review row of a list from an EvaluationBean2: avatar, name, time, text, star rating,
 * an optional follow-up review and a grid of review images. BaseQuickAdapter reuses row views, so
 * convert sets visibility for both cases of each optional part, clearing whatever state an earlier
 * item left behind.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;
import example.com.fristsquare.view.picture.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

public class EvaluationAdapter extends BaseQuickAdapter<EvaluationBean2, BaseViewHolder> {

    private Context mContext;
    private int width;

    public EvaluationAdapter() {
        super(R.layout.goods_evaluation_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationBean2 item) {
        // Appending "" turns a null URL into the text "null" instead of passing null.
        XImage.headImage((ImageView) helper.getView(R.id.img_shop_head), item.getHead_pic() + "");
        helper.setText(R.id.tv_name, item.getUser_name())
                .setText(R.id.tv_time, item.getAdd_time())
                .setText(R.id.tv_context, item.getContent());
        // The rank string is parsed as a float, e.g. "4" gives a rating of 4.0; non-numeric text
        // throws NumberFormatException.
        helper.setRating(R.id.rc_rate_mass, Float.parseFloat(item.getRank()));
        EvaluationBean2.ReviewBean review = item.getReview();
        if (review == null) {
            helper.setVisible(R.id.ll_zhuiping, false);
        } else {
            helper.setVisible(R.id.ll_zhuiping, true);
        }
        if (review != null) {
            // Text is set only when a review exists, so a reused row may keep old text, which the
            // visibility call above then hides.
            helper.setText(R.id.tv_chuiping, review.getContent() + "");
        }
        List<EvaluationBean2.CommentImgBean> imgBeans = item.getComment_img();
        NineGridTestLayout mNineGridTestLayout =  helper.getView(R.id.mNineGridTestLayout);
        // A null image list hides the grid, but an empty non-null list still shows it with no
        // URLs.
        if (imgBeans != null) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < imgBeans.size(); i++) {
                // Each image URL is stored as a string, and a null URL again becomes "null".
                list.add(imgBeans.get(i).getImg_url() + "");
            }
            mNineGridTestLayout.setVisibility(View.VISIBLE);
            mNineGridTestLayout.setIsShowAll(false);
            mNineGridTestLayout.setSpacing(10);

            mNineGridTestLayout.setUrlList(list);
            mNineGridTestLayout.setUrlDa(list);
        } else {
            mNineGridTestLayout.setVisibility(View.GONE);
        }
    }
}
