/*
 * Fills the same item layout used by the order list for each announcement, placing the add time,
 * title and introduction text in tv_time, tv_1 and tv_2. BaseQuickAdapter calls convert for each
 * bound row.
 */
package example.com.fristsquare.ui.rong.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.rong.ConversationBean;

public class SystemNotificationAdapter extends BaseQuickAdapter<ConversationBean, BaseViewHolder> {
    private boolean index = false;
    public SystemNotificationAdapter() {
        super(R.layout.system_notification_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationBean item) {
        helper.setText(R.id.tv_time, item.getAddtime())
                .setText(R.id.tv_1, item.getTitle())
                .setText(R.id.tv_2, item.getIntroduce());
    }
}
