package example.com.fristsquare.bean;

/** 地区 */
public class ReginoBean {
    private String id;
    private String region_name;

    public String getId() {
        return id;
    }

    public String getRegion_name() {
        return region_name;
    }

}
