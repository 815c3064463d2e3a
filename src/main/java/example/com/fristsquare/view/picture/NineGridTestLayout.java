/*
 * Builds rows of three square ImageViews, each a quarter of the screen width, from a list of
 * picture URLs, showing at most nine unless setIsShowAll(true) was called. Tapping a picture opens
 * LookBigImgActivity with PhotoEntity objects built from the setUrlDa list and the tapped index,
 * so the shown list and urlDa need to line up. setIsShowAll and setSpacing take effect only on the
 * next setUrlList call.
 */
package example.com.fristsquare.view.picture;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import example.com.fristsquare.ui.LookBigImgActivity;
import example.com.fristsquare.utils.XImage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A comment's pictures in rows of three (nine at most unless all are shown); a tap opens the
 * big-picture viewer on the list given by setUrlDa.
 */
public class NineGridTestLayout extends LinearLayout {
    private boolean showAll;
    private int spacing;
    /**
     * Starts as an empty list, so a tap before setUrlDa is called opens the viewer with no
     * pictures.
     */
    private List<String> urlDa = new ArrayList<>();

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setIsShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setUrlDa(List<String> urlDa) {
        this.urlDa = urlDa;
    }

    public void setUrlList(List<String> urls) {
        removeAllViews();
        // For example, 11 URLs show 9 pictures in three rows, or all 11 in four rows (3, 3, 3, 2)
        // when showAll is set.
        int count = showAll ? urls.size() : Math.min(9, urls.size());
        int size = getResources().getDisplayMetrics().widthPixels / 4;
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            // A new row starts at indexes 0, 3, 6 and so on, so row already exists whenever an
            // image is added.
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams lp = new LayoutParams(size, size);
            // Spacing is applied only to the right and bottom, so the last column and the last row
            // carry it as well.
            lp.setMargins(0, 0, spacing, spacing);
            row.addView(iv, lp);
            XImage.loadImage(iv, urls.get(i));
            // The index is copied into a final local for the listener and becomes the viewer's
            // starting position.
            final int position = i;
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<PhotoEntity> imgBeen = new ArrayList<>();
                    // The entity list is built at tap time from the current urlDa, so a later
                    // setUrlDa call changes what an older listener opens. Each id is the index as
                    // a string, and bendi is 1 for every picture.
                    for (int j = 0; j < urlDa.size(); j++) {
                        PhotoEntity entity = new PhotoEntity();
                        entity.setImg_url(urlDa.get(j));
                        entity.bendi = 1;
                        entity.setId(j + "");
                        imgBeen.add(entity);
                    }
                    Intent intent = new Intent(getContext(), LookBigImgActivity.class);
                    // The cast to Serializable works for the extra because the list is built as an
                    // ArrayList of Serializable PhotoEntity objects.
                    intent.putExtra("imgBeen", (Serializable) imgBeen);
                    intent.putExtra("position", position);
                    getContext().startActivity(intent);
                }
            });
        }
    }
}
