/*
 * Holds the option lists for publishing a logistics request. Pickup, distribution, goods type and
 * arrival options all extend OptionBean, so they share id, name and a local selection state.
 * Containers are a separate type with size and load details and no selection state. Every list is
 * null when absent from the data.
 */
package example.com.fristsquare.ui.servicefragment.pubserivce;

import java.util.List;

/**
 * 物流发布的选项（Api/DemandShippingApi/index）：取件方式、配送方式、货物类型、到达方式、集装箱
 */
public class LogisticsMoreBean {
    private List<PickupListBean> pickup_list;
    private List<DistributionListBean> distribution_list;
    private List<GoodsTypeListBean> goods_type_list;
    private List<ArrivalTypeListBean> arrival_type_list;
    private List<ContainerListBean> container_list;

    public List<PickupListBean> getPickup_list() {
        return pickup_list;
    }

    public List<DistributionListBean> getDistribution_list() {
        return distribution_list;
    }

    public List<GoodsTypeListBean> getGoods_type_list() {
        return goods_type_list;
    }

    public List<ArrivalTypeListBean> getArrival_type_list() {
        return arrival_type_list;
    }

    public List<ContainerListBean> getContainer_list() {
        return container_list;
    }

    /** 一个选项：id、名称；state 只在本地标记选中（1） */
    public static class OptionBean {
        private String id;
        private String name;
        private int state;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getState() {
            return state;
        }

        /**
         * The only setter, so selection is the one thing that changes locally.
         */
        public void setState(int state) {
            this.state = state;
        }
    }

    /**
     * These four subclasses add nothing; they exist as distinct types for each list.
     */
    public static class PickupListBean extends OptionBean {
    }

    public static class DistributionListBean extends OptionBean {
    }

    public static class GoodsTypeListBean extends OptionBean {
    }

    public static class ArrivalTypeListBean extends OptionBean {
    }

    /** 集装箱：名称、图片、载重、容量、体积 */
    public static class ContainerListBean {
        private String id;
        private String car_name;
        private String car_img;
        /**
         * load, capacity and volume are kept as strings, as sent.
         */
        private String load;
        private String capacity;
        private String volume;

        public String getId() {
            return id;
        }

        public String getCar_name() {
            return car_name;
        }

        public String getCar_img() {
            return car_img;
        }

        public String getLoad() {
            return load;
        }

        public String getCapacity() {
            return capacity;
        }

        public String getVolume() {
            return volume;
        }
    }
}
