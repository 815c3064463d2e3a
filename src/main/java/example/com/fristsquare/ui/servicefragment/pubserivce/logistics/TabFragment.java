/*
 * Shows one container entry on a tab page. setData stores a ContainerListBean, and init, which
 * receives the inflated tab_fragment view, looks up four views and fills three text views and an
 * image from that bean. setData has to be called before init runs, since init reads the bean
 * without a null check.
 */
package example.com.fristsquare.ui.servicefragment.pubserivce.logistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseFragment;
import example.com.fristsquare.ui.servicefragment.pubserivce.LogisticsMoreBean;
import example.com.fristsquare.utils.XImage;

public class TabFragment extends BaseFragment {
    ImageView ivContainerIcon;
    TextView tvWeight;
    TextView tvSize;
    TextView tvVolume;
    LogisticsMoreBean.ContainerListBean containerListBean;

    public void setData(LogisticsMoreBean.ContainerListBean containerListBean) {
        this.containerListBean = containerListBean;
    }

    @Override
    protected void init(View view) {
        ivContainerIcon = (ImageView) view.findViewById(R.id.iv_container_icon);
        tvWeight = (TextView) view.findViewById(R.id.tv_weight);
        tvSize = (TextView) view.findViewById(R.id.tv_size);
        tvVolume = (TextView) view.findViewById(R.id.tv_volume);
        tvWeight.setText(containerListBean.getLoad());
        tvSize.setText(containerListBean.getCapacity());
        tvVolume.setText(containerListBean.getVolume());
        // The + "" concatenation turns whatever getCar_img returns into a String, so a null
        // reaches XImage.loadImage as the text null.
        XImage.loadImage(ivContainerIcon, containerListBean.getCar_img() + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getContentResid() {
        return R.layout.tab_fragment;
    }
}
