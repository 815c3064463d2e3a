// Part of stubs/server, the stand-in for the app's HTTP API server, which can't be had.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Shop screens: shop home and its data (grade, categories, cart count, the sales of its goods and
 * machines), the shop's goods by its own categories (shop_cats: a name over a platform category),
 * archive with ratings from the shop's comments, follow/unfollow (shop_collects).
 */
final class Shops {
    private Shops() {
    }

    static void register(Map<String, StubServer.Api> routes) {
        routes.put("Api/ShopApi/shop_home", Shops::shopHome);
        routes.put("Api/PopVersionApi/shop_data", Shops::shopData);
        routes.put("Api/PopVersionApi/getHomeGoods", c -> goodsRows(c.page(shopGoods(c, shop(c), c.param("category_id")))));
        routes.put("Api/ShopApi/shopFiles", Shops::shopFiles);
        routes.put("Api/ShopApi/getGoodsCat", c -> cats(c.store, shop(c)));
        routes.put("Api/ShopApi/getShopGoodsList", Shops::shopGoodsList);
        routes.put("Api/UserCenterApi/collectShop", Shops::collectShop);
    }

    static Map<String, Object> shop(Call c) throws ApiError {
        Map<String, Object> shop = c.store.find("shops", "shop_id", c.required("shop_id", "参数错误"));
        if (shop == null) throw new ApiError("店铺不存在");
        return shop;
    }

    private static Object shopHome(Call c) throws ApiError {
        Map<String, Object> shop = shop(c);
        Map<String, Object> out = Store.pick(shop, "shop_name", "shop_real_pic", "description", "address", "province",
                "city", "emchat_username", "nickname");
        out.put("head_pic", shop.get("shop_logo"));
        out.put("user_mobile", shop.get("mobile"));
        out.put("is_favorite", following(c, shop) ? 1 : 0);
        out.put("collect_num", collectNum(c.store, shop));
        out.put("goods_sale_num", sales(c.store, shop));
        out.put("comment_count", String.valueOf(c.store.where("comments", "shop_id", shop.get("shop_id")).size()));
        out.put("shop_grade", grade(shop));
        return out;
    }

    private static Object shopData(Call c) throws ApiError {
        Map<String, Object> shop = shop(c);
        Map<String, Object> info = Store.pick(shop, "description", "address", "province", "city");
        info.put("collect_num", collectNum(c.store, shop));
        info.put("shop_sale", sales(c.store, shop));
        Map<String, Object> user = Shopping.userOrNull(c);
        int cart = user == null ? 0 : c.store.where("carts", "user_id", user.get("user_id")).size();
        return Store.row("shop_info", info, "shop_level", grade(shop), "category_list", cats(c.store, shop),
                "cart_num", String.valueOf(cart));
    }

    private static Object shopFiles(Call c) throws ApiError {
        Map<String, Object> shop = shop(c);
        List<Map<String, Object>> comments = c.store.where("comments", "shop_id", shop.get("shop_id"));
        int like = 0;
        for (Map<String, Object> r : comments) if (Shopping.level(r).equals("like")) like++;
        int n = comments.size();
        Map<String, Object> comment = Store.row("favorableRate", n == 0 ? "100" : String.valueOf(like * 100 / n),
                "goods_rank", rank(comments, "goods_rank"), "service_rank", rank(comments, "service_rank"),
                "express_rank", rank(comments, "express_rank"), "commentCount", String.valueOf(n));
        Map<String, Object> out = Store.pick(shop, "shop_name", "shop_logo", "add_time", "contacts_name");
        out.put("address", Shopping.str(shop, "province") + Shopping.str(shop, "city") + Shopping.str(shop, "district")
                + Shopping.str(shop, "address"));
        out.put("is_favorite", following(c, shop) ? "1" : "0");
        out.put("user_mobile", shop.get("mobile"));
        out.put("comment", comment);
        out.put("shop_grade", grade(shop));
        return out;
    }

