// Part of stubs/server, the stand-in for the app's HTTP API server, which can't be had.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Publishing: a demand or a service (tables demands, services, shared with the service tab), the
 * owner's view of one for editing, calling a vehicle (car_demands, options from car_types and
 * goods_types) and sea and land freight demands (sea_demands, land_demands, options from containers,
 * arrival_types, pickup_types, distribution_types and goods_types).
 *
 * The three new demand tables keep each row as the app posted it (param names as fields, the token
 * left out, the files' names joined with "," under images), plus id, user_id, state ("0", new) and
 * add_time:
 * car_demands: type_id (0 now, 1 booked), car_type_id, use_time, start_name, start_address,
 * start_longitude, start_latitude, end_names, end_addrs, end_longitudes, end_latitudes (joined with
 * ","), contacts, mobile, goods_name, goods_type, goods_weight, remark.
 * sea_demands: use_num, sea_type_id (a containers id), start_area_id, start_name, end_area_id,
 * end_name ("pid,cid,ctid" and the region's names), loading_time, distribution_id (an arrival_types
 * id), load_users, load_phones, load_addrs, unload_users, unload_phones, unload_addrs (joined with
 * ";"), contacts, mobile, goods_name, goods_type, goods_weight, goods_volume, goods_value, is_invoice,
 * remark, images.
 * land_demands: start_area_id, start_name, end_area_id, end_name, pickup_id, distribution_id, the
 * load_* and unload_* lists, contacts, mobile, address, goods_name, goods_type, goods_weight,
 * goods_volume, goods_value, is_invoice, remark, images.
 */
final class Publish {
    private Publish() {
    }

    static void register(Map<String, StubServer.Api> routes) {
        routes.put("Api/DemandApi/publish", c -> publish(c, "demands", "demand"));
        routes.put("Api/ServiceApi/publish", c -> publish(c, "services", "service"));
        routes.putIfAbsent("Api/DemandApi/getOwnerDemandDetail", c -> ownerDetail(c, "demands", "demand"));
        routes.putIfAbsent("Api/ServiceApi/getOwnerServiceDetail", c -> ownerDetail(c, "services", "service"));
        routes.put("Api/DemandCarApi/index", c -> Store.row(
                "car_list", c.store.table("car_types"), "goods_type_list", c.store.table("goods_types")));
        routes.put("Api/DemandCarApi/publish", c -> demand(c, "car_demands", "发布成功，请等待报价"));
        routes.put("Api/DemandShippingApi/index", c -> Store.row(
                "pickup_list", c.store.table("pickup_types"),
                "distribution_list", c.store.table("distribution_types"),
                "goods_type_list", c.store.table("goods_types"),
                "arrival_type_list", c.store.table("arrival_types"),
                "container_list", c.store.table("containers")));
        routes.put("Api/DemandShippingApi/seaPublish", c -> demand(c, "sea_demands", "发布成功"));
        routes.put("Api/DemandShippingApi/landPublish", c -> demand(c, "land_demands", "发布成功"));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The names of the files posted as key[0], key[1]…, joined with ",". */
    static String files(Call c, String key) {
        Map<Integer, String> found = new TreeMap<>();
        for (Map.Entry<String, String> e : c.params.entrySet()) {
            String k = e.getKey();
            if (k.startsWith(key + "[") && k.endsWith("]")) {
                try {
                    found.put(Integer.parseInt(k.substring(key.length() + 1, k.length() - 1)), e.getValue());
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return String.join(",", found.values());
    }

    /** Province, city and county names of the region ids, run together. */
    static String regionNames(Store store, String... ids) {
        StringBuilder names = new StringBuilder();
        for (String id : ids) {
            Map<String, Object> r = store.find("regions", "id", id);
            if (r != null) names.append(r.get("region_name"));
        }
        return names.toString();
    }

    /** A new demand or service, or with "id" the user's own one saved back. */
    static Object publish(Call c, String table, String kind) throws ApiError {
        String me = c.userId();
        String title = c.required(kind + "_titile", "请输入标题");
        Map<String, Object> row;
        String id = c.param("id");
        if (!id.isEmpty()) {
            row = c.store.find(table, "id", id);
            if (row == null || !me.equals(String.valueOf(row.get("user_id")))) throw new ApiError("信息不存在");
        } else {
            row = c.store.insert(table, "id", Store.row("user_id", me, "add_time", now(), "status", "1"));
        }
        row.put("type_id", c.param("type_id"));
        row.put("category_id", c.param("category_id"));
        row.put(kind + "_titile", title);
        row.put(kind + "_desc", c.param(kind + "_desc"));
        row.put("price_type", c.param("price_type"));
        row.put("price", c.param("price"));
        row.put("contacts", c.param("contacts"));
        row.put("mobile", c.param("mobile"));
        row.put("address", c.param("address"));
        row.put("province_id", c.param("province_id"));
        row.put("city_id", c.param("city_id"));
        row.put("county_id", c.param("county_id"));
        row.put("true_address", regionNames(c.store, c.param("province_id"), c.param("city_id"), c.param("county_id")));
        // Images sent replace the old ones; none sent keeps them.
        String photos = files(c, "photo");
        if (!photos.isEmpty() || id.isEmpty()) row.put(kind + "_img", photos);
        c.info = id.isEmpty() ? "发布成功" : "保存成功";
        return null;
    }

    /** The user's own demand or service, as the edit form reads it. */
    static Object ownerDetail(Call c, String table, String kind) throws ApiError {
        String me = c.userId();
        Map<String, Object> r = c.store.find(table, "id", c.required("id", "参数错误"));
        if (r == null || !me.equals(String.valueOf(r.get("user_id")))) throw new ApiError("信息不存在");
        Map<String, Object> out = Store.pick(r, "id", "type_id", kind + "_titile", kind + "_desc", "price_type", "price",
                "contacts", "mobile", "true_address", "address", "province_id", "city_id", "county_id", "add_time", "status");
        out.put("cat_id", r.get("category_id"));
        Map<String, Object> cat = c.store.find("service_categories", "cat_id", r.get("category_id"));
        out.put("cat_name", cat == null ? "" : cat.get("cat_name"));
        List<Map<String, Object>> img = new ArrayList<>();
        String paths = r.get(kind + "_img") == null ? "" : String.valueOf(r.get(kind + "_img"));
        for (String p : paths.split(",")) if (!p.isEmpty()) img.add(Store.row("img_path", p));
        out.put("img", img);
        return out;
    }

    /** A call-car, sea or land demand, kept as posted. */
    static Object demand(Call c, String table, String info) throws ApiError {
        String me = c.userId();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", me);
        for (Map.Entry<String, String> e : c.params.entrySet()) {
            if (!e.getKey().equals("token") && !e.getKey().startsWith("images[")) row.put(e.getKey(), e.getValue().trim());
        }
        row.put("images", files(c, "images"));
        row.put("state", "0");
        row.put("add_time", now());
        c.store.insert(table, "id", row);
        c.info = info;
        return null;
    }
}
