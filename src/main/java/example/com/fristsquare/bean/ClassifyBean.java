/*
 * Holds a top-level goods category, together with a local selection flag.
 */
package example.com.fristsquare.bean;

/**
 * 商品分类（一级），iselect 为左侧列表的选中状态
 */
public class ClassifyBean {
    private String cat_id;
    private String cat_name;
    private String cat_name_mobile;
    /**
     * iselect starts false, so no category is highlighted until setIselect(true) is called.
     */
    private boolean iselect;

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getCat_name_mobile() {
        return cat_name_mobile;
    }

    public boolean getIselect() {
        return iselect;
    }

    public void setIselect(boolean iselect) {
        this.iselect = iselect;
    }
}
