/*
 * Holds the call-vehicle options: a list of car types and a list of goods types. Values are only
 * read through getters, except the local selection mark on goods types.
 */
package example.com.fristsquare.bean;

import java.util.List;

/**
 * 呼车的选项（Api/DemandCarApi/index）：车型和货物类型
 */
public class CallVehicleBean {
    /**
     * Neither list is given a default, so each stays null until filled.
     */
    private List<CarListBean> car_list;
    private List<GoodsTypeListBean> goods_type_list;

    public List<CarListBean> getCar_list() {
        return car_list;
    }

    public List<GoodsTypeListBean> getGoods_type_list() {
        return goods_type_list;
    }

    /** 车型：名称、图片、载重、容量、体积 */
    public static class CarListBean {
        private String id;
        private String car_name;
        private String car_img;
        /**
         * load, capacity and volume are kept as the strings received, with no units added and no
         * parsing here.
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

    /** 货物类型；state 只在本地标记选中（1） */
    public static class GoodsTypeListBean {
        private String id;
        private String name;
        /**
         * state is an int that starts at 0, meaning not selected; setState(1) marks an entry.
         */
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

        public void setState(int state) {
            this.state = state;
        }
    }
}
