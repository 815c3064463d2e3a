/*
 * Mirrors the order-confirmation answer as a three-level tree: order-wide totals and the delivery
 * address at the top, one GoodsListBeanX per shop in goods_list, and one GoodsListBean per item
 * inside each shop. Every amount, count and id is a String, so callers parse before calculating.
 * The only setter is GoodsListBeanX.setMessage, which makes the per-shop remark the one value the
 * client writes into this object.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo.suborders;

import java.util.List;

/**
 * cartConfirm / buyNowConfirm's answer: address, goods per shop (message is the user's remark),
 * totals and the credit available.
 */
public class SubmitOrdersBean {
    private AddrInfoBean addr_info;
    /**
     * Counts and amounts below are kept as the server's strings; nothing here adds them up or
     * checks them against goods_list.
     */
    private String total_goods_num;
    private String total_goods_amount;
    private String total_amount;
    private String total_express;
    private String reduce_amount;
    /**
     * The credit flag is a String, not a boolean, so callers compare its text rather than test it
     * directly.
     */
    private String is_use_credit;
    private String debt_amount;
    private List<GoodsListBeanX> goods_list;

    public AddrInfoBean getAddr_info() {
        return addr_info;
    }

    public String getTotal_goods_num() {
        return total_goods_num;
    }

    public String getTotal_goods_amount() {
        return total_goods_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getTotal_express() {
        return total_express;
    }

    public String getReduce_amount() {
        return reduce_amount;
    }

    public String getIs_use_credit() {
        return is_use_credit;
    }

    public String getDebt_amount() {
        return debt_amount;
    }

    public List<GoodsListBeanX> getGoods_list() {
        return goods_list;
    }

    public static class AddrInfoBean {
        private String address_id;
        private String consignee;
        private String address;
        private String mobile;

        public String getAddress_id() {
            return address_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getAddress() {
            return address;
        }

        public String getMobile() {
            return mobile;
        }
    }

    /**
     * One shop's block with its own express charge, the remark and its items; the X suffix only
     * keeps this class apart from the nested item class GoodsListBean, whose list also uses the
     * name goods_list.
     */
    public static class GoodsListBeanX {
        private String shop_id;
        private String shop_name;
        private String shop_express;
        private String message;
        private List<GoodsListBean> goods_list;

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_express() {
            return shop_express;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Writes the remark into this shop's block in place; the change lives only in this object.
         */
        public void setMessage(String message) {
            this.message = message;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {
            /**
             * One line item; all eight fields, including price, buy_number and goods_total_amount,
             * stay Strings exactly as sent.
             */
            private String cart_id;
            private String goods_id;
            private String goods_img;
            private String goods_name;
            private String price;
            private String goods_spec;
            private String buy_number;
            private String goods_total_amount;

            public String getCart_id() {
                return cart_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getPrice() {
                return price;
            }

            public String getGoods_spec() {
                return goods_spec;
            }

            public String getBuy_number() {
                return buy_number;
            }

            public String getGoods_total_amount() {
                return goods_total_amount;
            }
        }
    }
}
