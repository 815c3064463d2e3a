/*
 * A region option for the pickerview wheel, built through its four-argument constructor and shown
 * by name.
 */
package example.com.fristsquare.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 地区选择器的一项
 */
public class ProvinceBean implements IPickerViewData {
    private long id;
    private String name;
    private String description;
    private String others;

    public ProvinceBean(long id, String name, String description, String others) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.others = others;
    }

    public long getId() {
        return id;
    }

    /**
     * The picker shows this text, so each row displays name; description and others have no
     * getters and are not read in this class.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
