// Part of stubs/server, the stand-in for the app's HTTP API server, which can't be had.
package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The partner (staff) module: staff login and application, banner, the orders and refunds of the
 * staff's customers, sales statistics, second-level staff, promotion code, rates and password.
 * Tables: staff {staff_id, staff_name (the login, a mobile), password, staff_token, parent_id (the
 * staff who added this one, "0" none), second_rate, third_rate, staff_amount, return_amount,
 * add_time}, staff_applies {apply_id, apply_contacts, apply_mobile, apply_address, apply_desc},
 * staff_banners {content (image url), link_url, title}, staff_customers {staff_id, user_id,
 * register_time}, staff_logs {staff_id, add_time, money, type ("1" goods bought)}; reads users,
 * orders (with goods_info) and refunds.
 */
final class Staff {
    private Staff() {
    }

    static void register(Map<String, StubServer.Api> routes) {
        routes.put("Api/StaffPublicApi/staffLogin", Staff::login);
        routes.put("Api/StaffPublicApi/applyStaff", Staff::apply);
        routes.put("Api/StaffApi/getStaffBanner", c -> {
            staff(c);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : c.store.table("staff_banners")) out.add(Store.pick(b, "content", "link_url", "title"));
            return out;
        });
        routes.put("Api/StaffApi/getOrderList", Staff::orders);
        routes.put("Api/StaffApi/getRefundList", Staff::refunds);
        routes.put("Api/StaffApi/staffSalesStatistic", Staff::statistic);
        routes.put("Api/StaffApi/getSecondStaffList", Staff::secondStaff);
        routes.put("Api/StaffApi/increaseStaff", Staff::increase);
        routes.put("Api/StaffApi/generateStaffCode", c -> {
            Map<String, Object> s = staff(c);
            String link = "http://app.market.example/index.php/Home/Staff/register?code=" + s.get("staff_id");
            return Store.row("link", link, "url", "http://img.mall.example/qrcode/staff_" + s.get("staff_id") + ".png");
        });
        routes.put("Api/StaffApi/getStaffInfo", c -> Store.pick(staff(c), "second_rate", "third_rate"));
        routes.put("Api/StaffApi/modifySecondThirdRate", Staff::rates);
        routes.put("Api/StaffApi/modifyStaffPassword", Staff::password);
        routes.put("Api/StaffApi/staffRelateCustomer", Staff::customers);
        routes.put("Api/StaffApi/getOrderGoodsList", Staff::buyRecord);
    }

    /** The staff that staff_token names. */
    static Map<String, Object> staff(Call c) throws ApiError {
        String token = c.required("staff_token", "请先登录");
        Map<String, Object> s = c.store.find("staff", "staff_token", token);
        if (s == null) throw new ApiError("登录已失效，请重新登录");
        return s;
    }

    static Object login(Call c) throws ApiError {
        String name = c.required("staff_name", "请输入账号");
        String pwd = c.required("password", "请输入密码");
        Map<String, Object> s = c.store.find("staff", "staff_name", name);
        if (s == null || !pwd.equals(s.get("password"))) throw new ApiError("账号或密码错误");
        s.put("staff_token", "staff-" + s.get("staff_id") + "-" + System.nanoTime());
        return Store.pick(s, "staff_token", "second_rate", "third_rate", "staff_amount", "return_amount");
    }

    static Object apply(Call c) throws ApiError {
        String contacts = c.required("apply_contacts", "请填写联系人");
        String mobile = c.required("apply_mobile", "请填写手机号");
        c.store.insert("staff_applies", "apply_id", Store.row("apply_contacts", contacts, "apply_mobile", mobile,
                "apply_address", c.param("apply_address"), "apply_desc", c.param("apply_desc")));
        c.info = "申请已提交，请等待审核";
        return null;
    }

    static List<Map<String, Object>> customerRows(Call c, Map<String, Object> s) {
        return c.store.where("staff_customers", "staff_id", s.get("staff_id"));
    }

    static boolean isCustomer(Call c, Map<String, Object> s, Object userId) {
        for (Map<String, Object> r : customerRows(c, s)) if (String.valueOf(userId).equals(r.get("user_id"))) return true;
        return false;
    }

    static long day(String text, long def) {
        try {
            return new SimpleDateFormat("yyyy-M-d").parse(text).getTime();
        } catch (ParseException e) {
            return def;
        }
    }

    /** Whether the row's add_time is within start_time/end_time (y-M-d, both days in) when sent. */
    static boolean inDates(Call c, Map<String, Object> row) {
        long t = day(Shopping.str(row, "add_time"), 0);
        return t >= day(c.param("start_time"), Long.MIN_VALUE)
                && t < day(c.param("end_time"), Long.MAX_VALUE - 86_400_000L) + 86_400_000L;
    }

    /** The customers' orders, newest first; start_time/end_time (y-M-d) and order_sn narrow them. */
    static List<Map<String, Object>> customerOrders(Call c, Map<String, Object> s) {
        String sn = c.param("order_sn");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : c.store.table("orders")) {
            if (isCustomer(c, s, o.get("user_id")) && Shopping.str(o, "order_sn").contains(sn) && inDates(c, o)) out.add(0, o);
        }
        return out;
    }

    static Object orders(Call c) throws ApiError {
        Map<String, Object> s = staff(c);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : c.page(customerOrders(c, s))) {
            Map<String, Object> u = c.store.find("users", "user_id", o.get("user_id"));
            Map<String, Object> m = Store.pick(o, "order_sn", "order_total_amount", "order_status", "send_status",
                    "total_buy_number", "send_count");
            if ("".equals(m.get("send_status"))) m.put("send_status", "0");
            m.put("user_name", Shopping.str(u, "nickname"));
            m.put("head_pic", Shopping.str(u, "head_pic"));
            m.put("goods_info", goods(o, "goods_img", "goods_name", "price", "total_buy_number", "goods_spec_key"));
            out.add(m);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> goods(Map<String, Object> order, String... fields) {
        List<Map<String, Object>> out = new ArrayList<>();
        Object list = order == null ? null : order.get("goods_info");
        if (list instanceof List) for (Object g : (List<Object>) list) out.add(Store.pick((Map<String, Object>) g, fields));
        return out;
    }

    static Object refunds(Call c) throws ApiError {
        Map<String, Object> s = staff(c);
        List<Map<String, Object>> mine = c.store.select("refunds", r -> isCustomer(c, s, r.get("user_id")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : c.page(mine)) {
            Map<String, Object> u = c.store.find("users", "user_id", r.get("user_id"));
            Map<String, Object> m = Store.pick(r, "refund_state", "refund_type", "receive_state");
            m.put("user_name", Shopping.str(u, "nickname"));
            m.put("head_pic", Shopping.str(u, "head_pic"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : goods(c.store.find("orders", "order_sn", r.get("order_sn")), "goods_img", "goods_name", "price", "goods_spec_key")) {
                g.put("goods_spec_value", g.remove("goods_spec_key"));
                g.put("buy_number", Shopping.str(r, "refund_num"));
                list.add(g);
            }
            m.put("goods_list", list);
            out.add(m);
        }
        return out;
    }

    /**
     * sta.total: the customers' paid orders; sta.own: the staff's own earnings in the log; both, and
     * the log's rows, within start_time/end_time (y-M-d) when sent.
     */
    static Object statistic(Call c) throws ApiError {
        Map<String, Object> s = staff(c);
        double total = 0;
        for (Map<String, Object> o : customerOrders(c, s)) {
            if (Shopping.num(o.get("order_status")) >= 2) total += Shopping.num(o.get("order_total_amount"));
        }
        List<Map<String, Object>> logs = c.store.select("staff_logs", l -> String.valueOf(s.get("staff_id")).equals(l.get("staff_id")) && inDates(c, l));
        double own = 0;
        for (Map<String, Object> l : logs) own += Shopping.num(l.get("money"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> l : c.page(logs)) list.add(Store.pick(l, "add_time", "money", "type"));
        return Store.row("sta", Store.row("total", Shopping.money(total), "own", Shopping.money(own)), "log_list", list);
    }

    static Object secondStaff(Call c) throws ApiError {
        Map<String, Object> s = staff(c);
        List<Map<String, Object>> all = c.store.where("staff", "parent_id", s.get("staff_id"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> x : c.page(all)) {
            Map<String, Object> m = Store.pick(x, "staff_name", "add_time");
            m.put("customer", String.valueOf(customerRows(c, x).size()));
            list.add(m);
        }
        return Store.row("number", String.valueOf(all.size()), "list", list);
    }

    static Object increase(Call c) throws ApiError {
        Map<String, Object> s = staff(c);
        String mobile = c.required("mobile", "请输入手机号");
        String pwd = c.required("password", "请输入密码");
        if (c.store.find("staff", "staff_name", mobile) != null) throw new ApiError("该账号已存在");
        c.store.insert("staff", "staff_id", Store.row("staff_name", mobile, "password", pwd, "staff_token", "",
                "parent_id", s.get("staff_id"), "second_rate", s.get("third_rate"), "third_rate", "0",
                "staff_amount", "0.00", "return_amount", "0.00", "add_time", Shopping.now().substring(0, 10)));
        c.info = "添加成功";
        return null;
    }

    static Object rates(Call c) throws ApiError {
        Map<String, Object> s = staff(c);
        String second = c.required("second_rate", "请输入二级分销比例");
        String third = c.required("third_rate", "请输入三级分销比例");
        if (Shopping.num(second) + Shopping.num(third) > 100) throw new ApiError("分销比例之和不能超过100");
        s.put("second_rate", second);
        s.put("third_rate", third);
        c.info = "修改成功";
        return null;
    }

    static Object password(Call c) throws ApiError {
        Map<String, Object> s = staff(c);
        if (!c.required("password", "请输入原密码").equals(s.get("password"))) throw new ApiError("原密码错误");
        String pwd = c.required("new_password", "请输入新密码");
        if (!pwd.equals(c.param("confirm_password"))) throw new ApiError("两次输入的密码不一致");
        s.put("password", pwd);
        s.put("staff_token", "");
        c.info = "密码修改成功，请重新登录";
        return null;
    }

    static Object customers(Call c) throws ApiError {
        Map<String, Object> s = staff(c);
        List<Map<String, Object>> rows = customerRows(c, s);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : c.page(rows)) {
            Map<String, Object> u = c.store.find("users", "user_id", r.get("user_id"));
            list.add(Store.row("head_pic", Shopping.str(u, "head_pic"), "user_name", Shopping.str(u, "nickname"),
                    "register_time", r.get("register_time"), "mobile", Shopping.str(u, "mobile"), "user_id", r.get("user_id")));
        }
        return Store.row("number", String.valueOf(rows.size()), "list", list);
    }

    /** One customer: who they are, what they paid in all, and each goods line they bought, newest first. */
    static Object buyRecord(Call c) throws ApiError {
        Map<String, Object> s = staff(c);
        String uid = c.required("user_id", "客户不存在");
        Map<String, Object> u = c.store.find("users", "user_id", uid);
        if (u == null || !isCustomer(c, s, uid)) throw new ApiError("该用户不是您的客户");
        double total = 0;
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> o : c.store.where("orders", "user_id", uid)) {
            if (Shopping.num(o.get("order_status")) < 2) continue;
            total += Shopping.num(o.get("order_total_amount"));
            for (Map<String, Object> g : goods(o, "goods_name", "price", "total_buy_number")) {
                lines.add(0, Store.row("add_time", Shopping.str(o, "add_time"), "goods_name", g.get("goods_name"),
                        "total_amount", Shopping.money(Shopping.num(g.get("price")) * Shopping.num(g.get("total_buy_number")))));
            }
        }
        Map<String, Object> info = Store.row("head_pic", Shopping.str(u, "head_pic"), "user_name", Shopping.str(u, "nickname"),
                "register_time", Shopping.str(c.store.find("staff_customers", "user_id", uid), "register_time"),
                "mobile", Shopping.str(u, "mobile"), "total_amount", Shopping.money(total));
        return Store.row("user_info", info, "order", c.page(lines));
    }
}
