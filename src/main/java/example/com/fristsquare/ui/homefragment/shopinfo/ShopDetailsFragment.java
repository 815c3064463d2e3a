/*
 * Shows a shop's details from a serialized ShopData passed in the fragment's arguments under
 * "shopData". init binds the views, then fills in the follow count, sales text, description and
 * address. It then uses the shop level to choose one icon type for all five grade views and shows
 * only as many of them as the level's number. onDestroyView releases the bindings that init made.
 * The creator of the fragment must supply the argument with shop info set, because init
 * dereferences both without checks.
 */
package example.com.fristsquare.ui.homefragment.shopinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseFragment;
import example.com.fristsquare.bean.ShopData;

public class ShopDetailsFragment extends BaseFragment {


    @BindView(R.id.im_grade1)
    ImageView imGrade1;
    @BindView(R.id.im_grade2)
    ImageView imGrade2;
    @BindView(R.id.im_grade3)
    ImageView imGrade3;
    @BindView(R.id.im_grade4)
    ImageView imGrade4;
    @BindView(R.id.im_grade5)
    ImageView imGrade5;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_follow_ccount)
    TextView tvFollowCcount;
    @BindView(R.id.tv_sales_count)
    TextView tvSalesCount;
    @BindView(R.id.tv_context)
    TextView tvContext;
    /**
     * Set by init and used in onDestroyView, so init must run before the view is destroyed.
     */
    Unbinder unbinder;
    private ShopData shopData;

    @Override
    protected int getContentResid() {
        return R.layout.fragment_shop_details;
    }

    @Override
    protected void init(View contentView) {
        super.init(contentView);
        // Must come before any view field is used; until this call the fields are still null.
        unbinder = ButterKnife.bind(this, contentView);
        Bundle arguments = getArguments();
        // Needs arguments set with a ShopData under this key; a missing bundle or value causes a
        // NullPointerException on the next lines.
        shopData = (ShopData) arguments.getSerializable("shopData");
        ShopData.ShopInfoBean shopInfo = shopData.getShop_info();
        tvFollowCcount.setText("关注 " + shopInfo.getCollect_num());
        tvSalesCount.setText("销量"+shopInfo.getShop_sale());
        tvSalesCount.setText("销量 接口少字段");
        tvContext.setText(shopInfo.getDescription());
        // TextUtils.isEmpty treats null and "" alike; for example, province "A", city "B" and an
        // empty address give "A·B", while address "C" gives "A·B·C".
        if (TextUtils.isEmpty(shopInfo.getAddress())) {
            tvAddress.setText(shopInfo.getProvince() + "·" + shopInfo.getCity());
        } else {
            tvAddress.setText(shopInfo.getProvince() + "·" + shopInfo.getCity() + "·" + shopInfo.getAddress());
        }
        ShopData.ShopLevelBean shopLevel = shopData.getShop_level();
        // Without a level, the grade icons keep whatever image and visibility the layout declares.
        if (shopLevel == null) {
            return;
        }
        // The type must be non-null; G1 to G4 each set one icon on all five views, and any other
        // type leaves the icons untouched.
        if (shopLevel.getType().equals("G1")) {
            imGrade1.setImageResource(R.mipmap.icon_heart);
            imGrade2.setImageResource(R.mipmap.icon_heart);
            imGrade3.setImageResource(R.mipmap.icon_heart);
            imGrade4.setImageResource(R.mipmap.icon_heart);
            imGrade5.setImageResource(R.mipmap.icon_heart);
            goneOrVisible(shopLevel.getNum());
        } else if (shopLevel.getType().equals("G2")) {
            imGrade1.setImageResource(R.mipmap.common_icon_dimon);
            imGrade2.setImageResource(R.mipmap.common_icon_dimon);
            imGrade3.setImageResource(R.mipmap.common_icon_dimon);
            imGrade4.setImageResource(R.mipmap.common_icon_dimon);
            imGrade5.setImageResource(R.mipmap.common_icon_dimon);
            goneOrVisible(shopLevel.getNum());
        } else if (shopLevel.getType().equals("G3")) {
            imGrade1.setImageResource(R.mipmap.icon_silvercrown);
            imGrade2.setImageResource(R.mipmap.icon_silvercrown);
            imGrade3.setImageResource(R.mipmap.icon_silvercrown);
            imGrade4.setImageResource(R.mipmap.icon_silvercrown);
            imGrade5.setImageResource(R.mipmap.icon_silvercrown);
            goneOrVisible(shopLevel.getNum());
        } else if (shopLevel.getType().equals("G4")) {
            imGrade1.setImageResource(R.mipmap.icon_goldcrown);
            imGrade2.setImageResource(R.mipmap.icon_goldcrown);
            imGrade3.setImageResource(R.mipmap.icon_goldcrown);
            imGrade4.setImageResource(R.mipmap.icon_goldcrown);
            imGrade5.setImageResource(R.mipmap.icon_goldcrown);
            goneOrVisible(shopLevel.getNum());
        }
    }


    /**
     * Shows the first i grade icons and hides the rest. For example, i = 3 makes icons 1 to 3
     * visible and 4 and 5 gone. Values outside 1 to 5 change no visibility.
     */
    public void goneOrVisible(int i) {
        if (i == 1) {
            imGrade1.setVisibility(View.VISIBLE);
            imGrade2.setVisibility(View.GONE);
            imGrade3.setVisibility(View.GONE);
            imGrade4.setVisibility(View.GONE);
            imGrade5.setVisibility(View.GONE);
        } else if (i == 2) {
            imGrade1.setVisibility(View.VISIBLE);
            imGrade2.setVisibility(View.VISIBLE);
            imGrade3.setVisibility(View.GONE);
            imGrade4.setVisibility(View.GONE);
            imGrade5.setVisibility(View.GONE);
        } else if (i == 3) {
            imGrade1.setVisibility(View.VISIBLE);
            imGrade2.setVisibility(View.VISIBLE);
            imGrade3.setVisibility(View.VISIBLE);
            imGrade4.setVisibility(View.GONE);
            imGrade5.setVisibility(View.GONE);
        } else if (i == 4) {
            imGrade1.setVisibility(View.VISIBLE);
            imGrade2.setVisibility(View.VISIBLE);
            imGrade3.setVisibility(View.VISIBLE);
            imGrade4.setVisibility(View.VISIBLE);
            imGrade5.setVisibility(View.GONE);
        } else if (i == 5) {
            imGrade1.setVisibility(View.VISIBLE);
            imGrade2.setVisibility(View.VISIBLE);
            imGrade3.setVisibility(View.VISIBLE);
            imGrade4.setVisibility(View.VISIBLE);
            imGrade5.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields after the base class has handled view destruction; calling
        // it twice would throw.
        unbinder.unbind();
    }
}
