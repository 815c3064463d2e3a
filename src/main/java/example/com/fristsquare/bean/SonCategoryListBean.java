/*
 * One child category row with id, mobile name, image and level, where the level also serves as the
 * row's view type.
 */
package example.com.fristsquare.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 子分类（GoodsCategoryApi/getSonCategoryList）：level 2 为二级分类标题，3 为三级分类格
 */
public class SonCategoryListBean implements MultiItemEntity {
    private String cat_id;
    private String cat_name_mobile;
    private String image;
    private int level;

    @Override
    public int getItemType() {
        // Level 2 or 3 selects the title or grid-cell layout, and a missing level gives type 0.
        return level;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name_mobile() {
        return cat_name_mobile;
    }

    public String getImage() {
        return image;
    }
}
