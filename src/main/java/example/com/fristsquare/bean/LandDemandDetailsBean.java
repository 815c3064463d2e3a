/*
 * Data holder for one goods shipping record: goods description, start and end places, contacts,
 * invoice and state codes, and lists of images, loading stops and unloading stops held in three
 * static nested classes. Every field has a plain getter and setter with no validation, copying or
 * derived values. Most scalars are Strings even where the sample shows numbers, while the two stop
 * counts are ints.
 */
package example.com.fristsquare.bean;

import java.util.List;

public class LandDemandDetailsBean {

    /**
     * shipping_image : [{"img_path":" /Uploads/picture/1075867d5c8cab0e47.png"},{"img_path":" /Uploads/picture/041575867d5d04d449.png"}]
     * goods_value : 1500
     * id : 4
     * goods_type : 2
     * goods_weight : 50
     * goods_volume : 15都方圆
     * start_name : 城南
     * start_address : 五五街
     * start_area_id : 4
     * end_address : 出轨
     * end_area_id : 3
     * end_name : 城南
     * pickup_id : 4201
     * distribution_id : 4173
     * contacts : 这
     * address : 出轨
     * goods_name : 这
     * additional_demand : 放放放烦烦烦
     * is_invoice : 1
     * remark : 放放放烦烦烦
     * state : 1
     * loading_number : 1
     * unloading_number : 2
     * goods_loading : [{"loading_name":"都是","loading_address":"岁的","num":"5","goods_type_id":"1"}]
     * goods_unloading : [{"loading_name":"都是","loading_address":"岁的","num":"5","goods_type_id":"1"},{"loading_name":"发放","loading_address":"发发顺丰","num":"6","goods_type_id":"1"}]
     */

    private String goods_value;
    /**
     * id and the other identifier fields are Strings, so comparisons need equals rather than ==,
     * and any numeric use needs parsing.
     */
    private String id;
    private String goods_type;
    private String goods_weight;
    /**
     * goods_volume is free text; the sample mixes digits with words, so parsing it as a number can
     * fail.
     */
    private String goods_volume;
    private String start_name;
    private String start_address;
    /**
     * start_area_id and end_area_id are kept as Strings next to the start and end names and
     * addresses; nothing here maps an id to a name.
     */
    private String start_area_id;
    private String end_address;
    private String end_area_id;
    private String end_name;
    private String pickup_id;
    private String distribution_id;
    private String contacts;
    /**
     * The sample above has no mobile, so this field stays null when the source omits it.
     */
    private String mobile;
    private String address;
    private String goods_name;
    private String additional_demand;
    /**
     * is_invoice and state are String codes, shown as 1 in the sample; the bean neither defines
     * nor checks their allowed values.
     */
    private String is_invoice;
    private String remark;
    private String state;
    /**
     * loading_number and unloading_number are ints that default to 0 when unset. The sample shows
     * them equal to the list sizes (1 and 2), but nothing here keeps them in step with
     * goods_loading and goods_unloading, so loops should use the list size.
     */
    private int loading_number;
    private int unloading_number;
    /**
     * The lists default to null, not empty, so callers must null-check before iterating.
     */
    private List<Shipping_image> shipping_image;
    private List<GoodsLoadingBean> goods_loading;
    private List<GoodsUnloadingBean> goods_unloading;

    /**
     * Getters return the stored list itself, so changes made by the caller show up in this bean.
     */
    public List<Shipping_image> getShipping_image() {
        return shipping_image;
    }

    /**
     * Setters keep the caller's list reference rather than a copy.
     */
    public void setShipping_image(List<Shipping_image> shipping_image) {
        this.shipping_image = shipping_image;
    }

    /**
     * goods_value is a String although the sample shows a plain number, so arithmetic needs a
     * parse step that throws NumberFormatException on bad text.
     */
    public String getGoods_value() {
        return goods_value;
    }