    /** Sorts: add_time (newest first, the default), collect (most followed first), price_asc, price_desc. */
    private static Object shopGoodsList(Call c) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>(shopGoods(c, shop(c), c.param("cat_id")));
        String sort = c.param("sort");
        Comparator<Map<String, Object>> by;
        if (sort.equals("price_asc")) by = Comparator.comparingDouble(r -> Shopping.num(r.get("shop_price")));
        else if (sort.equals("price_desc")) by = Comparator.comparingDouble(r -> -Shopping.num(r.get("shop_price")));
        else if (sort.equals("collect")) by = Comparator.comparingInt(r -> -c.store.where("collect_goods", "goods_id", r.get("goods_id")).size());
        else by = Comparator.comparingDouble(r -> -Shopping.num(r.get("add_time")));
        list.sort(by);
        return goodsRows(c.page(list));
    }

    /** Follows the shop, or unfollows it when the user follows it already. */
    private static Object collectShop(Call c) throws ApiError {
        String me = c.userId();
        String shop = Shopping.str(shop(c), "shop_id");
        boolean removed = c.store.table("shop_collects").removeIf(f -> me.equals(Shopping.str(f, "user_id"))
                && shop.equals(Shopping.str(f, "shop_id")));
        if (!removed) c.store.insert("shop_collects", "id", Store.row("user_id", me, "shop_id", shop, "add_time", Shopping.now()));
        c.info = removed ? "取消关注" : "关注成功";
        return null;
    }

    /** The shop's goods; cat "" or "0" is all of them, else those under the shop category's platform category. */
    static List<Map<String, Object>> shopGoods(Call c, Map<String, Object> shop, String cat) {
        Map<String, Object> shopCat = cat.isEmpty() || cat.equals("0") ? null : c.store.find("shop_cats", "id", cat);
        return c.store.select("goods", g -> Shopping.str(g, "shop_id").equals(Shopping.str(shop, "shop_id"))
                && (shopCat == null ? cat.isEmpty() || cat.equals("0") : under(c.store, Shopping.str(g, "cat_id"), Shopping.str(shopCat, "cat_id"))));
    }

    private static boolean under(Store s, String catId, String parent) {
        for (String id = catId; !id.isEmpty() && !id.equals("0"); ) {
            if (id.equals(parent)) return true;
            id = Shopping.str(s.find("categories", "cat_id", id), "parent_id");
        }
        return false;
    }

    private static List<Map<String, Object>> cats(Store s, Map<String, Object> shop) {
        return s.where("shop_cats", "shop_id", shop.get("shop_id")).stream()
                .map(r -> Store.pick(r, "id", "cate_name")).collect(Collectors.toList());
    }

    private static List<Map<String, Object>> goodsRows(List<Map<String, Object>> goods) {
        return goods.stream().map(r -> Store.pick(r, "goods_id", "goods_img", "shop_price", "goods_name")).collect(Collectors.toList());
    }

    private static boolean following(Call c, Map<String, Object> shop) {
        Map<String, Object> user = Shopping.userOrNull(c);
        return user != null && !c.store.select("shop_collects", f -> Shopping.str(f, "user_id").equals(Shopping.str(user, "user_id"))
                && Shopping.str(f, "shop_id").equals(Shopping.str(shop, "shop_id"))).isEmpty();
    }

    private static String collectNum(Store s, Map<String, Object> shop) {
        return String.valueOf(s.where("shop_collects", "shop_id", shop.get("shop_id")).size());
    }

    private static String sales(Store s, Map<String, Object> shop) {
        List<Map<String, Object>> sold = s.where("goods", "shop_id", shop.get("shop_id"));
        sold.addAll(s.where("machines", "shop_id", shop.get("shop_id")));
        return String.valueOf((long) sold.stream().mapToDouble(g -> Shopping.num(g.get("sale_num"))).sum());
    }

    private static Map<String, Object> grade(Map<String, Object> shop) {
        return Shopping.str(shop, "grade_type").isEmpty() ? null
                : Store.row("type", shop.get("grade_type"), "num", shop.get("grade_num"));
    }

    /** The average of the comments' field (their rank where they lack it), one decimal; "5.0" with none. */
    private static String rank(List<Map<String, Object>> comments, String field) {
        if (comments.isEmpty()) return "5.0";
        double sum = 0;
        for (Map<String, Object> r : comments) sum += Shopping.num(Shopping.str(r, field).isEmpty() ? r.get("rank") : r.get(field));
        return String.format("%.1f", sum / comments.size());
    }
}
