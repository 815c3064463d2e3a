// Part of stubs/server, the stand-in for the app's HTTP API server, which can't be had.
package stubserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Home tab, search and category browsing: home feed, popup ad, "more" rows, flash sale, categories,
 * goods list with filters, regions, shop search, notices.
 */
final class Home {
    private Home() {
    }

    static void register(Map<String, StubServer.Api> routes) {
        routes.put("Api/IndexApi/getHomeData", Home::homeData);
        routes.put("Api/IndexApi/popup_image", Home::popupImage);
        routes.put("Api/IndexApi/moreList", Home::moreList);
        routes.put("Api/GoodsApi/goodsListByType", c -> c.page(goodsRows(c, c.store.table("goods"))));
        routes.put("Api/GoodsApi/getActivitylist", Home::activityList);
        routes.put("Api/GoodsApi/goodsList", Home::goodsList);
        routes.put("Api/GoodsCategoryApi/category_list", c -> c.store.where("categories", "parent_id", "0").stream()
                .map(r -> Store.pick(r, "cat_id", "cat_name", "cat_name_mobile")).collect(Collectors.toList()));
        routes.put("Api/GoodsCategoryApi/getSonCategoryList", Home::sonCategories);
        routes.put("Core/RegionApi/getRegionList", c -> c.store.where("regions", "parent_id",
                c.param("parent_id").isEmpty() ? "0" : c.param("parent_id")).stream()
                .map(r -> Store.pick(r, "id", "region_name")).collect(Collectors.toList()));
        routes.put("Api/ShopApi/seachShopName", Home::searchShops);
        routes.put("Api/ArticleApi/articleList", c -> c.page(c.store.where("articles", "cat_id", c.param("cat_id"))).stream()
                .map(r -> Store.pick(r, "article_id", "addtime", "title", "introduce")).collect(Collectors.toList()));
        routes.put("Api/ArticleApi/articleInfo", Home::articleInfo);
    }

    private static Object homeData(Call c) {
        Store s = c.store;
        List<Map<String, Object>> goods = s.table("goods");
        Map<String, Object> data = Store.row(
                "contact_qq", setting(s, "contact_qq"),
                "bannerList", s.table("banners"),
                "navList", s.table("nav_cells"),
                "articleList", s.where("articles", "cat_id", "2").stream().limit(6)
                        .map(r -> Store.pick(r, "title", "introduce")).collect(Collectors.toList()),
                "activityList", Store.row("info", Store.row("end_time", saleEnd()),
                        "goods_list", flashGoods(s).stream().limit(6)
                                .map(r -> Store.pick(r, "goods_id", "goods_img", "shop_price", "activity_price"))
                                .collect(Collectors.toList())),
                "championList", sorted(goods, "sale_num", true).stream().limit(4)
                        .map(r -> Store.row("goods_id", r.get("goods_id"), "goods_img", r.get("goods_img"), "price", r.get("shop_price")))
                        .collect(Collectors.toList()),
                "recommendList", goodsRows(c, s.where("goods", "is_recommend", "1")).stream().limit(6).collect(Collectors.toList()),
                "newList", goodsRows(c, sorted(goods, "add_time", true)).stream().limit(6).collect(Collectors.toList()));
        return data;
    }

    private static Object popupImage(Call c) {
        List<Map<String, Object>> popups = c.store.table("popups");
        return popups.isEmpty() ? Store.row("show", "0", "ad_info", null) : popups.get(0);
    }

    /** type 1 = best sellers, 2 = recommended, 3 = newest; order_field sale_num, price_asc, price_desc, else the type's order. */
    private static Object moreList(Call c) {
        String type = c.param("type");
        List<Map<String, Object>> list;
        if ("1".equals(type)) {
            list = sorted(c.store.table("goods"), "sale_num", true);
        } else if ("2".equals(type)) {
            list = c.store.where("goods", "is_recommend", "1");
        } else {
            list = sorted(c.store.table("goods"), "add_time", true);
        }
        String order = c.param("order_field");
        if ("sale_num".equals(order)) list = sorted(list, "sale_num", true);
        if ("price_asc".equals(order)) list = sorted(list, "shop_price", false);
        if ("price_desc".equals(order)) list = sorted(list, "shop_price", true);
        return c.page(list).stream().map(r -> Store.row("goods_id", r.get("goods_id"), "goods_img", r.get("goods_img"),
                "price", r.get("shop_price"), "goods_name", r.get("goods_name"))).collect(Collectors.toList());
    }

    /** The daily flash sale: its goods with activity price and the share sold, ending at midnight. */
    private static Object activityList(Call c) {
        List<Map<String, Object>> list = c.page(flashGoods(c.store)).stream().map(r -> Store.row(
                "goods_id", r.get("goods_id"), "goods_img", r.get("goods_img"), "goods_name", r.get("goods_name"),
                "activity_price", r.get("activity_price"), "shop_price", r.get("shop_price"),
                "sale_rate", String.valueOf(num(r.get("sold_num")) * 100 / Math.max(1, num(r.get("activity_num"))))))
                .collect(Collectors.toList());
        return Store.row("info", Store.row("end_time", saleEnd()), "list", list);
    }

