// Part of stubs/server, the stand-in for the app's HTTP API server, which can't be had.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Goods page, cart, checkout and payment.
 * Tables: goods (+ storage, sale_volume, sale_type, is_post, brand_name, goods_sn,
 * goods_specifacation, content, activity_price, end_time; images is the gallery), shops (+ express, free_shipping,
 * full_amount, reduce_amount, city, logis_type, emchat_username, nickname, head_pic),
 * specs {goods_id, item_name, item_id, item} (groups in
 * order), spec_prices {goods_id, spec_key = item ids joined by "_" in group order, price,
 * store_count, min_sale_num}, comments {comment_id, goods_id ("" for a rental order's), shop_id, user_name,
 * head_pic, rank, content, add_time, review, imgs (list of urls); a review from the app adds order_sn,
 * type_id, express_rank, service_rank} (type_id 2, 3, 4 ask a carrier's reviews instead, see Transport),
 * collect_goods {user_id, goods_id, add_time},
 * footprint {footprint_id, user_id, goods_id, add_time}, carts {cart_id, user_id, goods_id,
 * spec_key, buy_number}, addresses {address_id, user_id, consignee, mobile, province, city,
 * district, town, address, is_default}.
 * orders: one row per shop of a checkout: order_id, order_sn, pay_sn (the checkout's number, the one
 * the app pays), user_id, shop_id, shop_name, order_status ("1" unpaid, "2" paid / to ship),
 * pay_code, add_time, consignee, mobile, address, remark, total_buy_number, order_total_amount,
 * express_amount, reduce_amount, white_pay_amount, total_amount, real_pay_amount, need_pay_amount,
 * is_comment, order_type "", goods_info [{goods_id, goods_img, goods_name, price,
 * total_buy_number, goods_spec_key, spec_list}]. Paying another user's order adds its substitutes row.
 */
final class Shopping {
    private Shopping() {
    }

    static void register(Map<String, StubServer.Api> routes) {
        routes.put("Api/GoodsApi/goodsDetail", Shopping::goodsDetail);
        routes.put("Api/GoodsApi/goodsSpec", c -> specGroups(c.store, c.required("goods_id", "商品不存在")));
        routes.put("Api/GoodsApi/getGoodsSpecPrice", Shopping::specPrice);
        routes.put("Api/UserCenterApi/collectGoods", Shopping::collectGoods);
        routes.put("Api/PopVersionApi/user_address_data", Shopping::addressPrice);
        routes.put("Api/ShopApi/getCommentCount", Shopping::commentCount);
        routes.put("Api/ShopApi/getShopComment", Shopping::comments);
        routes.put("Api/ShopApi/getDriveShopComment", Shopping::comments);
        routes.put("Api/CartApi/addCart", Shopping::addCart);
        routes.put("Api/CartApi/getCartList", Shopping::cartList);
        routes.put("Api/CartApi/editGoodsNum", Shopping::editGoodsNum);
        routes.put("Api/CartApi/delCartGoods", Shopping::delCartGoods);
        routes.put("Api/CartApi/cartConfirm", Shopping::cartConfirm);
        routes.put("Api/CartApi/buyNowConfirm", Shopping::buyNowConfirm);
        routes.put("Api/UserCenterApi/getAddressList", Shopping::addressList);
        routes.put("Api/OrderApi/addToOrder", Shopping::addToOrder);
        routes.put("Api/OrderApi/addToOrderBuyNow", Shopping::addToOrderBuyNow);
        routes.put("Api/OrderApi/orderPay", Shopping::orderPay);
        routes.put("Api/IndexApi/getOrderDetail", Shopping::friendOrder);
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    static double num(Object v) {
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(Map<String, Object> row, String field) {
        Object v = row == null ? null : row.get(field);
        return v == null ? "" : String.valueOf(v);
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    static Map<String, Object> goods(Store s, String goodsId) throws ApiError {
        Map<String, Object> g = s.find("goods", "goods_id", goodsId);
        if (g == null) throw new ApiError("商品不存在");
        return g;
    }

    /** The token's user, or null when the token is absent or unknown. */
    static Map<String, Object> userOrNull(Call c) {
        return c.param("token").isEmpty() ? null : c.store.find("users", "token", c.param("token"));
    }

    private static Object goodsDetail(Call c) throws ApiError {
        Store s = c.store;
        Map<String, Object> g = goods(s, c.required("goods_id", "商品不存在"));
        String goodsId = str(g, "goods_id");
        Map<String, Object> shop = s.find("shops", "shop_id", g.get("shop_id"));
        Map<String, Object> user = userOrNull(c);
        Map<String, Object> info = Store.pick(g, "goods_id", "goods_name", "goods_img", "storage", "sale_volume",
                "shop_price", "sale_type", "is_post", "brand_name", "goods_sn", "goods_specifacation", "content");
        if (str(g, "sale_volume").isEmpty()) info.put("sale_volume", "1");
        if (str(g, "is_post").isEmpty()) info.put("is_post", "0");
        String userId = str(user, "user_id");
        info.put("is_favorite", s.select("collect_goods", r -> userId.equals(str(r, "user_id"))
                && goodsId.equals(str(r, "goods_id"))).isEmpty() ? 0 : 1);
        if (!str(g, "activity_price").isEmpty()) {
            info.put("activity", Store.row("activity_price", g.get("activity_price"), "shop_price", g.get("shop_price"),
                    "end_time", g.get("end_time")));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("goods_info", info);
        d.put("shop_info", Store.pick(shop == null ? Store.row() : shop, "shop_id", "shop_name"));
        d.put("emchat", Store.pick(shop == null ? Store.row() : shop, "emchat_username", "nickname", "head_pic"));
        List<Object> gallery = new ArrayList<>();
        if (g.get("images") instanceof List) {
            for (Object u : (List<?>) g.get("images")) gallery.add(Store.row("image_path", u));
        }
        d.put("goods_gallery", gallery);
        Map<String, Object> actv = Store.row("free_shipping", str(shop, "free_shipping"));
        if (!str(shop, "full_amount").isEmpty()) {
            actv.put("reduce_list", Store.pick(shop, "full_amount", "reduce_amount"));
        }
        d.put("goods_actv", actv);
        List<Map<String, Object>> addresses = user == null ? new ArrayList<>() : s.where("addresses", "user_id", userId);
        Map<String, Object> home = addresses.isEmpty() ? null : defaultAddress(addresses);
        Map<String, Object> ad = estimate(shop, home == null ? str(shop, "city") : str(home, "city"));
        ad.put("address_info", home == null ? str(shop, "city") : regions(home));
        ad.put("logis_type", str(shop, "logis_type").isEmpty() ? 1 : Integer.parseInt(str(shop, "logis_type")));
        ad.put("order_time", "16:00");
        d.put("address_data", ad);
        List<Map<String, Object>> all = s.where("comments", "goods_id", goodsId);
        List<Object> newest = new ArrayList<>();
        if (!all.isEmpty()) newest.add(Store.pick(all.get(all.size() - 1), "content", "head_pic", "user_name", "add_time"));
        d.put("shop_comment", Store.row("commentCount", String.valueOf(all.size()), "newComment", newest));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> a : addresses) {
            list.add(Store.pick(a, "province", "city", "district", "town", "address"));
        }
        d.put("address_list", list);
        // The visit goes into the user's footprint (latest first on reading; one row per goods).
        if (user != null) {
            s.table("footprint").removeIf(r -> userId.equals(str(r, "user_id")) && goodsId.equals(str(r, "goods_id")));
            s.insert("footprint", "footprint_id", Store.row("user_id", userId, "goods_id", goodsId, "add_time", now()));
        }
        return d;
    }

    static Map<String, Object> defaultAddress(List<Map<String, Object>> addresses) {
        for (Map<String, Object> a : addresses) {
            if ("1".equals(str(a, "is_default"))) return a;
        }
        return addresses.get(0);
    }

    static String regions(Map<String, Object> a) {
        return (str(a, "province") + " " + str(a, "city") + " " + str(a, "district") + " " + str(a, "town")).trim();
    }

    /** Same city as the shop: today; otherwise two days. */
    static Map<String, Object> estimate(Map<String, Object> shop, String city) {
        boolean local = !city.isEmpty() && city.equals(str(shop, "city"));
        return Store.row("estimated_string", local ? "当日" : "2天后");
    }

    private static List<Object> specGroups(Store s, String goodsId) {
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> r : s.where("specs", "goods_id", goodsId)) {
            groups.computeIfAbsent(str(r, "item_name"), k -> new ArrayList<>()).add(Store.pick(r, "item_id", "item"));
        }
        List<Object> out = new ArrayList<>();
        groups.forEach((name, items) -> out.add(Store.row("item_name", name, "item_list", items)));
        return out;
    }

    /** The spec row for goods + key; goods without specs use the goods row itself. */
    static Map<String, Object> spec(Store s, Map<String, Object> g, String key) throws ApiError {
        String goodsId = str(g, "goods_id");
        if (s.where("specs", "goods_id", goodsId).isEmpty()) {
            String price = str(g, "activity_price").isEmpty() ? str(g, "shop_price") : str(g, "activity_price");
            return Store.row("spec_key", "", "price", price, "store_count", g.get("storage"),
                    "min_sale_num", str(g, "sale_volume").isEmpty() ? "1" : g.get("sale_volume"));
        }
        for (Map<String, Object> r : s.where("spec_prices", "goods_id", goodsId)) {
            if (key.equals(str(r, "spec_key"))) return r;
        }
        throw new ApiError("请选择商品规格");
    }

    private static Object specPrice(Call c) throws ApiError {
        Map<String, Object> g = goods(c.store, c.required("goods_id", "商品不存在"));
        Map<String, Object> out = Store.pick(spec(c.store, g, c.param("spec_key")), "store_count", "price", "min_sale_num");
        out.put("one_price", out.get("price"));
        return out;
    }

    /** "颜色:红 尺寸:L" for a spec key. */
    static String specText(Store s, String goodsId, String key) {
        StringBuilder sb = new StringBuilder();
        for (String id : key.split("_")) {
            for (Map<String, Object> r : s.where("specs", "goods_id", goodsId)) {
                if (id.equals(str(r, "item_id"))) sb.append(sb.length() == 0 ? "" : " ").append(str(r, "item_name")).append(":").append(str(r, "item"));
            }
        }
        return sb.toString();
    }

    private static Object collectGoods(Call c) throws ApiError {
        if ("2".equals(c.param("item_id"))) return Services.collectMachine(c);
        String userId = c.userId();
        String goodsId = str(goods(c.store, c.required("goods_id", "商品不存在")), "goods_id");
        boolean removed = c.store.table("collect_goods").removeIf(r -> userId.equals(str(r, "user_id"))
                && goodsId.equals(str(r, "goods_id")));
        if (!removed) c.store.table("collect_goods").add(Store.row("user_id", userId, "goods_id", goodsId, "add_time", now()));
        c.info = removed ? "已取消关注" : "关注成功";
        return null;
    }

    private static Object addressPrice(Call c) throws ApiError {
        c.user();
        Map<String, Object> shop = c.store.find("shops", "shop_id", c.param("shop_id"));
        Map<String, Object> a = Store.row("province", c.param("province"), "city", c.param("city"),
                "district", c.param("district"), "town", c.param("town"));
        Map<String, Object> d = estimate(shop, c.param("city"));
        d.put("address_info", regions(a));
        return d;
    }

    static String level(Map<String, Object> r) {
        double rank = num(r.get("rank"));
        return rank >= 4 ? "like" : rank >= 3 ? "med" : "low";
    }

    static List<Map<String, Object>> commentsOf(Call c) {
        // type_id 2 car, 3 land, 4 sea: a carrier's reviews (see Transport).
        if (c.param("type_id").matches("[234]")) return Transport.reviews(c);
        boolean byShop = !c.param("shop_id").isEmpty();
        return c.store.where("comments", byShop ? "shop_id" : "goods_id", byShop ? c.param("shop_id") : c.param("goods_id"));
    }

    private static Object commentCount(Call c) {
        List<Map<String, Object>> all = commentsOf(c);
        int like = 0, med = 0, low = 0, img = 0;
        double sum = 0;
        for (Map<String, Object> r : all) {
            String l = level(r);
            if (l.equals("like")) like++;
            else if (l.equals("med")) med++;
            else low++;
            if (r.get("imgs") instanceof List && !((List<?>) r.get("imgs")).isEmpty()) img++;
            sum += num(r.get("rank"));
        }
        int n = all.size();
        return Store.row("favorableRate", n == 0 ? "100" : String.valueOf(like * 100 / n), "commentCount", String.valueOf(n),
                "service_rank", n == 0 ? "5.0" : String.format("%.1f", sum / n), "likeCount", String.valueOf(like),
                "medCount", String.valueOf(med), "lowCount", String.valueOf(low), "imgCount", String.valueOf(img));
    }

    private static Object comments(Call c) {
        String level = c.param("level");
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> r : commentsOf(c)) {
            boolean hasImg = r.get("imgs") instanceof List && !((List<?>) r.get("imgs")).isEmpty();
            if (level.equals("img") ? !hasImg : !(level.isEmpty() || level.equals("all") || level.equals(level(r)))) continue;
            Map<String, Object> m = Store.pick(r, "head_pic", "user_name", "add_time", "content", "rank");
            m.put("review", str(r, "review").isEmpty() ? null : Store.row("content", r.get("review")));
            List<Object> imgs = new ArrayList<>();
            if (hasImg) for (Object u : (List<?>) r.get("imgs")) imgs.add(Store.row("img_url", u));
            m.put("comment_img", hasImg ? imgs : null);
            rows.add(0, m);
        }
        return c.page(rows);
    }

    private static Object addCart(Call c) throws ApiError {
        String userId = c.userId();
        Map<String, Object> g = goods(c.store, c.required("goods_id", "商品不存在"));
        Map<String, Object> spec = spec(c.store, g, c.param("spec_key"));
        int number = c.intParam("buy_number", 0);
        if (number <= 0) throw new ApiError("请选择商品数量");
        Map<String, Object> cart = null;
        for (Map<String, Object> r : c.store.where("carts", "user_id", userId)) {
            if (str(r, "goods_id").equals(str(g, "goods_id")) && str(r, "spec_key").equals(str(spec, "spec_key"))) cart = r;
        }
        int total = number + (cart == null ? 0 : (int) num(cart.get("buy_number")));
        if (total > num(spec.get("store_count"))) throw new ApiError("库存不足");
        if (cart == null) {
            c.store.insert("carts", "cart_id", Store.row("user_id", userId, "goods_id", g.get("goods_id"),
                    "spec_key", spec.get("spec_key"), "buy_number", String.valueOf(total)));
        } else {
            cart.put("buy_number", String.valueOf(total));
        }
        c.info = "加入购物车成功";
        return null;
    }

    /** One cart row as the cart list and the confirm screen show it. */
    static Map<String, Object> cartGoods(Store s, Map<String, Object> cart) throws ApiError {
        Map<String, Object> g = goods(s, str(cart, "goods_id"));
        Map<String, Object> spec;
        try {
            spec = spec(s, g, str(cart, "spec_key"));
        } catch (ApiError e) {
            spec = null;
        }
        Map<String, Object> m = Store.pick(g, "goods_id", "goods_name", "goods_img", "weight", "shop_id");
        m.put("cart_id", cart.get("cart_id"));
        m.put("buy_number", str(cart, "buy_number"));
        m.put("price", spec == null ? str(g, "shop_price") : str(spec, "price"));
        m.put("is_valid", spec == null ? "0" : "1");
        m.put("goods_spec", specText(s, str(g, "goods_id"), str(cart, "spec_key")));
        m.put("goods_spec_ids", str(cart, "spec_key"));
        String min = spec == null ? "" : str(spec, "min_sale_num");
        m.put("min_num", min.isEmpty() || min.equals("0") ? "1" : min);
        return m;
    }

    /** Rows grouped by shop, in first-seen order. */
    static Map<String, List<Map<String, Object>>> byShop(List<Map<String, Object>> rows) {
        Map<String, List<Map<String, Object>>> shops = new LinkedHashMap<>();
        for (Map<String, Object> r : rows) shops.computeIfAbsent(str(r, "shop_id"), k -> new ArrayList<>()).add(r);
        return shops;
    }

    private static Object cartList(Call c) throws ApiError {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> cart : c.store.where("carts", "user_id", c.userId())) rows.add(cartGoods(c.store, cart));
        List<Object> out = new ArrayList<>();
        byShop(rows).forEach((shopId, goods) -> {
            Map<String, Object> shop = c.store.find("shops", "shop_id", shopId);
            out.add(Store.row("shop_id", shopId, "shop_name", str(shop, "shop_name"), "goods", goods));
        });
        return out;
    }

    static Map<String, Object> ownCart(Call c, String cartId) throws ApiError {
        Map<String, Object> cart = c.store.find("carts", "cart_id", cartId);
        if (cart == null || !str(cart, "user_id").equals(c.userId())) throw new ApiError("购物车中没有该商品");
        return cart;
    }

    private static Object editGoodsNum(Call c) throws ApiError {
        String userId = c.userId();
        Map<String, Object> cart = null;
        for (Map<String, Object> r : c.store.where("carts", "user_id", userId)) {
            if (str(r, "goods_id").equals(c.param("goods_id")) && str(r, "spec_key").equals(c.param("spec_key"))) cart = r;
        }
        if (cart == null) throw new ApiError("购物车中没有该商品");
        Map<String, Object> row = cartGoods(c.store, cart);
        int number = c.intParam("buy_number", 0);
        int min = (int) num(row.get("min_num"));
        if (number < min) throw new ApiError("不能少于起卖量" + min);
        Map<String, Object> spec = spec(c.store, goods(c.store, str(cart, "goods_id")), str(cart, "spec_key"));
        int stock = (int) num(spec.get("store_count"));
        if (number > stock) {
            number = stock;
            c.info = "已达到最大库存";
        }
        cart.put("buy_number", String.valueOf(number));
        return Store.row("buy_number", String.valueOf(number));
    }

    private static Object delCartGoods(Call c) throws ApiError {
        String ids = c.required("cart_id", "请选择商品");
        for (String id : ids.split(",")) c.store.table("carts").remove(ownCart(c, id.trim()));
        c.info = "删除成功";
        return null;
    }

    /** The address the user picked, else the default one; null when the user has none. */
    static Map<String, Object> address(Call c, String userId) throws ApiError {
        String id = c.param("address_id");
        if (!id.isEmpty()) {
            Map<String, Object> a = c.store.find("addresses", "address_id", id);
            if (a == null || !str(a, "user_id").equals(userId)) throw new ApiError("收货地址不存在");
            return a;
        }
        List<Map<String, Object>> all = c.store.where("addresses", "user_id", userId);
        return all.isEmpty() ? null : defaultAddress(all);
    }

    /**
     * The checkout of the goods rows given: per shop its goods, subtotal, freight (free from the
     * shop's free_shipping amount) and full reduction; the totals; and the credit the user may use.
     */
    static Map<String, Object> confirm(Call c, List<Map<String, Object>> rows) throws ApiError {
        Map<String, Object> user = c.user();
        if (rows.isEmpty()) throw new ApiError("请选择商品");
        Map<String, Object> addr = address(c, str(user, "user_id"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("addr_info", addr == null ? Store.row("address_id", "", "consignee", "", "address", "", "mobile", "")
                : Store.row("address_id", addr.get("address_id"), "consignee", addr.get("consignee"),
                "address", regions(addr) + " " + str(addr, "address"), "mobile", addr.get("mobile")));
        List<Object> shops = new ArrayList<>();
        double goodsSum = 0, expressSum = 0, reduceSum = 0;
        int count = 0;
        for (Map.Entry<String, List<Map<String, Object>>> e : byShop(rows).entrySet()) {
            Map<String, Object> shop = c.store.find("shops", "shop_id", e.getKey());
            double sub = 0;
            for (Map<String, Object> r : e.getValue()) {
                double line = num(r.get("price")) * num(r.get("buy_number"));
                r.put("goods_total_amount", money(line));
                sub += line;
                count += (int) num(r.get("buy_number"));
            }
            double free = num(str(shop, "free_shipping"));
            double express = free > 0 && sub >= free ? 0 : num(str(shop, "express"));
            double full = num(str(shop, "full_amount"));
            double reduce = full > 0 && sub >= full ? num(str(shop, "reduce_amount")) : 0;
            goodsSum += sub;
            expressSum += express;
            reduceSum += reduce;
            shops.add(Store.row("shop_id", e.getKey(), "shop_name", str(shop, "shop_name"), "shop_express", money(express),
                    "goods_list", e.getValue(), "sub_amount", money(sub + express - reduce)));
        }
        double total = goodsSum + expressSum - reduceSum;
        double credit = Math.min(num(str(user, "credit_money")), total);
        d.put("total_goods_num", String.valueOf(count));
        d.put("total_goods_amount", money(goodsSum));
        d.put("total_express", money(expressSum));
        d.put("reduce_amount", money(reduceSum));
        d.put("total_amount", money(total));
        d.put("is_use_credit", credit > 0 ? "0" : "1");
        d.put("debt_amount", money(credit));
        d.put("goods_list", shops);
        return d;
    }

    static List<Map<String, Object>> cartRows(Call c, String ids) throws ApiError {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : ids.split(",")) {
            Map<String, Object> cart = c.store.find("carts", "cart_id", id.trim());
            if (cart != null && str(cart, "user_id").equals(c.userId())) rows.add(cartGoods(c.store, cart));
        }
        return rows;
    }

    private static Object cartConfirm(Call c) throws ApiError {
        Map<String, Object> user = c.user();
        String ids = c.required("cart_id", "请选择商品");
        // addToOrder names only the shops: the cart rows confirmed here are the ones it orders.
        user.put("confirmed_cart_id", ids);
        return confirm(c, cartRows(c, ids));
    }

    static Map<String, Object> buyNowRow(Call c, String specParam) throws ApiError {
        Map<String, Object> g = goods(c.store, c.required("goods_id", "商品不存在"));
        Map<String, Object> spec = spec(c.store, g, c.param(specParam));
        int number = c.intParam("buy_number", 0);
        if (number <= 0) throw new ApiError("请选择商品数量");
        if (number > num(spec.get("store_count"))) throw new ApiError("库存不足");
        Map<String, Object> cart = Store.row("cart_id", "", "goods_id", g.get("goods_id"), "spec_key", spec.get("spec_key"),
                "buy_number", String.valueOf(number));
        return cartGoods(c.store, cart);
    }

    private static Object buyNowConfirm(Call c) throws ApiError {
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(buyNowRow(c, "goods_spec"));
        return confirm(c, rows);
    }

    private static Object addressList(Call c) throws ApiError {
        String key = c.param("keywords");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : c.store.where("addresses", "user_id", c.userId())) {
            String all = str(a, "consignee") + str(a, "mobile") + regions(a) + str(a, "address");
            if (!all.contains(key)) continue;
            Map<String, Object> m = Store.pick(a, "address_id", "consignee", "mobile", "province", "city", "district", "town", "address");
            m.put("address_info", regions(a) + " " + str(a, "address"));
            m.put("is_default", "1".equals(str(a, "is_default")) ? 1 : 0);
            out.add(m);
        }
        return out;
    }

    /** Writes one order row per shop under one pay_sn, takes the credit used, and answers for PayActivity. */
    static Object placeOrder(Call c, List<Map<String, Object>> rows, String[] remarks) throws ApiError {
        Map<String, Object> user = c.user();
        Map<String, Object> d = confirm(c, rows);
        Map<String, Object> addr = address(c, str(user, "user_id"));
        if (addr == null) throw new ApiError("请选择收货地址");
        double total = num(d.get("total_amount"));
        double debt = c.param("debt_amount").isEmpty() ? 0 : num(c.param("debt_amount"));
        if (debt < 0 || debt > num(d.get("debt_amount"))) throw new ApiError("白条额度不足");
        String paySn = String.valueOf(System.currentTimeMillis()) + (c.store.table("orders").size() + 1);
        double left = debt;
        int i = 0;
        for (Object o : (List<?>) d.get("goods_list")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> shop = (Map<String, Object>) o;
            double amount = num(shop.get("sub_amount"));
            double white = Math.min(left, amount);
            left -= white;
            List<Object> goods = new ArrayList<>();
            int count = 0;
            double goodsAmount = 0;
            for (Object go : (List<?>) shop.get("goods_list")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> g = (Map<String, Object>) go;
                goods.add(Store.row("goods_id", g.get("goods_id"), "goods_img", g.get("goods_img"), "goods_name", g.get("goods_name"),
                        "price", g.get("price"), "total_buy_number", g.get("buy_number"), "goods_spec_key", g.get("goods_spec_ids"),
                        "spec_list", g.get("goods_spec")));
                count += (int) num(g.get("buy_number"));
                goodsAmount += num(g.get("goods_total_amount"));
            }
            String remark = remarks != null && i < remarks.length && !"null".equals(remarks[i]) ? remarks[i] : "";
            String pay = money(amount - white);
            c.store.insert("orders", "order_id", Store.row("order_sn", paySn + "-" + (++i), "pay_sn", paySn,
                    "user_id", user.get("user_id"), "shop_id", shop.get("shop_id"), "shop_name", shop.get("shop_name"),
                    "order_status", num(pay) == 0 ? "2" : "1", "pay_code", "", "add_time", now(),
                    "consignee", addr.get("consignee"), "mobile", addr.get("mobile"), "address", regions(addr) + " " + str(addr, "address"),
                    "remark", remark, "total_buy_number", String.valueOf(count), "order_total_amount", money(goodsAmount),
                    "express_amount", shop.get("shop_express"), "reduce_amount", money(goodsAmount + num(shop.get("shop_express")) - amount),
                    "white_pay_amount", money(white), "total_amount", money(amount), "real_pay_amount", pay, "need_pay_amount", pay,
                    "is_comment", "0", "order_type", "", "goods_info", goods));
        }
        user.put("credit_money", money(num(str(user, "credit_money")) - debt));
        c.info = "下单成功";
        return Store.row("order_sn", paySn, "real_pay_amount", money(total - debt),
                "user_rank", str(user, "user_level").isEmpty() ? "1" : str(user, "user_level"), "white_pay_amount", money(debt));
    }

    private static Object addToOrder(Call c) throws ApiError {
        Map<String, Object> user = c.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        List<String> shops = java.util.Arrays.asList(c.param("shop_id").split(","));
        for (Map<String, Object> r : cartRows(c, str(user, "confirmed_cart_id"))) {
            if (shops.contains(str(r, "shop_id"))) rows.add(r);
        }
        Object answer = placeOrder(c, rows, c.param("remark").split(",", -1));
        for (Map<String, Object> r : rows) c.store.table("carts").removeIf(cart -> str(cart, "cart_id").equals(str(r, "cart_id")));
        user.remove("confirmed_cart_id");
        return answer;
    }

    private static Object addToOrderBuyNow(Call c) throws ApiError {
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(buyNowRow(c, "spec_key"));
        return placeOrder(c, rows, new String[]{c.param("remark")});
    }

    /** The unpaid orders of a checkout (pay_sn) or the one order of that number. */
    static List<Map<String, Object>> ordersOf(Store s, String sn) {
        List<Map<String, Object>> rows = s.select("orders", r -> sn.equals(str(r, "pay_sn")) || sn.equals(str(r, "order_sn")));
        return rows;
    }

    private static Object orderPay(Call c) throws ApiError {
        Map<String, Object> user = c.user();
        List<Map<String, Object>> orders = ordersOf(c.store, c.required("order_sn", "订单不存在"));
        if (orders.isEmpty()) throw new ApiError("订单不存在");
        double due = 0;
        for (Map<String, Object> o : orders) {
            if (!"1".equals(str(o, "order_status"))) throw new ApiError("该订单已支付");
            due += num(o.get("need_pay_amount"));
        }
        String code = c.param("pay_code");
        if (code.equals("4") || code.equals("6")) {
            // users.pay_password is the pay password, "" when none is set (see Accounts).
            if (str(user, "pay_password").isEmpty()) throw new ApiError("未设置支付密码");
            if (!str(user, "pay_password").equals(c.param("pay_password"))) throw new ApiError("支付密码错误");
            if (code.equals("4")) {
                if (num(user.get("user_money")) < due) throw new ApiError("余额不足");
                user.put("user_money", money(num(user.get("user_money")) - due));
            }
            for (Map<String, Object> o : orders) {
                o.put("order_status", "2");
                o.put("pay_code", code);
                if (code.equals("4")) o.put("need_pay_amount", "0.00");
            }
            // Paid for another user's order (friend pay): the substitute payment both their lists read (see Account).
            String ownerId = str(orders.get(0), "user_id");
            if (code.equals("4") && !ownerId.equals(str(user, "user_id"))) {
                Map<String, Object> owner = c.store.find("users", "user_id", ownerId);
                c.store.insert("substitutes", "id", Store.row("user_id", ownerId, "user_name", str(owner, "nickname"),
                        "payer_id", user.get("user_id"), "payer_name", str(user, "nickname"), "order_sn", c.param("order_sn"),
                        "pay_money", money(due), "add_time", now(), "status", "1"));
            }
            c.info = code.equals("4") ? "支付成功" : "下单成功，货到付款";
            return null;
        }
        String sn = c.param("order_sn");
        if (code.equals("2")) {
            // The order stays unpaid until the payment provider tells the server, which can't happen here.
            return Store.row("appid", "wx-stub", "noncestr", Long.toHexString(sn.hashCode()), "package", "Sign=WXPay",
                    "partnerid", "stub", "prepayid", "prepay" + sn, "sign", Integer.toHexString((sn + due).hashCode()),
                    "timestamp", System.currentTimeMillis() / 1000);
        }
        if (code.equals("1")) {
            // This is a bare query string with no app_id, method, biz_content or sign. Alipay's
            // app payment takes an order string signed with the merchant's key, so the Alipay SDK
            // could not complete a payment from this one.
            return "out_trade_no=" + sn + "&total_amount=" + money(due) + "&subject=order";
        }
        throw new ApiError("不支持的支付方式");
    }

    private static Object friendOrder(Call c) throws ApiError {
        List<Map<String, Object>> orders = ordersOf(c.store, c.required("order_sn", "订单不存在"));
        if (orders.isEmpty()) throw new ApiError("订单不存在");
        Map<String, Object> first = orders.get(0);
        double due = 0;
        List<Object> subs = new ArrayList<>();
        for (Map<String, Object> o : orders) {
            due += num(o.get("need_pay_amount"));
            subs.add(Store.row("shop_name", o.get("shop_name"), "order_goods", o.get("goods_info")));
        }
        Map<String, Object> d = Store.pick(first, "add_time", "order_status", "mobile", "consignee", "address");
        d.put("order_sn", c.param("order_sn"));
        d.put("need_pay_amount", money(due));
        d.put("sub_order", subs);
        return d;
    }
}
