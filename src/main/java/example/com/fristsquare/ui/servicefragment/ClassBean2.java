/*
 * Flattens the two category levels into one list of rows for a multi-type adapter. getItemType
 * tells the adapter which layout a row uses, and the setters let callers build rows from ClassBean
 * data.
 */
package example.com.fristsquare.ui.servicefragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** 右侧分类列表的一行：1 为二级分类标题，2 为三级分类 */
public class ClassBean2 implements MultiItemEntity {
    /**
     * If never set, this reads as 0, which is neither of the two kinds named above, so set it for
     * each row built.
     */
    private int itemType;
    private String cat_id;
    private String cat_name;
    private String parent_id;
    private String image;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
