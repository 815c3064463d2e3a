/*
 * Dialog button handler that asks the fragment's presenter to delete (operation type 3) the need
 * found at the stored list position when the button is pressed.
 */
package example.com.fristsquare.ui.meFragment.myneeds;

import android.content.DialogInterface;

class DeleteNeedsClickListener implements DialogInterface.OnClickListener {
    private final MyNeedsFragment fragment;
    private final int position;

    DeleteNeedsClickListener(MyNeedsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.mPresenter.operateService(this.fragment.adapter.getData().get(this.position).getId(), 3);//1:取消发布 2：恢复 3：删除
    }
}
