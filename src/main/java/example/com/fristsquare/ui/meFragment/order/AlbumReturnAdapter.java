/*
 * Backs a grid of picked images that ends with an extra add cell until nine images are held, and
 * lets the user delete an image after confirming in a dialog. The list is kept by reference, so
 * deletions also change the caller's list. bindList swaps in a list and redraws the grid.
 */
package example.com.fristsquare.ui.meFragment.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;

import example.com.fristsquare.R;

import java.util.ArrayList;

public class AlbumReturnAdapter extends BaseAdapter {
    ArrayList<ImageItem> images;
    private Context mContext;

    public AlbumReturnAdapter(Context mContext, ArrayList<ImageItem> images) {
        this.mContext = mContext;
        this.images = images;
    }

    public void bindList(ArrayList<ImageItem> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no list, only the add cell shows. At nine images the add cell is dropped; otherwise
        // it follows the images, so 3 images give 4 cells with the add cell at position 3.
        if (images == null) {
            return 1;
        }
        if (images.size() == 9) {
            return 9;
        }
        return images.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for the add cell and for any position past the list.
        if (images != null && images.size() == 9) {
            return images.get(position);
        } else if (images != null) {
            int index = position;
            if (index >= 0 && position < images.size()) {
                return images.get(index);
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is never reused.
        final View view = View.inflate(mContext, R.layout.img_item_album, null);
        ImageView image = view.findViewById(R.id.item_grid_image);
        ImageView deleteImg = view.findViewById(R.id.item_grid_image_delete);
        if (isShowAddItem(position)) {
            Glide.with(mContext).load(R.mipmap.btn_addgood).into(image);
            // The add cell hides its delete icon, so the listener set below can only be reached on
            // image cells.
            deleteImg.setVisibility(View.GONE);
        } else {
            ImageItem gridImage = images.get(position);
            Glide.with(mContext).load(gridImage.path).into(image);
        }

        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialogShow(position);
            }
        });
        return view;
    }

    private boolean isShowAddItem(int position) {
        final int size = images == null ? 0 : images.size();
        // The add cell sits at the position just past the last image; with 9 images no shown
        // position matches, so no add cell is drawn.
        return position == size;
    }


    public void deleteDialogShow(final int position) {
        new AlertDialog.Builder(mContext)
                .setTitle("您确认删除吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Removes the image from the shared list and redraws. The count drops by
                        // one, and an add cell reappears if the list held nine.
                        images.remove(position);
                        notifyDataSetChanged();
                    }
                })
                .create().show();
    }
}
