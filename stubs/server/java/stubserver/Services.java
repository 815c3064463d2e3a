// Part of stubs/server, the stand-in for the app's HTTP API server, which can't be had.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The service tab: service and demand feeds and details, their categories (table service_categories,
 * type_id 1 本地服务, 2 出租转让, 3 需求, 4 machinery; parent_id 0 is the top level), favourites of
 * services (service_collects), machinery (machines) with its shops' categories, favourites of
 * machines (collect_machines), and the deposit order that places a rental order in machine_orders.
 * The shops, their home, follows and reviews (comments) are Shops'.
 *
 * machine_orders row: id, order_sn, user_id, shop_id, shop_name, order_status ("0" 已取消, "1" 等待付款,
 * "2" 进行中, "3" 待结算, "4" 已完成), pay_state ("1" owes money), add_time, contacts, mobile, address,
 * remark, use_number, deposit_amount, total_amount, paid_amount, remainder_amount, total_count,
 * already_count, is_comment, goodsList [{goods_id, goods_name, goods_img, price, use_number}].
 */
final class Services {
    private Services() {
    }

    static void register(Map<String, StubServer.Api> routes) {
        routes.put("Api/ServiceApi/getCategoryByParentId", Services::categories);
        routes.put("Api/ServiceApi/index", c -> feed(c, "services", "service_img", "service_titile"));
        routes.put("Api/DemandApi/index", c -> feed(c, "demands", "demand_img", "demand_titile"));
        routes.put("Api/ServiceApi/getServiceDetail", c -> detail(c, "services", "service"));
        routes.put("Api/DemandApi/getDemandDetail", c -> detail(c, "demands", "demand"));
        routes.put("Api/ServiceApi/collectService", Services::collectService);
        routes.put("Api/MachineGoodsApi/machineGoodsList", Services::machineList);
        routes.put("Api/MachineGoodsApi/machineGoodsDetail", Services::machineDetail);
        routes.put("Api/MachineGoodsApi/getMachineCat", Services::shopCategories);
        routes.put("Api/MachineGoodsApi/getMachineListByCategory", Services::shopMachines);
        routes.put("Api/ShopApi/MachineShopGoods", c -> machineRows(c.store.where("machines", "shop_id", c.param("shop_id"))));
        routes.put("Api/MachineOrderApi/placeMachineOrder", Services::placeMachineOrder);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static List<Map<String, Object>> pickAll(List<Map<String, Object>> rows, String... fields) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) out.add(Store.pick(r, fields));
        return out;
    }

    /** The token's user id, or "" when there is no (valid) token. */
    static String viewer(Call c) {
        try {
            return c.userId();
        } catch (ApiError e) {
            return "";
        }
    }

    /** ClassActivity's type → type_id is done by the app; the stand-in keeps categories per type_id. */
    static Object categories(Call c) {
        String type = c.param("type_id"), parent = c.param("parent_id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> cat : c.store.select("service_categories",
                r -> parent.equals(r.get("parent_id")) && type.equals(r.get("type_id")))) {
            Map<String, Object> row = Store.pick(cat, "cat_id", "cat_name", "parent_id", "image");
            row.put("third", pickAll(c.store.where("service_categories", "parent_id", cat.get("cat_id")),
                    "parent_id", "image", "cat_name", "cat_id"));
            out.add(row);
        }
        return out;
    }

    /** True when category cat is id or lies under it. */
    static boolean under(Store store, Object cat, String id) {
        for (int depth = 0; cat != null && depth < 5; depth++) {
            if (id.equals(String.valueOf(cat))) return true;
            Map<String, Object> row = store.find("service_categories", "cat_id", cat);
            cat = row == null ? null : row.get("parent_id");
        }
        return false;
    }

    static String first(Object imgs) {
        String s = imgs == null ? "" : String.valueOf(imgs);
        return s.contains(",") ? s.substring(0, s.indexOf(',')) : s;
    }

    /** Service or demand feed: type_id 0 all, category_id its subtree, keyword in the title; newest first. */
    static Object feed(Call c, String table, String img, String title) {
        String type = c.param("type_id"), cat = c.param("category_id"), kw = c.param("keyword");
        List<Map<String, Object>> rows = c.store.select(table, r -> !"0".equals(r.get("status"))
                && (type.isEmpty() || "0".equals(type) || type.equals(r.get("type_id")))
                && (cat.isEmpty() || "null".equals(cat) || under(c.store, r.get("category_id"), cat))
                && String.valueOf(r.get(title)).contains(kw));
        rows.sort(Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("add_time"))).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : c.page(rows)) {
            Map<String, Object> row = Store.pick(r, "id", "mobile", title, "contacts");
            row.put(img, first(r.get(img)));
            out.add(row);
        }
        return out;
    }

    static List<Map<String, Object>> imgs(Object list, Object paths) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (list instanceof List) {
            for (Object o : (List<?>) list) out.add(Store.row("img_path", o instanceof Map ? ((Map<?, ?>) o).get("img_path") : o));
        } else if (paths != null && !String.valueOf(paths).isEmpty()) {
            for (String p : String.valueOf(paths).split(",")) out.add(Store.row("img_path", p));
        }
        return out;
    }

    static Object detail(Call c, String table, String kind) throws ApiError {
        Map<String, Object> r = c.store.find(table, "id", c.required("id", "参数错误"));
        if (r == null) throw new ApiError("信息不存在");
        Map<String, Object> info = Store.pick(r, "id", kind + "_titile", "price_type", "price", "add_time", "contacts",
                "true_address", "address", "mobile", kind + "_desc");
        Map<String, Object> cat = c.store.find("service_categories", "cat_id", r.get("category_id"));
        info.put("cat_name", cat == null ? "" : cat.get("cat_name"));
        String me = viewer(c);
        Map<String, Object> fav = me.isEmpty() ? null : c.store.select("service_collects",
                f -> me.equals(f.get("user_id")) && String.valueOf(r.get("id")).equals(f.get("item_id"))
                        && "1".equals(f.get("type_id"))).stream().findFirst().orElse(null);
        info.put("favorite_id", fav == null ? "0" : fav.get("favorite_id"));
        Map<String, Object> owner = c.store.find("users", "user_id", r.get("user_id"));
        String chat = owner == null ? "" : String.valueOf(owner.get("emchat_username"));
        Object nick = owner == null ? "" : owner.get("nickname");
        return Store.row("img", imgs(r.get("img"), r.get(kind + "_img")), "info", info,
                "emchat", "service".equals(kind) ? Store.row("emchat_username", chat, "nickname", nick)
                        : Store.row("emchat", chat, "nickname", nick));
    }

    /** favorite_id "0": add the favourite; else remove the user's favourite of item_id. */
    static Object collectService(Call c) throws ApiError {
        String me = c.userId(), item = c.required("item_id", "参数错误"), type = c.param("type_id");
        List<Map<String, Object>> mine = c.store.select("service_collects",
                f -> me.equals(f.get("user_id")) && item.equals(f.get("item_id")) && type.equals(f.get("type_id")));
        if ("0".equals(c.param("favorite_id"))) {
            if (mine.isEmpty()) c.store.insert("service_collects", "favorite_id",
                    Store.row("user_id", me, "type_id", type, "item_id", item, "add_time", now()));
            c.info = "收藏成功";
        } else {
            c.store.table("service_collects").removeAll(mine);
            c.info = "取消收藏";
        }
        return null;
    }

    static List<Map<String, Object>> machineRows(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            Map<String, Object> row = Store.pick(r, "id", "goods_name", "deposit_price", "shop_price");
            row.put("goods_img", first(r.get("goods_img")));
            out.add(row);
        }
        return out;
    }

    static double num(Object v) {
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Sorts: sort / add_time / shop_price (desc) / shop_price_asc / sale_num / price_asc / price_desc / collect. */
    static void sort(List<Map<String, Object>> rows, String sort) {
        Comparator<Map<String, Object>> by;
        switch (sort) {
            case "add_time": by = Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("add_time"))).reversed(); break;
            case "shop_price": case "price_desc": by = Comparator.comparingDouble((Map<String, Object> r) -> num(r.get("deposit_price"))).reversed(); break;
            case "shop_price_asc": case "price_asc": by = Comparator.comparingDouble(r -> num(r.get("deposit_price"))); break;
            case "sale_num": by = Comparator.comparingDouble((Map<String, Object> r) -> num(r.get("sale_num"))).reversed(); break;
            case "collect": by = Comparator.comparingDouble((Map<String, Object> r) -> num(r.get("collect_num"))).reversed(); break;
            default: by = Comparator.comparingDouble(r -> num(r.get("sort")));
        }
        rows.sort(by);
    }

    static Object machineList(Call c) {
        String cat = c.param("cat_id"), kw = c.param("keywords");
        String province = c.param("province"), city = c.param("city"), county = c.param("county");
        List<Map<String, Object>> rows = c.store.select("machines", r ->
                (cat.isEmpty() || under(c.store, r.get("cat_id"), cat))
                        && String.valueOf(r.get("goods_name")).contains(kw)
                        && (province.isEmpty() || province.equals(r.get("province")))
                        && (city.isEmpty() || city.equals(r.get("city")))
                        && (county.isEmpty() || county.equals(r.get("county"))));
        sort(rows, c.param("sort"));
        return machineRows(c.page(rows));
    }

    static Object machineDetail(Call c) throws ApiError {
        Map<String, Object> m = c.store.find("machines", "id", c.required("id", "参数错误"));
        if (m == null) throw new ApiError("商品不存在");
        Map<String, Object> out = Store.pick(m, "id", "goods_name", "deposit_price", "shop_id", "add_time", "goods_desc");
        out.put("goods_img", first(m.get("goods_img")));
        out.put("img", imgs(m.get("img"), m.get("goods_img")));
        Map<String, Object> shop = c.store.find("shops", "shop_id", m.get("shop_id"));
        if (shop == null) shop = Store.row();
        out.put("shop_name", shop.get("shop_name"));
        out.put("emchat_username", shop.get("emchat_username"));
        String me = viewer(c);
        out.put("is_favorite", !me.isEmpty() && c.store.select("collect_machines", f -> me.equals(f.get("user_id"))
                && String.valueOf(m.get("id")).equals(f.get("goods_id"))).size() > 0 ? "1" : "0");
        Map<String, Object> info = Store.pick(shop, "user_mobile", "service_count", "shop_name", "address");
        List<Map<String, Object>> comments = c.store.where("comments", "shop_id", m.get("shop_id"));
        info.put("comment_counts", Store.row("commentCount", String.valueOf(comments.size())));
        info.put("comment", pickAll(comments, "content", "head_pic", "user_name", "add_time"));
        out.put("shopInfo", info);
        return out;
    }

    /** The categories that a shop's machines are filed under. */
    static Object shopCategories(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : c.store.where("machines", "shop_id", c.param("shop_id"))) {
            Map<String, Object> cat = c.store.find("service_categories", "cat_id", m.get("cat_id"));
            if (cat != null && out.stream().noneMatch(o -> o.get("cat_id").equals(cat.get("cat_id")))) {
                out.add(Store.pick(cat, "cat_id", "cat_name"));
            }
        }
        return out;
    }

    static Object shopMachines(Call c) {
        String shop = c.param("shop_id"), cat = c.param("cat_id");
        List<Map<String, Object>> rows = c.store.select("machines",
                r -> shop.equals(r.get("shop_id")) && under(c.store, r.get("cat_id"), cat));
        sort(rows, c.param("sort"));
        return machineRows(c.page(rows));
    }

    /** Favourites a machine (collectGoods with item_id "2"): favorite_id "0" adds, else removes. */
    static Object collectMachine(Call c) throws ApiError {
        String me = c.userId(), goods = c.required("goods_id", "参数错误");
        List<Map<String, Object>> mine = c.store.select("collect_machines",
                f -> me.equals(f.get("user_id")) && goods.equals(f.get("goods_id")));
        if ("0".equals(c.param("favorite_id"))) {
            if (mine.isEmpty()) c.store.insert("collect_machines", "id",
                    Store.row("user_id", me, "goods_id", goods, "item_id", "2", "add_time", now()));
            c.info = "收藏成功";
        } else {
            c.store.table("collect_machines").removeAll(mine);
            c.info = "取消收藏";
        }
        return null;
    }

    /** The deposit order: number machines of goods_id at the deposit price; the order waits for payment. */
    static Object placeMachineOrder(Call c) throws ApiError {
        String me = c.userId();
        Map<String, Object> m = c.store.find("machines", "id", c.required("goods_id", "参数错误"));
        if (m == null) throw new ApiError("商品不存在");
        int number = c.intParam("number", 0);
        if (number <= 0) throw new ApiError("请选择数量");
        String contacts = c.required("contacts", "请输入联系人");
        String mobile = c.required("mobile", "请输入联系电话");
        String address = c.required("address", "请输入地址");
        Map<String, Object> shop = c.store.find("shops", "shop_id", m.get("shop_id"));
        String amount = String.format("%.2f", num(m.get("deposit_price")) * number);
        String sn = "M" + System.currentTimeMillis() + c.store.table("machine_orders").size();
        Map<String, Object> order = c.store.insert("machine_orders", "id", Store.row("order_sn", sn, "user_id", me,
                "shop_id", m.get("shop_id"), "shop_name", shop == null ? "" : shop.get("shop_name"),
                "order_status", "1", "pay_state", "1", "add_time", now(), "contacts", contacts, "mobile", mobile,
                "address", address, "remark", c.param("remark"), "use_number", String.valueOf(number),
                "deposit_amount", amount, "total_amount", amount, "paid_amount", "0.00", "remainder_amount", amount,
                "total_count", "0", "already_count", "0", "is_comment", "0",
                "goodsList", new ArrayList<>(List.of(Store.row("goods_id", m.get("id"), "goods_name", m.get("goods_name"),
                        "goods_img", first(m.get("goods_img")), "price", m.get("deposit_price"), "use_number", String.valueOf(number))))));
        c.info = "下单成功";
        return Store.row("id", order.get("id"), "order_sn", sn, "total_amount", amount);
    }
}
