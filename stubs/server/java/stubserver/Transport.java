// Part of stubs/server, the stand-in for the app's HTTP API server, which can't be had.
package stubserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Transport: the user's call-car, sea and land freight demands (tables car_demands, sea_demands,
 * land_demands, written by Publish), carriers' quotes on them, the transport orders that accepting
 * a quote makes, and logistics orders found by the receiver's phone.
 *
 * A demand's state: "0" waiting for quotes, "1" quoted (shown while a stored "0" has open quotes),
 * "2" completed (a quote accepted), "3" cancelled; deleted rows are removed.
 * offers: id, demand_type ("1" car, "2" sea, "3" land), demand_id, state ("0" open, "1" accepted),
 * the carrier (drive_id, driver_name, driver_head_pic, mobile, emchat_username), the vehicle
 * (car_models, license_plate, car_color, car_pic), offer_price, offer_desc, and for sea quotes
 * start_place, loading_time, end_place, arrival_time, ship_number, days.
 * transport_orders: id, order_sn, user_id, order_type_id ("1" car, "2" sea, "3" land), item_id (the
 * demand), offer_id, order_status ("0" cancelled, "1" awaiting payment, "2" completed),
 * real_pay_amount, is_comment, deleted, add_time, the carrier (drive_id, user_name, mobile,
 * emchat_username, nickname) and the trip as shown (start_place, end_place, loading_time,
 * unloading_time, ship_number, day). Paying one (OrderApi/orderPay with its order_sn, from the balance)
 * sets order_status "2"; other order_sns go on to the shop orders' payment. Their reviews go to
 * order_comments (shop_id the drive_id; type_id "2" car, "3" land, "4" sea; imgs, the photos' URLs), read by
 * the carrier's review list and counts.
 * logistic_orders: id, order_sn, company, start_name, end_name, goods_name, receive_name,
 * receive_mobile, status ("1" in transit, "2" completed), add_time.
 */
final class Transport {
    private Transport() {
    }

    static void register(Map<String, StubServer.Api> routes) {
        routes.put("Api/DemandOrderApi/orderList", Transport::orderList);
        routes.put("Api/DemandOrderApi/operateUserOrder", Transport::deleteOrder);
        routes.put("Api/DemandOrderApi/getCarOrderDetail", c -> orderDetail(c, "1"));
        routes.put("Api/DemandOrderApi/getSeaOrderDetail", c -> orderDetail(c, "2"));
        routes.put("Api/DemandOrderApi/getLandOrderDetail", c -> orderDetail(c, "3"));
        routes.put("Api/UserCenterApi/setDriveComment", Transport::comment);
        routes.put("Api/LogisticOrderApi/getLogisticOrderList", Transport::logisticList);
        routes.put("Api/LogisticOrderApi/getLogisticInfo", c -> found(c.store.find("logistic_orders", "id", c.param("id")), "运单不存在"));
        routes.put("Api/DemandCarApi/getDemandCarList", c -> demandList(c, "car_demands", "4", "1"));
        routes.put("Api/DemandLandingApi/getDemandLandingList", c -> demandList(c, "land_demands", "1", "0"));
        routes.put("Api/DemandShippingApi/getDemandShippingList", c -> demandList(c, "sea_demands", "1", "0"));
        routes.put("Api/DemandCarApi/operateDemandCar", c -> operate(c, "car_demands"));
        routes.put("Api/DemandLandingApi/operateLandShippingDemand", c -> operate(c, "land_demands"));
        routes.put("Api/DemandShippingApi/operateSeaShippingDemand", c -> operate(c, "sea_demands"));
        routes.put("Api/DemandCarApi/getDemandCarDetail", Transport::carDetail);
        routes.put("Api/DemandLandingApi/getDemandLandShippingDetail", c -> freightDetail(c, "land_demands"));
        routes.put("Api/DemandShippingApi/getDemandSeaShippingDetail", c -> freightDetail(c, "sea_demands"));
        routes.put("Api/DemandCarApi/getDemandOfferList", Transport::offerList);
        routes.put("Api/DemandOfferApi/demandOfferDetail", Transport::offerDetail);
        routes.put("Api/DemandCarApi/acceptDemandCarOffer", Transport::accept);
        StubServer.Api shopPay = routes.get("Api/OrderApi/orderPay");
        routes.put("Api/OrderApi/orderPay", c -> c.store.find("transport_orders", "order_sn", c.param("order_sn")) == null
                ? shopPay.handle(c) : pay(c));
    }

    private static final String[] TABLES = {"", "car_demands", "sea_demands", "land_demands"};

    static String s(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static Object found(Object o, String info) throws ApiError {
        if (o == null) throw new ApiError(info);
        return o;
    }

    static String[] split(Object joined, String sep) {
        return s(joined).isEmpty() ? new String[0] : s(joined).split(sep, -1);
    }

    static String at(String[] parts, int i) {
        return i < parts.length ? parts[i].trim() : "";
    }

    static String name(Call c, String table, Object id, String field) {
        Map<String, Object> r = c.store.find(table, "id", id);
        return r == null ? "" : s(r.get(field));
    }

    // ---- transport orders ----

    static Object orderList(Call c) throws ApiError {
        String uid = c.userId();
        String status = c.param("order_status");
        String type = c.param("order_type_id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : c.store.where("transport_orders", "user_id", uid)) {
            if ("1".equals(o.get("deleted")) || !type.equals(s(o.get("order_type_id")))) continue;
            if (!status.isEmpty() && !status.equals(s(o.get("order_status")))) continue;
            out.add(0, Store.pick(o, "id", "order_sn", "order_status", "real_pay_amount", "drive_id", "add_time",
                    "start_place", "end_place", "is_comment"));
        }
        return c.page(out);
    }

    static Map<String, Object> myOrder(Call c, String field, String value) throws ApiError {
        Map<String, Object> o = c.store.find("transport_orders", field, value);
        if (o == null || "1".equals(o.get("deleted")) || !c.userId().equals(s(o.get("user_id"))))
            throw new ApiError("订单不存在");
        return o;
    }

    static Object deleteOrder(Call c) throws ApiError {
        Map<String, Object> o = myOrder(c, "id", c.param("order_id"));
        if ("1".equals(o.get("order_status"))) throw new ApiError("待付款订单不能删除");
        o.put("deleted", "1");
        c.info = "删除成功";
        return null;
    }

    /** The order with the trip and goods of the demand it came from. */
    static Object orderDetail(Call c, String type) throws ApiError {
        Map<String, Object> o = myOrder(c, "id", c.param("id"));
        if (!type.equals(o.get("order_type_id"))) throw new ApiError("订单不存在");
        Map<String, Object> d = Store.pick(o, "id", "order_sn", "order_status", "real_pay_amount", "is_comment",
                "add_time", "item_id", "drive_id", "user_name", "mobile", "emchat_username", "nickname", "start_place",
                "end_place", "loading_time", "unloading_time", "ship_number", "day");
        Map<String, Object> dem = c.store.find(TABLES[Integer.parseInt(type)], "id", o.get("item_id"));
        if (dem == null) return d;
        d.put("goods_name", s(dem.get("goods_name")));
        d.put("goods_weight", s(dem.get("goods_weight")));
        d.put("order_remark", s(dem.get("remark")));
        if (type.equals("1")) {
            d.put("type_id", s(dem.get("type_id")));
            d.put("use_time", s(dem.get("use_time")));
            d.put("car_name", name(c, "car_types", dem.get("car_type_id"), "car_name"));
            d.put("start_name", s(dem.get("start_name")));
            d.put("start_address", s(dem.get("start_address")));
            d.put("end_name", at(split(dem.get("end_names"), ","), 0));
            d.put("end_address", at(split(dem.get("end_addrs"), ","), 0));
        } else if (type.equals("3")) {
            d.put("start_address", at(split(dem.get("load_addrs"), ";"), 0));
            d.put("end_address", at(split(dem.get("unload_addrs"), ";"), 0));
            d.put("pickup_name", name(c, "pickup_types", dem.get("pickup_id"), "name"));
        }
        return d;
    }

    /** PayOrderActivity's balance payment (pay_code 4) of a transport order awaiting payment. */
    static Object pay(Call c) throws ApiError {
        Map<String, Object> user = c.user();
        Map<String, Object> o = myOrder(c, "order_sn", c.param("order_sn"));
        if (!"1".equals(o.get("order_status"))) throw new ApiError("该订单已支付");
        if (!c.param("pay_code").equals("4")) throw new ApiError("不支持的支付方式");
        if (s(user.get("pay_password")).isEmpty()) throw new ApiError("未设置支付密码");
        if (!s(user.get("pay_password")).equals(c.param("pay_password"))) throw new ApiError("支付密码错误");
        BigDecimal due = new BigDecimal(s(o.get("real_pay_amount")));
        BigDecimal money = new BigDecimal(s(user.get("user_money")));
        if (money.compareTo(due) < 0) throw new ApiError("余额不足");
        user.put("user_money", money.subtract(due).setScale(2).toPlainString());
        o.put("order_status", "2");
        c.info = "支付成功";
        return null;
    }

    /** A review of the carrier of a completed transport order. */
    static Object comment(Call c) throws ApiError {
        Map<String, Object> o = myOrder(c, "order_sn", c.param("order_sn"));
        if ("1".equals(o.get("is_comment"))) throw new ApiError("订单已评价");
        if (!"2".equals(o.get("order_status"))) throw new ApiError("订单未完成");
        o.put("is_comment", "1");
        c.store.insert("order_comments", "comment_id", Store.row("order_sn", o.get("order_sn"), "shop_id",
                o.get("drive_id"), "user_id", o.get("user_id"), "content", c.param("content"), "service_rank",
                c.param("service_rank"), "type_id", c.param("type_id"), "add_time", now(), "imgs", Orders.photos(c)));
        c.info = "评价成功";
        return null;
    }

    /**
     * The reviews of the carrier (drive_id, or shop_id as the review counts ask) of the type_id asked, as the
     * review lists read them. Land and sea ("3", "4") are one kind: CarDetailsActivity asks "3" for both.
     */
    static List<Map<String, Object>> reviews(Call c) {
        String drive = c.param("drive_id").isEmpty() ? c.param("shop_id") : c.param("drive_id");
        String type = c.param("type_id").replace('4', '3');
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : c.store.where("order_comments", "shop_id", drive)) {
            if (!type.equals(s(r.get("type_id")).replace('4', '3'))) continue;
            Map<String, Object> u = c.store.find("users", "user_id", r.get("user_id"));
            Map<String, Object> m = Store.pick(r, "content", "add_time", "imgs");
            m.put("rank", s(r.get("service_rank")));
            m.put("user_name", u == null ? "" : s(u.get("nickname")));
            m.put("head_pic", u == null ? "" : s(u.get("head_pic")));
            out.add(m);
        }
        return out;
    }

    static Object logisticList(Call c) throws ApiError {
        String mobile = c.required("mobile", "请输入手机号");
        String status = c.param("status");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : c.store.where("logistic_orders", "receive_mobile", mobile)) {
            if (status.isEmpty() || status.equals("0") || status.equals(s(o.get("status")))) out.add(0, o);
        }
        return c.page(out);
    }

    // ---- demands ----

    static List<Map<String, Object>> openOffers(Call c, String type, Object demandId) {
        return c.store.select("offers", r -> type.equals(r.get("demand_type"))
                && s(demandId).equals(r.get("demand_id")) && "0".equals(r.get("state")));
    }

    static String typeOf(String table) {
        for (int i = 1; i < TABLES.length; i++) if (TABLES[i].equals(table)) return String.valueOf(i);
        return "";
    }

    static String state(Call c, String table, Map<String, Object> d) {
        String st = s(d.get("state"));
        return st.equals("0") && !openOffers(c, typeOf(table), d.get("id")).isEmpty() ? "1" : st;
    }

    /** The user's demands, newest first; "all" and "active" are the list's own type codes. */
    static Object demandList(Call c, String table, String all, String active) throws ApiError {
        String uid = c.userId();
        String type = c.param("type");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : c.store.where(table, "user_id", uid)) {
            String st = state(c, table, d);
            if (!type.equals(all) && !(type.equals(active) ? st.matches("[01]") : st.equals(type))) continue;
            String end = table.equals("car_demands") ? at(split(d.get("end_names"), ","), 0) : s(d.get("end_name"));
            out.add(0, Store.row("id", d.get("id"), "state", st, "add_time", s(d.get("add_time")),
                    "start_name", s(d.get("start_name")), "end_name", end));
        }
        return c.page(out);
    }

    static Map<String, Object> myDemand(Call c, String table, Object id) throws ApiError {
        Map<String, Object> d = c.store.find(table, "id", id);
        if (d == null || !c.userId().equals(s(d.get("user_id")))) throw new ApiError("需求不存在");
        return d;
    }

    /** type 1 cancels a waiting or quoted demand, 2 deletes a completed or cancelled one, 3 restores a cancelled one. */
    static Object operate(Call c, String table) throws ApiError {
        Map<String, Object> d = myDemand(c, table, c.param("id"));
        String st = s(d.get("state"));
        switch (c.param("type")) {
            case "1":
                if (!st.equals("0")) throw new ApiError("该需求不能取消");
                d.put("state", "3");
                c.info = "取消成功";
                break;
            case "2":
                if (!st.matches("[23]")) throw new ApiError("该需求不能删除");
                c.store.table(table).remove(d);
                c.info = "删除成功";
                break;
            case "3":
                if (!st.equals("3")) throw new ApiError("该需求不能恢复");
                d.put("state", "0");
                c.info = "恢复成功";
                break;
            default:
                throw new ApiError("参数错误");
        }
        return null;
    }

    static Object carDetail(Call c) throws ApiError {
        Map<String, Object> d = myDemand(c, "car_demands", c.param("id"));
        Map<String, Object> car = c.store.find("car_types", "id", d.get("car_type_id"));
        Map<String, Object> r = Store.pick(car == null ? Store.row() : car, "car_name", "car_img", "load", "capacity", "volume");
        r.putAll(Store.pick(d, "id", "contacts", "mobile", "goods_name", "goods_weight", "remark", "is_invoice",
                "use_time", "start_name", "start_address", "additional_demand"));
        r.put("address", s(d.get("start_address")));
        r.put("name", name(c, "goods_types", d.get("goods_type"), "name"));
        List<Map<String, Object>> ends = new ArrayList<>();
        String[] names = split(d.get("end_names"), ","), addrs = split(d.get("end_addrs"), ",");
        for (int i = 0; i < names.length; i++) ends.add(Store.row("end_name", at(names, i), "end_address", at(addrs, i)));
        r.put("end_address", ends);
        r.put("state", state(c, "car_demands", d));
        return r;
    }

    static List<Map<String, Object>> people(Map<String, Object> d, String prefix) {
        String[] n = split(d.get(prefix + "users"), ";"), m = split(d.get(prefix + "phones"), ";"), a = split(d.get(prefix + "addrs"), ";");
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < n.length; i++)
            out.add(Store.row("loading_name", at(n, i), "loading_mobile", at(m, i), "loading_address", at(a, i)));
        return out;
    }

    /** A land or sea demand as the detail screens read it. */
    static Object freightDetail(Call c, String table) throws ApiError {
        Map<String, Object> d = myDemand(c, table, c.param("id"));
        Map<String, Object> r = Store.pick(d, "id", "start_name", "end_name", "contacts", "mobile", "address",
                "goods_name", "goods_weight", "goods_volume", "goods_value", "is_invoice", "remark", "use_num",
                "loading_time", "additional_demand");
        List<Map<String, Object>> load = people(d, "load_"), unload = people(d, "unload_");
        r.put("goods_loading", load);
        r.put("loading_number", String.valueOf(load.size()));
        r.put("goods_unloading", unload);
        r.put("unloading_number", String.valueOf(unload.size()));
        r.put("start_address", load.isEmpty() ? "" : load.get(0).get("loading_address"));
        r.put("end_address", unload.isEmpty() ? "" : unload.get(0).get("loading_address"));
        r.put("goods_type", name(c, "goods_types", d.get("goods_type"), "name"));
        List<Map<String, Object>> images = new ArrayList<>();
        for (String img : split(d.get("images"), ",")) images.add(Store.row("img_path", img));
        r.put("shipping_image", images);
        r.put("state", state(c, table, d));
        if (table.equals("land_demands")) {
            r.put("pickup_id", name(c, "pickup_types", d.get("pickup_id"), "name"));
            r.put("distribution_id", name(c, "distribution_types", d.get("distribution_id"), "name"));
        } else {
            Map<String, Object> box = c.store.find("containers", "id", d.get("sea_type_id"));
            if (box != null) r.putAll(Store.pick(box, "car_name", "car_img", "load", "capacity", "volume"));
            r.put("distribution_id", name(c, "arrival_types", d.get("distribution_id"), "name"));
            r.put("unloading_time", "");
            Map<String, Object> to = unload.isEmpty() ? Store.row() : unload.get(0);
            r.put("receive_name", s(to.get("loading_name")));
            r.put("receive_mobile", s(to.get("loading_mobile")));
            r.put("receive_address", s(to.get("loading_address")));
        }
        return r;
    }

    // ---- quotes ----

    static Object offerList(Call c) throws ApiError {
        String type = c.param("type");
        if (!type.matches("[123]")) throw new ApiError("参数错误");
        Map<String, Object> d = myDemand(c, TABLES[Integer.parseInt(type)], c.param("id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : openOffers(c, type, d.get("id")))
            out.add(Store.pick(o, "id", "drive_id", "driver_name", "driver_head_pic", "car_models", "license_plate",
                    "offer_price", "offer_desc", "mobile"));
        return c.page(out);
    }

    static Map<String, Object> myOffer(Call c) throws ApiError {
        Map<String, Object> o = c.store.find("offers", "id", c.param("id"));
        if (o == null) throw new ApiError("报价不存在");
        myDemand(c, TABLES[Integer.parseInt(s(o.get("demand_type")))], o.get("demand_id"));
        return o;
    }

    static Object offerDetail(Call c) throws ApiError {
        Map<String, Object> o = myOffer(c);
        Map<String, Object> r = Store.pick(o, "id", "drive_id", "mobile", "offer_price", "offer_desc", "car_models",
                "license_plate", "car_color", "car_pic", "start_place", "loading_time", "end_place", "arrival_time",
                "ship_number", "days");
        r.put("user_name", s(o.get("driver_name")));
        r.put("head_pic", s(o.get("driver_head_pic")));
        return r;
    }

    /** Accepting a quote completes the demand and makes a transport order awaiting payment. */
    static Object accept(Call c) throws ApiError {
        Map<String, Object> o = myOffer(c);
        String type = s(o.get("demand_type"));
        Map<String, Object> d = myDemand(c, TABLES[Integer.parseInt(type)], o.get("demand_id"));
        if (!"0".equals(o.get("state")) || !"0".equals(d.get("state"))) throw new ApiError("该需求已结束，不能接受报价");
        o.put("state", "1");
        d.put("state", "2");
        String end = type.equals("1") ? at(split(d.get("end_names"), ","), 0) : s(d.get("end_name"));
        String start = s(o.get("start_place")).isEmpty() ? s(d.get("start_name")) : s(o.get("start_place"));
        Map<String, Object> order = Store.row("order_sn", "T" + System.currentTimeMillis(), "user_id", d.get("user_id"),
                "order_type_id", type, "item_id", d.get("id"), "offer_id", o.get("id"), "order_status", "1",
                "real_pay_amount", s(o.get("offer_price")), "is_comment", "0", "deleted", "0", "add_time", now(),
                "drive_id", s(o.get("drive_id")), "user_name", s(o.get("driver_name")), "mobile", s(o.get("mobile")),
                "emchat_username", s(o.get("emchat_username")), "nickname", s(o.get("driver_name")),
                "start_place", start, "end_place", s(o.get("end_place")).isEmpty() ? end : s(o.get("end_place")),
                "loading_time", s(o.get("loading_time")), "unloading_time", s(o.get("arrival_time")),
                "ship_number", s(o.get("ship_number")), "day", s(o.get("days")));
        c.store.insert("transport_orders", "id", order);
        c.info = "接受报价成功";
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
