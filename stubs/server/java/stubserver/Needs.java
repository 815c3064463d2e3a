// Part of stubs/server, the stand-in for the app's HTTP API server, which can't be had.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The owner's side of published demands and services (tables demands, services, with
 * service_categories for the category names), and the rental orders (machine_orders, written by
 * the machine deposit order) with their installment periods (machine_periods: id, order_id,
 * add_time, deposit_amount, is_sure "0"/"1") and payments (machine_pays: id, order_id, pay_time,
 * pay_money). Demand and service status: "1" active, "0" cancelled.
 */
final class Needs {
    private Needs() {
    }

    static void register(Map<String, StubServer.Api> routes) {
        routes.put("Api/DemandApi/getDemandList", c -> mine(c, "demands", "demand"));
        routes.put("Api/ServiceApi/getServiceList", c -> mine(c, "services", "service"));
        routes.put("Api/DemandApi/operateDemand", c -> operate(c, "demands", "需求"));
        routes.put("Api/ServiceApi/operateService", c -> operate(c, "services", "服务"));
        routes.put("Api/DemandApi/getOwnerDemandDetail", c -> ownerDetail(c, "demands", "demand"));
        routes.put("Api/ServiceApi/getOwnerServiceDetail", c -> ownerDetail(c, "services", "service"));
        routes.put("Api/MachineOrderApi/machineOrderList", Needs::orderList);
        routes.put("Api/MachineOrderApi/machineOrderDetail", Needs::orderDetail);
        routes.put("Api/MachineOrderApi/cancelMachineOrder", Needs::cancelOrder);
        routes.put("Api/MachineOrderApi/deletemachineOrder", Needs::deleteOrder);
        routes.put("Api/MachineOrderApi/machineOrderPay", Needs::pay);
        routes.put("Api/UserCenterApi/machineOrderPeriodList", c -> c.page(
                rows(c.store.where("machine_periods", "order_id", myOrder(c, "id", c.param("order_sn")).get("id")),
                        "id", "add_time", "deposit_amount", "is_sure")));
        routes.put("Api/UserCenterApi/sureMachinePeriod", Needs::surePeriod);
        routes.put("Api/UserCenterApi/machineOrderPayList", c -> c.page(
                rows(c.store.where("machine_pays", "order_id", myOrder(c, "id", c.param("order_id")).get("id")),
                        "pay_time", "pay_money")));
    }

    static String s(Object v) {
        return v == null ? "" : String.valueOf(v);
    }

