/*
 * Holds a region from either of two region services, so an instance fills only the fields its
 * service sends and the rest stay null, or 0 for next. ischeck is the one settable field and holds
 * client-side selection.
 */
package example.com.fristsquare.bean;

/**
 * 地区：id、region_name（Core/RegionApi/getRegionList）；name、adcode、next（PublicApi/getDistrictListGD）
 */
public class ReginoBean {
    private String id;
    private String region_name;
    private String name;
    private String adcode;
    private int next;
    private boolean ischeck;

    public String getId() {
        return id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public String getName() {
        return name;
    }

    public String getAdcode() {
        return adcode;
    }

    public int getNext() {
        return next;
    }

    public boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
