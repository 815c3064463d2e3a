// Part of stubs/server, the stand-in for the app's HTTP API server, which can't be had.
package stubserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The Me tab and shop orders: counts, order lists and state changes, details, refunds, reviews,
 * logistics, cash on delivery, order notices and label printing.
 * Tables: orders (one shop's order: order_sn, user_id, shop_id, shop_name, order_status 0 cancelled,
 * 1 unpaid, 2 to ship, 3 shipped, 4 done; order_type "1" cash on delivery; amounts; is_comment, deleted, express_name/express_code; goods_info, its goods as checkout writes them:
 * goods_id, goods_img, goods_name, price, total_buy_number, goods_spec_key, spec_list, plus
 * order_goods_id, allow_return, order_return_status),
 * refunds, express_traces, pushes, couriers; reviews go to Shopping's comments (with order_sn, type_id and
 * the photos' URLs as imgs); transport_orders for a carrier's name;
 * machine_orders and car_demands (Needs, Transport) for the rental and call-car badges' counts.
 */
final class Orders {
    private static final String UC = "Api/UserCenterApi/";

    private Orders() {
    }

    static void register(Map<String, StubServer.Api> routes) {
        routes.put(UC + "getUserInfo", Orders::userInfo);
        routes.put(UC + "getOrderStatusCount", Orders::statusCount);
        routes.put(UC + "getOrderList", Orders::orderList);
        routes.put(UC + "chanageOrderStatus", Orders::changeStatus);
        routes.put(UC + "getOrderDetail", Orders::detail);
        routes.put(UC + "getRefundPrice", Orders::refundPrice);
        routes.put(UC + "setOrderRefund", Orders::setRefund);
        routes.put(UC + "setOrderComment", Orders::comment);
        routes.put("Api/ShopApi/getDriveInfo", Orders::driveInfo);
        routes.put(UC + "getExpressTraces", Orders::traces);
        routes.put(UC + "getAllRefundList", Orders::refundList);
        routes.put(UC + "goBackRefundOrder", Orders::cancelRefund);
        routes.put(UC + "getRefundInfo", Orders::refundInfo);
        routes.put(UC + "delRefundOrder", Orders::deleteRefund);
        routes.put(UC + "getPlatformDrive", c -> {
            c.user();
            return c.store.table("couriers");
        });
        routes.put(UC + "setExpressSn", Orders::expressSn);
        routes.put(UC + "getUserCodInfo", Orders::codInfo);
        routes.put(UC + "getPush", c -> c.page(c.store.where("pushes", "user_id", c.userId())));
        routes.put(UC + "changePushState", Orders::pushRead);
        routes.put("Api/OrderApi/printOrder", Orders::print);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static BigDecimal money(Object v) {
        try {
            return new BigDecimal(String.valueOf(v));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String s(Object v) {
        return v == null ? "" : String.valueOf(v);
    }

    /** The user's orders that are not deleted. */
    static List<Map<String, Object>> mine(Call c) throws ApiError {
        String uid = c.userId();
        return c.store.select("orders", o -> uid.equals(s(o.get("user_id"))) && !"1".equals(s(o.get("deleted"))));
    }

    /** The order's goods, each with an order_goods_id, allow_return and order_return_status. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> goods(Map<String, Object> o) {
        Object list = o.get("goods_info");
        if (!(list instanceof List)) return new ArrayList<>();
        List<Map<String, Object>> goods = (List<Map<String, Object>>) list;
        for (int i = 0; i < goods.size(); i++) {
            Map<String, Object> g = goods.get(i);
            g.putIfAbsent("order_goods_id", s(o.get("order_sn")) + "-" + (i + 1));
            g.putIfAbsent("allow_return", s(o.get("order_status")).matches("[234]") ? "1" : "0");
            g.putIfAbsent("order_return_status", "0");
        }
        return goods;
    }

    static Map<String, Object> order(Call c) throws ApiError {
        String sn = c.required("order_sn", "订单不存在");
        for (Map<String, Object> o : mine(c)) {
            if (sn.equals(s(o.get("order_sn")))) return o;
        }
        throw new ApiError("订单不存在");
    }

    static Object userInfo(Call c) throws ApiError {
        Map<String, Object> u = c.user();
        String uid = s(u.get("user_id"));
        BigDecimal payable = BigDecimal.ZERO;
        for (Map<String, Object> o : mine(c)) {
            if ("1".equals(o.get("order_type")) && !"0".equals(o.get("order_status"))
                    && !"1".equals(o.get("cod_paid"))) payable = payable.add(money(o.get("real_pay_amount")));
        }
        Map<String, Object> m = Store.pick(u, "nickname", "head_pic", "user_level", "user_money", "total_income",
                "points", "register_time", "white_money", "white_used_money", "credit", "audit_status");
        m.put("payable_amount", payable.setScale(2).toString());
        m.put("pay_password", s(u.get("pay_password")).isEmpty() ? 0 : 1);
        m.put("favorite_num", String.valueOf(c.store.where("collect_goods", "user_id", uid).size()));
        m.put("favorite_shop_num", String.valueOf(c.store.where("shop_collects", "user_id", uid).size()));
        m.put("user_browse_num", String.valueOf(c.store.where("footprint", "user_id", uid).size()));
        return m;
    }

    static Object statusCount(Call c) throws ApiError {
        int[] n = new int[6];
        for (Map<String, Object> o : mine(c)) {
            String st = s(o.get("order_status"));
            if (st.equals("4") && !"1".equals(s(o.get("is_comment")))) n[4]++;
            else if (st.matches("[123]")) n[Integer.parseInt(st)]++;
        }
        String uid = c.userId();
        int refunding = c.store.select("refunds", r -> uid.equals(s(r.get("user_id")))
                && s(r.get("refund_state")).matches("1|2|10")).size();
        // Rental orders still open (awaiting payment, running, awaiting settlement); call-car demands in force.
        int rentals = c.store.select("machine_orders", o -> uid.equals(s(o.get("user_id")))
                && s(o.get("order_status")).matches("[123]")).size();
        int demands = c.store.select("car_demands", d -> uid.equals(s(d.get("user_id"))) && "0".equals(s(d.get("state")))).size();
        return Store.row("status_1", n[1], "status_2", n[2], "status_3", n[3], "status_4", String.valueOf(n[4]),
                "status_5", refunding, "status_6", String.valueOf(rentals), "status_7", String.valueOf(demands));
    }

    static Map<String, Object> listRow(Call c, Map<String, Object> o) {
        Map<String, Object> m = Store.pick(o, "order_status", "order_sn", "shop_id", "shop_name", "add_time",
                "order_total_amount", "total_buy_number", "real_pay_amount", "reduce_amount", "total_amount",
                "express_amount", "white_pay_amount", "order_shop_type", "send_status", "send_count", "is_comment");
        m.put("is_evaluation", "1".equals(s(o.get("is_comment"))) ? "1" : "0");
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> g : goods(o)) {
            Map<String, Object> r = Store.pick(g, "goods_img", "goods_name", "price", "total_buy_number");
            r.put("goods_spec_key", s(g.get("spec_list")));
            r.put("refund_msg", refundMsg(s(g.get("order_return_status"))));
            goods.add(r);
        }
        m.put("goods_info", goods);
        return m;
    }

    static String refundMsg(String st) {
        return st.equals("1") ? "退款中" : st.equals("2") ? "退款完成" : "";
    }

    static Object orderList(Call c) throws ApiError {
        String st = c.param("order_status");
        boolean toReview = "1".equals(c.param("is_comment"));
        String type = c.param("order_type");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : mine(c)) {
            if (!st.isEmpty() && !st.equals(s(o.get("order_status")))) continue;
            if (toReview && !("4".equals(s(o.get("order_status"))) && !"1".equals(s(o.get("is_comment"))))) continue;
            if (!type.isEmpty() && !type.equals(s(o.get("order_type")))) continue;
            rows.add(o);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) out.add(listRow(c, rows.get(i)));
        return c.page(out);
    }

    static Object changeStatus(Call c) throws ApiError {
        Map<String, Object> o = order(c);
        String st = s(o.get("order_status"));
        switch (c.param("order_status")) {
            case "0":
                if (!st.equals("1")) throw new ApiError("订单不能取消");
                o.put("order_status", "0");
                c.info = "订单已取消";
                break;
            case "4":
                if (!st.equals("3")) throw new ApiError("订单不能确认收货");
                o.put("order_status", "4");
                c.info = "已确认收货";
                break;
            case "100":
                if (!st.equals("0") && !st.equals("4")) throw new ApiError("订单不能删除");
                o.put("deleted", "1");
                c.info = "删除成功";
                break;
            case "101":
                if (!st.equals("2")) throw new ApiError("订单不能提醒发货");
                o.put("remind", "1");
                c.info = "已提醒卖家发货";
                break;
            default:
                throw new ApiError("参数错误");
        }
        return null;
    }

    static Object detail(Call c) throws ApiError {
        Map<String, Object> o = order(c);
        Map<String, Object> m = Store.pick(o, "consignee", "address", "mobile", "shop_name", "remark", "shop_id",
                "send_status", "real_pay_amount", "total_buy_number", "total_amount", "express_amount",
                "white_pay_amount", "reduce_amount", "order_sn", "add_time", "order_status");
        m.put("need_pay_amount", s(o.get("real_pay_amount")));
        m.put("is_comment", s(o.get("is_comment")));
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> g : goods(o)) {
            Map<String, Object> r = Store.pick(g, "order_return_status", "goods_id", "order_goods_id", "goods_img",
                    "goods_name", "price", "allow_return", "total_buy_number", "spec_list");
            r.put("order_sn", s(o.get("order_sn")));
            r.put("return_amount", money(g.get("price")).multiply(money(g.get("total_buy_number"))).toString());
            goods.add(r);
        }
        m.put("order_goods", goods);
        return m;
    }

    static Map<String, Object> orderGoods(Call c) throws ApiError {
        Map<String, Object> o = order(c);
        for (Map<String, Object> g : goods(o)) {
            if (c.param("order_goods_id").equals(s(g.get("order_goods_id")))) return g;
        }
        throw new ApiError("商品不存在");
    }

    static int refundNum(Call c, Map<String, Object> g) throws ApiError {
        int n = c.intParam("refund_num", 0);
        if (n < 1 || n > money(g.get("total_buy_number")).intValue()) throw new ApiError("退款数量不正确");
        return n;
    }

    static Object refundPrice(Call c) throws ApiError {
        Map<String, Object> g = orderGoods(c);
        return Store.row("all_amount", money(g.get("price")).multiply(new BigDecimal(refundNum(c, g))).toString());
    }

    static Object setRefund(Call c) throws ApiError {
        Map<String, Object> o = order(c);
        Map<String, Object> g = orderGoods(c);
        int n = refundNum(c, g);
        if (!"1".equals(s(g.get("allow_return"))) || s(g.get("order_return_status")).matches("1|2"))
            throw new ApiError("该商品不能申请退款");
        BigDecimal max = money(g.get("price")).multiply(new BigDecimal(n));
        BigDecimal amount = money(c.param("refund_amount"));
        if (amount.signum() <= 0 || amount.compareTo(max) > 0) throw new ApiError("退款金额不正确");
        List<String> images = new ArrayList<>();
        for (int i = 0; c.params.containsKey("images[" + i + "]"); i++) images.add(c.param("images[" + i + "]"));
        c.store.insert("refunds", "refund_id", Store.row("order_sn", o.get("order_sn"), "order_goods_id",
                g.get("order_goods_id"), "user_id", o.get("user_id"), "shop_name", o.get("shop_name"),
                "shop_mobile", s(o.get("shop_mobile")), "emchat_username", s(o.get("shop_emchat")),
                "refund_type", c.param("refund_type"), "refund_state", "1", "receive_state", "0",
                "refund_order_type", "1".equals(c.param("refund_type")) ? "0" : "1",
                "refund_pay_type", s(o.get("order_type")), "refund_num", String.valueOf(n),
                "amount", amount.toString(), "reason", c.param("reason"), "description", c.param("description"),
                "images", images, "add_time", now()));
        g.put("order_return_status", "1");
        c.info = "申请成功";
        return new ArrayList<>();
    }

    static Object comment(Call c) throws ApiError {
        // type_id "5": a rental order (machine_orders, see Needs).
        Map<String, Object> o = "5".equals(c.param("type_id")) ? Needs.myOrder(c, "order_sn", c.required("order_sn", "订单不存在")) : order(c);
        if ("1".equals(s(o.get("is_comment")))) throw new ApiError("订单已评价");
        if (!"4".equals(s(o.get("order_status")))) throw new ApiError("订单未完成");
        o.put("is_comment", "1");
        // The review lists read comments: a shop order's review stands under each of its goods, a rental one under its shop.
        Map<String, Object> u = c.user();
        List<String> imgs = photos(c);
        List<Map<String, Object>> lines = "5".equals(c.param("type_id")) ? List.of(Store.row("goods_id", "")) : goods(o);
        for (Map<String, Object> g : lines) {
            c.store.insert("comments", "comment_id", Store.row("order_sn", o.get("order_sn"), "goods_id", s(g.get("goods_id")),
                    "shop_id", s(o.get("shop_id")), "user_name", s(u.get("nickname")), "head_pic", s(u.get("head_pic")),
                    "content", c.param("content"), "rank", c.param("rank"), "express_rank", c.param("express_rank"),
                    "service_rank", c.param("service_rank"), "type_id", c.param("type_id"), "add_time", now(),
                    "review", "", "imgs", imgs));
        }
        c.info = "评价成功";
        return null;
    }

    /** The served URLs of the photos posted as photo[0], photo[1]…, in order. */
    static List<String> photos(Call c) {
        List<String> urls = new ArrayList<>();
        for (String u : Publish.files(c, "photo").split(",")) if (!u.isEmpty()) urls.add(u);
        return urls;
    }

    static Object traces(Call c) throws ApiError {
        // Any logged-in user: the partner's order list opens this screen with the device's shopper token.
        c.user();
        Map<String, Object> o = c.store.find("orders", "order_sn", c.required("order_sn", "订单不存在"));
        if (o == null) throw new ApiError("订单不存在");
        if (s(o.get("express_code")).isEmpty()) throw new ApiError("暂无物流信息");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : c.store.where("express_traces", "order_sn", o.get("order_sn")))
            list.add(0, Store.pick(t, "acceptStation", "acceptTime"));
        return Store.row("state", "4".equals(s(o.get("order_status"))) ? "3" : list.isEmpty() ? "1" : "2",
                "express_name", s(o.get("express_name")), "express_code", s(o.get("express_code")), "traces", list);
    }

    static Object refundList(Call c) throws ApiError {
        String uid = c.userId();
        boolean open = "1".equals(c.param("refund_state"));
        String pay = c.param("refund_pay_type");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : c.store.where("refunds", "user_id", uid)) {
            if (open != s(r.get("refund_state")).matches("1|2|10")) continue;
            if (!pay.isEmpty() && !pay.equals(s(r.get("refund_pay_type")))) continue;
            Map<String, Object> m = Store.pick(r, "order_sn", "order_goods_id", "refund_state", "refund_order_type",
                    "refund_id", "refund_type", "receive_state", "shop_name");
            Map<String, Object> g = refundGoods(c, r);
            m.put("goods_count", s(r.get("refund_num")));
            m.put("real_pay_amount", s(r.get("amount")));
            List<Map<String, Object>> goods = new ArrayList<>();
            if (g != null) {
                Map<String, Object> x = Store.pick(g, "goods_img", "goods_name", "price");
                x.put("buy_number", s(r.get("refund_num")));
                x.put("goods_spec_value", s(g.get("spec_list")));
                goods.add(x);
            }
            m.put("goods_list", goods);
            out.add(0, m);
        }
        return c.page(out);
    }

    /** The goods of the order that the refund names. */
    static Map<String, Object> refundGoods(Call c, Map<String, Object> r) {
        Map<String, Object> o = c.store.find("orders", "order_sn", r.get("order_sn"));
        if (o == null) return null;
        for (Map<String, Object> g : goods(o)) {
            if (s(r.get("order_goods_id")).equals(s(g.get("order_goods_id")))) return g;
        }
        return null;
    }

    static Map<String, Object> refund(Call c) throws ApiError {
        String uid = c.userId();
        String sn = c.required("order_sn", "参数不正确");
        String og = c.param("order_goods_id");
        String id = c.param("refund_id");
        for (Map<String, Object> r : c.store.where("refunds", "user_id", uid)) {
            if (sn.equals(s(r.get("order_sn"))) && (og.isEmpty() || og.equals(s(r.get("order_goods_id"))))
                    && (id.isEmpty() || id.equals(s(r.get("refund_id"))))) return r;
        }
        throw new ApiError("退款单不存在");
    }

    static Object cancelRefund(Call c) throws ApiError {
        Map<String, Object> r = refund(c);
        if (!"1".equals(s(r.get("refund_state")))) throw new ApiError("不能撤销");
        r.put("refund_state", "0");
        Map<String, Object> g = refundGoods(c, r);
        if (g != null) g.put("order_return_status", "0");
        c.info = "撤销成功";
        return new ArrayList<>();
    }

    static Object deleteRefund(Call c) throws ApiError {
        Map<String, Object> r = refund(c);
        if (s(r.get("refund_state")).matches("1|2")) throw new ApiError("退款进行中，不能删除");
        c.store.table("refunds").remove(r);
        c.info = "删除成功";
        return new ArrayList<>();
    }

    /** A carrier's name and picture, from the transport orders, else the quotes (offers), that name it. */
    static Object driveInfo(Call c) throws ApiError {
        String id = c.required("drive_id", "参数不正确");
        Map<String, Object> o = c.store.find("transport_orders", "drive_id", id);
        Map<String, Object> q = c.store.find("offers", "drive_id", id);
        if (o == null && q != null) return Store.row("drive_name", s(q.get("driver_name")), "head_pic", s(q.get("driver_head_pic")));
        if (o == null) throw new ApiError("司机不存在");
        return Store.row("drive_name", s(o.get("user_name")), "head_pic", s(o.get("head_pic")));
    }

    static Object refundInfo(Call c) throws ApiError {
        Map<String, Object> r = refund(c);
        Map<String, Object> m = Store.pick(r, "refund_order_type", "refund_id", "shop_name", "add_time", "reason",
                "description", "refund_type", "amount", "shop_mobile", "refund_state", "images");
        String st = s(r.get("refund_state"));
        m.put("shop_state", st.equals("1") ? "等待卖家确认" : st.equals("2") ? "等待买家发货" : st.equals("10")
                ? "等待卖家收货" : st.equals("3") ? "卖家拒绝" : st.equals("4") ? "退款成功" : "已撤销");
        m.put("emchat", Store.row("emchat_username", s(r.get("emchat_username")), "nickname", s(r.get("shop_name"))));
        return m;
    }

    static Object expressSn(Call c) throws ApiError {
        Map<String, Object> r = refund(c);
        if (!"2".equals(s(r.get("refund_state")))) throw new ApiError("当前不能发货");
        String code = c.required("express_code", "请输入快递单号");
        Map<String, Object> courier = c.store.find("couriers", "express_id", c.param("express_id"));
        r.put("express_name", courier != null ? courier.get("name") : c.param("express_id"));
        r.put("express_code", code);
        r.put("refund_state", "10");
        c.info = "提交成功";
        return new ArrayList<>();
    }

    static Object codInfo(Call c) throws ApiError {
        BigDecimal all = BigDecimal.ZERO, wait = BigDecimal.ZERO, done = BigDecimal.ZERO;
        int waitNum = 0;
        int[] n = new int[5];
        for (Map<String, Object> o : mine(c)) {
            if (!"1".equals(s(o.get("order_type")))) continue;
            String st = s(o.get("order_status"));
            if (st.equals("0")) continue;
            BigDecimal v = money(o.get("real_pay_amount"));
            all = all.add(v);
            if ("1".equals(s(o.get("cod_paid")))) done = done.add(v);
            else {
                wait = wait.add(v);
                waitNum++;
            }
            if (st.equals("4") && !"1".equals(s(o.get("is_comment")))) n[4]++;
            else if (st.matches("[123]")) n[Integer.parseInt(st)]++;
        }
        String uid = c.userId();
        int refunding = c.store.select("refunds", r -> uid.equals(s(r.get("user_id")))
                && "1".equals(s(r.get("refund_pay_type"))) && s(r.get("refund_state")).matches("1|2|10")).size();
        return Store.row("all_pay", all.setScale(2).toString(), "wait_pay", wait.setScale(2).toString(),
                "completed_pay", done.setScale(2).toString(), "wait_pay_num", waitNum, "order_wait_pay", n[1],
                "order_wait_delivery", n[2], "order_wait_get", n[3], "order_wait_comment", n[4],
                "order_wait_refund", refunding);
    }

    static Object pushRead(Call c) throws ApiError {
        Map<String, Object> p = c.store.find("pushes", "id", c.required("id", "参数不正确"));
        if (p == null || !c.userId().equals(s(p.get("user_id")))) throw new ApiError("消息不存在");
        p.put("state", "1");
        return new ArrayList<>();
    }

    static Object print(Call c) throws ApiError {
        String st = c.param("order_status");
        String sn = c.param("order_sn");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : mine(c)) {
            if (!sn.isEmpty() ? !sn.equals(s(o.get("order_sn"))) : !st.equals(s(o.get("order_status")))) continue;
            Map<String, Object> m = Store.pick(o, "shop_name", "order_sn");
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : goods(o)) {
                BigDecimal total = money(g.get("price")).multiply(money(g.get("total_buy_number")));
                goods.add(Store.row("goods_name", s(g.get("goods_name")), "goods_spec_value", s(g.get("spec_list")),
                        "buy_number", s(g.get("total_buy_number")), "shop_price", s(g.get("price")), "goods_cost",
                        total.toString(), "first_freight", s(o.get("express_amount")), "total_amount",
                        s(o.get("real_pay_amount"))));
            }
            m.put("goods_info", goods);
            out.add(m);
        }
        if (out.isEmpty()) throw new ApiError("没有可打印的订单");
        return out;
    }
}
