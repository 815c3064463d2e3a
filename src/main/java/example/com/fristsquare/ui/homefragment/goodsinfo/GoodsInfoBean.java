/*
 * Holds one spec group as received: its name and the list of selectable items. Every field has
 * only a getter except ItemListBean.iselect, which the app sets to record the pick; it is false
 * until set.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo;

import java.util.List;

/**
 * One spec group of goodsSpec (e.g. colour) with its items; iselect is the user's pick.
 */
public class GoodsInfoBean {
    private String item_name;
    private List<ItemListBean> item_list;

    public String getItem_name() {
        return item_name;
    }

    public List<ItemListBean> getItem_list() {
        return item_list;
    }

    public static class ItemListBean {
        private String item_id;
        private String item;
        private boolean iselect;

        public String getItem_id() {
            return item_id;
        }

        public String getItem() {
            return item;
        }

        public boolean getIselect() {
            return iselect;
        }

        public void setIselect(boolean iselect) {
            this.iselect = iselect;
        }
    }
}