    public void setGoods_value(String goods_value) {
        this.goods_value = goods_value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getGoods_weight() {
        return goods_weight;
    }

    public void setGoods_weight(String goods_weight) {
        this.goods_weight = goods_weight;
    }

    public String getGoods_volume() {
        return goods_volume;
    }

    public void setGoods_volume(String goods_volume) {
        this.goods_volume = goods_volume;
    }

    public String getStart_name() {
        return start_name;
    }

    public void setStart_name(String start_name) {
        this.start_name = start_name;
    }

    public String getStart_address() {
        return start_address;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public String getStart_area_id() {
        return start_area_id;
    }

    public void setStart_area_id(String start_area_id) {
        this.start_area_id = start_area_id;
    }

    public String getEnd_address() {
        return end_address;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
    }

    public String getEnd_area_id() {
        return end_area_id;
    }

    public void setEnd_area_id(String end_area_id) {
        this.end_area_id = end_area_id;
    }

    public String getEnd_name() {
        return end_name;
    }

    public void setEnd_name(String end_name) {
        this.end_name = end_name;
    }

    public String getPickup_id() {
        return pickup_id;
    }

    public void setPickup_id(String pickup_id) {
        this.pickup_id = pickup_id;
    }

    public String getDistribution_id() {
        return distribution_id;
    }

    public void setDistribution_id(String distribution_id) {
        this.distribution_id = distribution_id;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getAdditional_demand() {
        return additional_demand;
    }

    public void setAdditional_demand(String additional_demand) {
        this.additional_demand = additional_demand;
    }

    public String getIs_invoice() {
        return is_invoice;
    }

    public void setIs_invoice(String is_invoice) {
        this.is_invoice = is_invoice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getLoading_number() {
        return loading_number;
    }

    public void setLoading_number(int loading_number) {
        this.loading_number = loading_number;
    }

    public int getUnloading_number() {
        return unloading_number;
    }

    public void setUnloading_number(int unloading_number) {
        this.unloading_number = unloading_number;
    }

    public List<GoodsLoadingBean> getGoods_loading() {
        return goods_loading;
    }

    public void setGoods_loading(List<GoodsLoadingBean> goods_loading) {
        this.goods_loading = goods_loading;
    }

    public List<GoodsUnloadingBean> getGoods_unloading() {
        return goods_unloading;
    }

    public void setGoods_unloading(List<GoodsUnloadingBean> goods_unloading) {
        this.goods_unloading = goods_unloading;
    }

    /**
     * Declared static, so instances need no enclosing LandDemandDetailsBean and can be created on
     * their own.
     */
    public static class Shipping_image {
        /**
         * img_path :  /Uploads/picture/1075867d5c8cab0e47.png
         */

        private String img_path;

        /**
         * Returns the path exactly as stored, with no trimming and no base URL added. The sample
         * value is relative and starts with a space.
         */
        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }
    }

    /**
     * One loading stop: contact name and mobile, address, quantity and goods type id, all stored
     * as Strings.
     */
    public static class GoodsLoadingBean {
        /**
         * loading_name : 都是
         * loading_address : 岁的
         * num : 5
         * goods_type_id : 1
         */

        private String loading_name;
        /**
         * The sample has no loading_mobile, so it reads as null when absent.
         */
        private String loading_mobile;
        private String loading_address;
        /**
         * num is a String, so totals across stops need each value parsed first.
         */
        private String num;
        private String goods_type_id;

        public String getLoading_name() {
            return loading_name;
        }

        public void setLoading_name(String loading_name) {
            this.loading_name = loading_name;
        }

        public String getLoading_mobile() {
            return loading_mobile;
        }

        public void setLoading_mobile(String loading_mobile) {
            this.loading_mobile = loading_mobile;
        }

        public String getLoading_address() {
            return loading_address;
        }

        public void setLoading_address(String loading_address) {
            this.loading_address = loading_address;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getGoods_type_id() {
            return goods_type_id;
        }

        public void setGoods_type_id(String goods_type_id) {
            this.goods_type_id = goods_type_id;
        }
    }

    /**
     * Unloading stop with exactly the same fields as GoodsLoadingBean, loading_ prefixes included.
     * It is a separate type, so the two lists cannot be assigned to each other.
     */
    public static class GoodsUnloadingBean {
        /**
         * loading_name : 都是
         * loading_address : 岁的
         * num : 5
         * goods_type_id : 1
         */

        private String loading_name;
        /**
         * As in the loading class, the sample has no loading_mobile.
         */
        private String loading_mobile;
        private String loading_address;
        /**
         * num and goods_type_id are Strings here too, as in the loading class.
         */
        private String num;
        private String goods_type_id;

        public String getLoading_name() {
            return loading_name;
        }

        public void setLoading_name(String loading_name) {
            this.loading_name = loading_name;
        }

        public String getLoading_mobile() {
            return loading_mobile;
        }

        public void setLoading_mobile(String loading_mobile) {
            this.loading_mobile = loading_mobile;
        }

        public String getLoading_address() {
            return loading_address;
        }

        public void setLoading_address(String loading_address) {
            this.loading_address = loading_address;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getGoods_type_id() {
            return goods_type_id;
        }

        public void setGoods_type_id(String goods_type_id) {
            this.goods_type_id = goods_type_id;
        }
    }
}
