/*
 * Holds one category with its id, name, parent id and a nested list of child categories of type
 * ThirdBean, which also carries an image. Both classes expose getters only.
 */
package example.com.fristsquare.ui.servicefragment;

import java.util.List;

/** 二级分类，third 为其三级分类 */
public class ClassBean {
    private String cat_id;
    private String cat_name;
    private String parent_id;
    /**
     * This list stays null if it is never filled, so iterate over it only after a null check.
     */
    private List<ThirdBean> third;

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getParent_id() {
        return parent_id;
    }

    public List<ThirdBean> getThird() {
        return third;
    }

    /**
     * Declared static, so it can be created without a ClassBean instance.
     */
    public static class ThirdBean {
        private String parent_id;
        private String image;
        private String cat_name;
        private String cat_id;

        public String getParent_id() {
            return parent_id;
        }

        public String getImage() {
            return image;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getCat_id() {
            return cat_id;
        }

    }
}
