/*
 * Shows one banner page as a center-cropped ImageView whose picture loads from the page's URL
 * string.
 */
package example.com.fristsquare.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;

import example.com.fristsquare.utils.XImage;

//轮播图的一页：一张网络图片
public class ImageViewHolder implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // Relies on createView having run first on this holder, since imageView is null before it.
        XImage.loadImage(imageView, data);
    }
}