    /**
     * cat_id (the category or any below it), keywords (in the name), sale_type 1 (self-run shops
     * only), province/city/county (the shop's), sort: sort|"" (default), add_time, shop_price_asc,
     * shop_price (high to low), sale_num.
     */
    private static Object goodsList(Call c) {
        Store s = c.store;
        List<String> cats = new ArrayList<>();
        if (!c.param("cat_id").isEmpty()) collectCategories(s, c.param("cat_id"), cats);
        String keywords = c.param("keywords");
        boolean selfOnly = "1".equals(c.param("sale_type"));
        List<Map<String, Object>> list = s.select("goods", g -> {
            Map<String, Object> shop = s.find("shops", "shop_id", g.get("shop_id"));
            if (!c.param("cat_id").isEmpty() && !cats.contains(String.valueOf(g.get("cat_id")))) return false;
            if (!keywords.isEmpty() && !String.valueOf(g.get("goods_name")).contains(keywords)) return false;
            if (selfOnly && (shop == null || !"1".equals(shop.get("is_self")))) return false;
            return matches(c, shop, "province", "province") && matches(c, shop, "city", "city")
                    && matches(c, shop, "county", "district");
        });
        String sort = c.param("sort");
        if ("add_time".equals(sort)) list = sorted(list, "add_time", true);
        if ("shop_price_asc".equals(sort)) list = sorted(list, "shop_price", false);
        if ("shop_price".equals(sort)) list = sorted(list, "shop_price", true);
        if ("sale_num".equals(sort)) list = sorted(list, "sale_num", true);
        return c.page(goodsRows(c, list));
    }

    /** The children of parent_id as headings (level 2), each followed by its own children (level 3). */
    private static Object sonCategories(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> child : c.store.where("categories", "parent_id", c.param("parent_id"))) {
            out.add(Store.pick(child, "cat_id", "cat_name_mobile", "image", "level"));
            for (Map<String, Object> leaf : c.store.where("categories", "parent_id", child.get("cat_id"))) {
                out.add(Store.pick(leaf, "cat_id", "cat_name_mobile", "image", "level"));
            }
        }
        return out;
    }

    private static Object searchShops(Call c) {
        String keyword = c.param("keyword");
        List<Map<String, Object>> shops = c.store.select("shops", r -> String.valueOf(r.get("shop_name")).contains(keyword));
        return c.page(shops).stream().map(r -> {
            List<Map<String, Object>> goods = c.store.where("goods", "shop_id", r.get("shop_id"));
            int sales = goods.stream().mapToInt(g -> num(g.get("sale_num"))).sum();
            return Store.row("shop_id", r.get("shop_id"), "shop_logo", r.get("shop_logo"), "add_time", r.get("add_time"),
                    "goods_counts", String.valueOf(sales), "goods_count", String.valueOf(goods.size()),
                    "shop_name", r.get("shop_name"),
                    "adress", r.get("province") + " " + r.get("city") + " " + r.get("district") + " " + r.get("address"));
        }).collect(Collectors.toList());
    }

    private static Object articleInfo(Call c) throws ApiError {
        Map<String, Object> article = c.store.find("articles", "article_id", c.param("article_id"));
        if (article == null) throw new ApiError("公告不存在");
        return Store.pick(article, "article_id", "addtime", "title", "content");
    }

    private static boolean matches(Call c, Map<String, Object> shop, String param, String field) {
        String want = c.param(param);
        return want.isEmpty() || (shop != null && want.equals(shop.get(field)));
    }

    private static void collectCategories(Store s, String catId, List<String> into) {
        into.add(catId);
        for (Map<String, Object> child : s.where("categories", "parent_id", catId)) {
            collectCategories(s, String.valueOf(child.get("cat_id")), into);
        }
    }

    private static List<Map<String, Object>> goodsRows(Call c, List<Map<String, Object>> goods) {
        return goods.stream().map(r -> Store.pick(r, "goods_id", "goods_img", "shop_price", "goods_name"))
                .collect(Collectors.toList());
    }

    /** Flash-sale rows: the goods row joined with its activity_goods row. */
    private static List<Map<String, Object>> flashGoods(Store s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : s.table("activity_goods")) {
            Map<String, Object> g = s.find("goods", "goods_id", a.get("goods_id"));
            if (g == null) continue;
            Map<String, Object> row = new LinkedHashMap<>(g);
            row.putAll(a);
            out.add(row);
        }
        return out;
    }

    private static List<Map<String, Object>> sorted(List<Map<String, Object>> list, String field, boolean desc) {
        Comparator<Map<String, Object>> cmp = Comparator.comparingDouble(r -> dec(r.get(field)));
        return list.stream().sorted(desc ? cmp.reversed() : cmp).collect(Collectors.toList());
    }

    /** Seconds since the epoch of the coming midnight: the daily flash sale's end. */
    private static String saleEnd() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.DAY_OF_MONTH, 1);
        return String.valueOf(cal.getTimeInMillis() / 1000);
    }

    private static String setting(Store s, String name) {
        Map<String, Object> row = s.find("settings", "name", name);
        return row == null ? "" : String.valueOf(row.get("value"));
    }

    private static int num(Object v) {
        return (int) dec(v);
    }

    private static double dec(Object v) {
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
