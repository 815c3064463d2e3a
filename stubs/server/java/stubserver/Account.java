// Part of stubs/server, the stand-in for the app's HTTP API server, which can't be had.
package stubserver;

import static stubserver.Shopping.money;
import static stubserver.Shopping.num;
import static stubserver.Shopping.now;
import static stubserver.Shopping.str;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's account (balance log, bank cards, repaying the credit used), addresses and the region
 * picker, favourites of goods, services and shops, the footprint and substitute payments.
 * Tables: balance_logs {log_id, user_id, change_desc, change_sign, change_money, user_money,
 * add_time}; bank_cards {id, user_id, real_name, bank_name, bank_num, bank_info, mobile};
 * users + white_money (credit limit), white_used_money (owed; credit_money is what is left);
 * addresses, collect_goods, footprint (Shopping); collect_machines, service_collects, services,
 * machines, shop_collects (the service and shop pages); regions {id, parent_id, region_name,
 * level}; substitutes {id, user_id, user_name (the order's owner), payer_id, payer_name, order_sn,
 * pay_money, add_time, status "1" paid}, written when a user pays another's order (Shopping).
 */
final class Account {
    private Account() {
    }

    static void register(Map<String, StubServer.Api> routes) {
        String uc = "Api/UserCenterApi/";
        routes.put(uc + "getBalanceDetails", Account::balanceDetails);
        routes.put("Api/ShopCenterApi/getUserBankCardList", c -> c.store.where("bank_cards", "user_id", c.userId()));
        routes.put("Api/ShopCenterApi/delUserBankCard", Account::delBankCard);
        routes.put("Api/ShopCenterApi/withdrawCard", Account::addBankCard);
        routes.put(uc + "repayment", Account::repayment);
        routes.put(uc + "makeAddressDefault", Account::defaultAddress);
        routes.put(uc + "delAddress", Account::delAddress);
        routes.put(uc + "addEditAddress", Account::addEditAddress);
        routes.put("Api/PublicApi/getDistrictListGD", Account::districts);
        routes.put(uc + "getFavoriteGoodsList", Account::favoriteGoods);
        routes.put(uc + "cancelGoodsFavorite", Account::cancelGoods);
        routes.put("Api/ServiceApi/collectedServiceList", Account::favoriteServices);
        routes.put("Api/ServiceApi/cancelCollectedServices", c -> cancel(c, "service_collects", "favorite_id"));
        routes.put(uc + "getFavoriteShopList", Account::favoriteShops);
        routes.put(uc + "cancelShopFavorite", c -> cancel(c, "shop_collects", "id"));
        routes.put(uc + "getBrowseList", Account::browseList);
        routes.put(uc + "delUserBrowse", Account::delBrowse);
        routes.put(uc + "getSubstituteList", Account::substitutes);
    }

    /** Adds a line to the user's balance log; the user's user_money is already the new balance. */
    static void log(Store s, Map<String, Object> user, String desc, String sign, double amount) {
        s.insert("balance_logs", "log_id", Store.row("user_id", user.get("user_id"), "change_desc", desc,
                "change_sign", sign, "change_money", money(amount), "user_money", str(user, "user_money"), "add_time", now()));
    }

    /** type 0 all, 1 income (+), 2 expense (-); newest first, 10 lines a page, grouped by day. */
    private static Object balanceDetails(Call c) throws ApiError {
        String me = c.userId();
        int type = c.intParam("type", 0);
        List<Map<String, Object>> rows = c.store.select("balance_logs", r -> me.equals(str(r, "user_id"))
                && (type == 0 || (type == 1) == "+".equals(str(r, "change_sign"))));
        rows.sort(Comparator.comparing((Map<String, Object> r) -> str(r, "add_time")).reversed());
        Map<String, List<Object>> days = new LinkedHashMap<>();
        for (Map<String, Object> r : c.page(rows)) {
            days.computeIfAbsent(str(r, "add_time").substring(0, 10), k -> new ArrayList<>())
                    .add(Store.pick(r, "change_desc", "change_sign", "change_money", "user_money"));
        }
        List<Object> out = new ArrayList<>();
        days.forEach((day, list) -> out.add(Store.row("date", day, "log_list", list)));
        return out;
    }

    private static Object delBankCard(Call c) throws ApiError {
        Map<String, Object> card = c.store.find("bank_cards", "id", c.required("id", "银行卡不存在"));
        if (card == null || !c.userId().equals(str(card, "user_id"))) throw new ApiError("银行卡不存在");
        c.store.table("bank_cards").remove(card);
        c.info = "删除成功";
        return null;
    }

    private static Object addBankCard(Call c) throws ApiError {
        String me = c.userId();
        String name = c.required("real_name", "请输入持卡人姓名");
        String num = c.required("bank_num", "请输入银行卡号");
        String bank = c.required("bank_name", "请输入开户银行");
        if (!num.matches("\\d{12,19}")) throw new ApiError("银行卡号格式不正确");
        c.store.insert("bank_cards", "id", Store.row("user_id", me, "real_name", name, "bank_name", bank,
                "bank_num", num, "bank_info", c.param("bank_info"), "mobile", c.param("mobile")));
        c.info = "添加成功";
        return null;
    }

    /** Repays credit used: pay_code 4 from the balance (pay password), 1 Alipay, 2 WeChat (left unpaid). */
    private static Object repayment(Call c) throws ApiError {
        Map<String, Object> user = c.user();
        double amount = num(c.required("repayment_money", "请输入还款金额"));
        double owed = num(user.get("white_used_money"));
        if (amount <= 0) throw new ApiError("请输入还款金额");
        if (amount > owed + 0.001) throw new ApiError("还款金额不能大于待还金额");
        String code = c.param("pay_code");
        if (code.equals("4")) {
            // users.pay_password is the pay password, "" when none is set (see Accounts).
            if (str(user, "pay_password").isEmpty()) throw new ApiError("未设置支付密码");
            if (!str(user, "pay_password").equals(c.param("pay_password"))) throw new ApiError("支付密码错误");
            if (num(user.get("user_money")) < amount) throw new ApiError("余额不足");
            user.put("user_money", money(num(user.get("user_money")) - amount));
            user.put("white_used_money", money(owed - amount));
            user.put("credit_money", money(num(user.get("credit_money")) + amount));
            log(c.store, user, "白条还款", "-", amount);
            c.info = "还款成功";
            return null;
        }
        String sn = "R" + user.get("user_id") + System.currentTimeMillis();
        if (code.equals("2")) {
            // WeChat Pay's app payment takes a prepayid issued by WeChat for this order and a sign
            // computed over the fields with the merchant's key. Here the appid and partnerid are
            // fixed strings, the prepayid is made up from sn, and the sign is a Java
            // String.hashCode, so WeChat does not accept these fields.
            return Store.row("appid", "wx-stub", "noncestr", Long.toHexString(sn.hashCode()), "package", "Sign=WXPay",
                    "partnerid", "stub", "prepayid", "prepay" + sn, "sign", Integer.toHexString((sn + amount).hashCode()),
                    "timestamp", System.currentTimeMillis() / 1000);
        }
        // Alipay's app payment takes an order string that carries the merchant's app id and order
        // details and is signed by the merchant. This string holds only three unsigned fields, so
        // the Alipay client cannot pay with it.
        if (code.equals("1")) return "out_trade_no=" + sn + "&total_amount=" + money(amount) + "&subject=repayment";
        throw new ApiError("不支持的支付方式");
    }

    static Map<String, Object> ownAddress(Call c) throws ApiError {
        Map<String, Object> a = c.store.find("addresses", "address_id", c.required("address_id", "收货地址不存在"));
        if (a == null || !c.userId().equals(str(a, "user_id"))) throw new ApiError("收货地址不存在");
        return a;
    }

    private static Object defaultAddress(Call c) throws ApiError {
        Map<String, Object> a = ownAddress(c);
        for (Map<String, Object> r : c.store.where("addresses", "user_id", a.get("user_id"))) r.put("is_default", "0");
        a.put("is_default", "1");
        c.info = "设置成功";
        return null;
    }

    private static Object delAddress(Call c) throws ApiError {
        Map<String, Object> a = ownAddress(c);
        c.store.table("addresses").remove(a);
        List<Map<String, Object>> left = c.store.where("addresses", "user_id", a.get("user_id"));
        if ("1".equals(str(a, "is_default")) && !left.isEmpty()) left.get(0).put("is_default", "1");
        c.info = "删除成功";
        return null;
    }

    private static Object addEditAddress(Call c) throws ApiError {
        String me = c.userId();
        Map<String, Object> a = c.param("address_id").isEmpty() ? null : ownAddress(c);
        Map<String, Object> row = Store.row("user_id", me, "consignee", c.required("consignee", "收货人不能为空"),
                "mobile", c.required("mobile", "手机号不能为空"), "province", c.required("province", "请选择地区"),
                "city", c.param("city"), "district", c.param("district"), "town", c.param("town"),
                "address", c.required("address", "详细地址不能为空"), "is_default", c.intParam("is_default", 0) == 1 ? "1" : "0");
        List<Map<String, Object>> mine = c.store.where("addresses", "user_id", me);
        if (mine.isEmpty() || mine.size() == 1 && a != null) row.put("is_default", "1");
        if ("1".equals(row.get("is_default"))) for (Map<String, Object> r : mine) r.put("is_default", "0");
        if (a == null) {
            c.store.insert("addresses", "address_id", row);
            c.info = "添加成功";
        } else {
            a.putAll(row);
            c.info = "修改成功";
        }
        return null;
    }

    /** The regions under the one named keywords with adcode filter (the top level when both are empty). */
    private static Object districts(Call c) {
        String parent = c.param("filter").isEmpty() ? "0" : c.param("filter");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : c.store.where("regions", "parent_id", parent)) {
            boolean next = !c.store.where("regions", "parent_id", r.get("id")).isEmpty();
            out.add(Store.row("name", r.get("region_name"), "adcode", r.get("id"), "next", next ? "1" : "0"));
        }
        return out;
    }

    /** Goods (item_id "1", favorite_id = goods_id) and machinery (item_id "2", favorite_id "m" + id). */
    private static Object favoriteGoods(Call c) throws ApiError {
        String me = c.userId();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> f : c.store.where("collect_goods", "user_id", me)) {
            Map<String, Object> g = c.store.find("goods", "goods_id", f.get("goods_id"));
            if (g == null) continue;
            Map<String, Object> m = Store.pick(g, "goods_id", "goods_name", "goods_img", "shop_price");
            m.put("favorite_id", str(g, "goods_id"));
            m.put("item_id", "1");
            m.put("add_time", str(f, "add_time"));
            all.add(m);
        }
        for (Map<String, Object> f : c.store.where("collect_machines", "user_id", me)) {
            Map<String, Object> g = c.store.find("machines", "id", f.get("goods_id"));
            if (g == null) continue;
            all.add(Store.row("goods_id", g.get("id"), "goods_name", g.get("goods_name"), "goods_img", str(g, "goods_img").split(",")[0],
                    "shop_price", g.get("shop_price"), "favorite_id", "m" + f.get("id"), "item_id", "2", "add_time", str(f, "add_time")));
        }
        all.sort(Comparator.comparing((Map<String, Object> r) -> str(r, "add_time")).reversed());
        return c.page(all);
    }

    private static Object cancelGoods(Call c) throws ApiError {
        String me = c.userId();
        List<String> ids = Arrays.asList(c.required("ids", "请选择商品").split(","));
        c.store.table("collect_goods").removeIf(r -> me.equals(str(r, "user_id")) && ids.contains(str(r, "goods_id")));
        c.store.table("collect_machines").removeIf(r -> me.equals(str(r, "user_id")) && ids.contains("m" + str(r, "id")));
        c.info = "取消收藏成功";
        return null;
    }

    /** Service favourites: type_id "3" names a machine, else a service. */
    private static Object favoriteServices(Call c) throws ApiError {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : c.store.where("service_collects", "user_id", c.userId())) {
            boolean machine = "3".equals(str(f, "type_id"));
            Map<String, Object> s = c.store.find(machine ? "machines" : "services", "id", f.get("item_id"));
            if (s == null) continue;
            Map<String, Object> shop = machine ? c.store.find("shops", "shop_id", s.get("shop_id")) : s;
            out.add(Store.row("favorite_id", f.get("favorite_id"), "type_id", str(f, "type_id"), "item_id", f.get("item_id"),
                    "service_titile", str(s, machine ? "goods_name" : "service_titile"),
                    "service_img", str(s, machine ? "goods_img" : "service_img").split(",")[0],
                    "contacts", machine ? str(shop, "shop_name") : str(s, "contacts"), "mobile", str(shop, "mobile")));
        }
        return c.page(out);
    }

    private static Object favoriteShops(Call c) throws ApiError {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : c.store.where("shop_collects", "user_id", c.userId())) {
            Map<String, Object> s = c.store.find("shops", "shop_id", f.get("shop_id"));
            if (s == null) continue;
            Map<String, Object> info = Store.pick(s, "shop_id", "shop_logo", "shop_name", "address");
            info.put("shop_type", str(s, "shop_type").isEmpty() ? "1" : str(s, "shop_type"));
            info.put("address", Shopping.regions(s) + " " + str(s, "address"));
            out.add(Store.row("fav_id", f.get("id"), "shop_info", info));
        }
        return c.page(out);
    }

    /** Removes the user's rows of the table whose idField is among ids. */
    private static Object cancel(Call c, String table, String idField) throws ApiError {
        String me = c.userId();
        List<String> ids = Arrays.asList(c.required("ids", "请选择").split(","));
        c.store.table(table).removeIf(r -> me.equals(str(r, "user_id")) && ids.contains(str(r, idField)));
        c.info = "取消成功";
        return null;
    }

    /** The goods the user viewed, newest first, 10 a page, grouped by day. */
    private static Object browseList(Call c) throws ApiError {
        String me = c.userId();
        List<Map<String, Object>> rows = c.store.where("footprint", "user_id", me);
        rows.sort(Comparator.comparing((Map<String, Object> r) -> str(r, "add_time")).reversed());
        Map<String, List<Object>> days = new LinkedHashMap<>();
        for (Map<String, Object> r : c.page(rows)) {
            Map<String, Object> g = c.store.find("goods", "goods_id", r.get("goods_id"));
            if (g == null) continue;
            days.computeIfAbsent(str(r, "add_time").substring(0, 10), k -> new ArrayList<>())
                    .add(Store.pick(g, "goods_id", "goods_img", "goods_name", "shop_price"));
        }
        List<Object> out = new ArrayList<>();
        days.forEach((day, list) -> out.add(Store.row("date", day, "goods_list", list)));
        return out;
    }

    private static Object delBrowse(Call c) throws ApiError {
        String me = c.userId();
        List<String> ids = Arrays.asList(c.required("goods_id", "请选择商品").split(","));
        c.store.table("footprint").removeIf(r -> me.equals(str(r, "user_id")) && ids.contains(str(r, "goods_id")));
        c.info = "删除成功";
        return null;
    }

    /** type 1: the user's orders others pay for; type 2: the orders the user pays for others. */
    private static Object substitutes(Call c) throws ApiError {
        String me = c.userId();
        boolean mine = !"2".equals(c.param("type"));
        List<Map<String, Object>> rows = c.store.where("substitutes", mine ? "user_id" : "payer_id", me);
        rows.sort(Comparator.comparing((Map<String, Object> r) -> str(r, "add_time")).reversed());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : c.page(rows)) {
            Map<String, Object> m = Store.pick(r, "order_sn", "pay_money", "add_time", "status");
            m.put("nickname", str(r, mine ? "payer_name" : "user_name"));
            out.add(m);
        }
        return out;
    }
}