    static List<Map<String, Object>> rows(List<Map<String, Object>> rows, String... fields) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) out.add(Store.pick(r, fields));
        return out;
    }

    static String catName(Call c, Map<String, Object> row) {
        String id = s(row.get(row.containsKey("category_id") ? "category_id" : "cat_id"));
        Map<String, Object> cat = c.store.find("service_categories", "cat_id", id);
        return cat == null ? "" : s(cat.get("cat_name"));
    }

    /** The user's demands or services, newest first; type 2 all, 1 active, 0 cancelled. */
    static Object mine(Call c, String table, String prefix) throws ApiError {
        String me = c.userId();
        String type = c.param("type");
        List<Map<String, Object>> rows = c.store.select(table, r -> me.equals(s(r.get("user_id")))
                && (type.equals("2") || type.equals(s(r.get("status")))));
        rows.sort(Comparator.comparing((Map<String, Object> r) -> s(r.get("add_time"))).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : c.page(rows)) {
            Map<String, Object> o = Store.pick(r, "id", "add_time", prefix + "_titile", "price_type", "price", "status");
            o.put("type_string", catName(c, r));
            o.put(prefix + "_img", s(r.get(prefix + "_img")).split(",")[0]);
            out.add(o);
        }
        return out;
    }

    static Map<String, Object> mineRow(Call c, String table) throws ApiError {
        Map<String, Object> r = c.store.find(table, "id", c.required("id", "参数错误"));
        if (r == null || !c.userId().equals(s(r.get("user_id")))) throw new ApiError("信息不存在");
        return r;
    }

    /** type 1 cancels, 2 restores, 3 deletes. */
    static Object operate(Call c, String table, String what) throws ApiError {
        Map<String, Object> r = mineRow(c, table);
        switch (c.param("type")) {
            case "1":
                r.put("status", "0");
                c.info = "取消成功";
                break;
            case "2":
                r.put("status", "1");
                c.info = "恢复成功";
                break;
            case "3":
                c.store.table(table).remove(r);
                c.info = "删除成功";
                break;
            default:
                throw new ApiError("操作类型错误");
        }
        return null;
    }

    /** The owner's detail: the row with its category and the images as img[].img_path. */
    static Object ownerDetail(Call c, String table, String prefix) throws ApiError {
        Map<String, Object> r = mineRow(c, table);
        Map<String, Object> o = new java.util.LinkedHashMap<>(r);
        if (r.containsKey("category_id")) o.put("cat_id", s(r.get("category_id")));
        o.put("cat_name", catName(c, r));
        List<Object> img = new ArrayList<>();
        for (String p : s(r.get(prefix + "_img")).split(",")) if (!p.isEmpty()) img.add(Store.row("img_path", p));
        o.put("img", img);
        return o;
    }

    static Map<String, Object> myOrder(Call c, String field, String value) throws ApiError {
        Map<String, Object> o = c.store.find("machine_orders", field, value);
        if (o == null || !c.userId().equals(s(o.get("user_id")))) throw new ApiError("订单不存在");
        return o;
    }

    /** The user's rental orders, newest first; order_status filters when sent. */
    static Object orderList(Call c) throws ApiError {
        String me = c.userId();
        String status = c.param("order_status");
        List<Map<String, Object>> rows = c.store.select("machine_orders", r -> me.equals(s(r.get("user_id")))
                && (status.isEmpty() || status.equals(s(r.get("order_status")))));
        rows.sort(Comparator.comparing((Map<String, Object> r) -> s(r.get("add_time"))).reversed());
        return rows(c.page(rows), "id", "order_sn", "order_status", "pay_state", "remainder_amount", "shop_id",
                "shop_name", "is_comment", "use_number", "total_amount", "goodsList");
    }

    static Object orderDetail(Call c) throws ApiError {
        Map<String, Object> o = myOrder(c, "id", c.required("order_id", "参数错误"));
        Map<String, Object> shop = c.store.find("shops", "shop_id", s(o.get("shop_id")));
        return Store.row("orderInfo", Store.pick(o, "id", "order_sn", "order_status", "pay_state", "shop_id",
                        "shop_name", "add_time", "address", "contacts", "mobile", "is_comment", "use_number",
                        "deposit_amount", "remainder_amount", "paid_amount", "total_count", "total_amount",
                        "already_count", "remark"),
                "shopInfo", Store.pick(shop == null ? Store.row() : shop, "emchat_username", "nickname"),
                "goodsList", o.get("goodsList"));
    }

    static Object cancelOrder(Call c) throws ApiError {
        Map<String, Object> o = myOrder(c, "id", c.required("id", "参数错误"));
        if (!"1".equals(s(o.get("order_status")))) throw new ApiError("该订单不能取消");
        o.put("order_status", "0");
        o.put("pay_state", "0");
        c.info = "取消成功";
        return null;
    }

    static Object deleteOrder(Call c) throws ApiError {
        Map<String, Object> o = myOrder(c, "id", c.required("id", "参数错误"));
        String st = s(o.get("order_status"));
        if (!st.equals("0") && !st.equals("4")) throw new ApiError("该订单不能删除");
        c.store.table("machine_orders").remove(o);
        c.info = "删除成功";
        return null;
    }

    /** Confirming a period bills its amount to the order: it is then due. */
    static Object surePeriod(Call c) throws ApiError {
        Map<String, Object> o = myOrder(c, "id", c.param("order_sn"));
        Map<String, Object> p = c.store.find("machine_periods", "id", c.required("id", "参数错误"));
        if (p == null || !s(o.get("id")).equals(s(p.get("order_id")))) throw new ApiError("记录不存在");
        if ("1".equals(s(p.get("is_sure")))) throw new ApiError("已确认");
        p.put("is_sure", "1");
        double amount = Shopping.num(p.get("deposit_amount"));
        o.put("total_count", String.valueOf(Integer.parseInt(s(o.get("total_count"))) + 1));
        o.put("total_amount", Shopping.money(Shopping.num(o.get("total_amount")) + amount));
        o.put("remainder_amount", Shopping.money(Shopping.num(o.get("remainder_amount")) + amount));
        o.put("pay_state", "1");
        c.info = "确认成功";
        return null;
    }

    /**
     * Pays what the order owes (remainder_amount): a waiting order then runs, one awaiting
     * settlement is done. Balance (4) is settled here; WeChat (2) and Alipay (1) only get their
     * order info and leave the order unpaid.
     */
    static Object pay(Call c) throws ApiError {
        Map<String, Object> user = c.user();
        Map<String, Object> o = myOrder(c, "order_sn", c.required("order_sn", "订单不存在"));
        String st = s(o.get("order_status"));
        double due = Shopping.num(o.get("remainder_amount"));
        if (!"1".equals(s(o.get("pay_state"))) || due <= 0 || st.equals("0") || st.equals("4"))
            throw new ApiError("该订单无需支付");
        String code = c.param("pay_code");
        String sn = s(o.get("order_sn"));
        if (code.equals("2")) {
            // These are the seven fields WeChat's app payment expects, but none comes from WeChat.
            // There is no prepay order behind prepayid, appid and partnerid are fixed words, and
            // sign is a Java string hash rather than a signature made over the fields with the
            // merchant key. Nothing is charged and the order stays unpaid.
            return Store.row("appid", "wx-stub", "noncestr", Long.toHexString(sn.hashCode()), "package", "Sign=WXPay",
                    "partnerid", "stub", "prepayid", "prepay" + sn, "sign", Integer.toHexString((sn + due).hashCode()),
                    "timestamp", System.currentTimeMillis() / 1000);
        }
        // An Alipay app-payment order string also carries app_id and method, with the order's
        // details inside biz_content and an RSA signature. This one holds only the order number,
        // the amount and a fixed subject, unsigned, so no Alipay payment can be started from it.
        if (code.equals("1")) return "out_trade_no=" + sn + "&total_amount=" + Shopping.money(due) + "&subject=order";
        if (!code.equals("4")) throw new ApiError("不支持的支付方式");
        if (s(user.get("pay_password")).isEmpty()) throw new ApiError("未设置支付密码");
        if (!s(user.get("pay_password")).equals(c.param("pay_password"))) throw new ApiError("支付密码错误");
        if (Shopping.num(user.get("user_money")) < due) throw new ApiError("余额不足");
        user.put("user_money", Shopping.money(Shopping.num(user.get("user_money")) - due));
        o.put("paid_amount", Shopping.money(Shopping.num(o.get("paid_amount")) + due));
        o.put("already_count", String.valueOf(Integer.parseInt(s(o.get("already_count"))) + 1));
        o.put("remainder_amount", "0.00");
        o.put("pay_state", "0");
        if (st.equals("1")) o.put("order_status", "2");
        if (st.equals("3")) o.put("order_status", "4");
        c.store.insert("machine_pays", "id", Store.row("order_id", o.get("id"), "pay_time", Shopping.now(),
                "pay_money", Shopping.money(due)));
        c.info = "支付成功";
        return null;
    }
}
