// Part of stubs/server, the stand-in for the app's HTTP API server, which can't be had.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** One request: its params, the store, and the info that the answer carries. */
public class Call {
    public static final int COUNT_SIZE = 10;

    public final Store store;
    public final Map<String, String> params;
    /** The envelope's info; endpoints set it where the app shows it. */
    public String info = "";

    Call(Store store, Map<String, String> params) {
        this.store = store;
        this.params = params;
    }

    /** The param, trimmed, or "" when absent. */
    public String param(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    /** The param, or ApiError(info) when it is absent or empty. */
    public String required(String name, String info) throws ApiError {
        String v = param(name);
        if (v.isEmpty()) throw new ApiError(info);
        return v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The user that the token param names; status 0 when there is none or it is wrong. */
    public Map<String, Object> user() throws ApiError {
        String token = param("token");
        if (token.isEmpty()) throw new ApiError("请先登录");
        Map<String, Object> user = store.find("users", "token", token);
        if (user == null) throw new ApiError("登录已失效，请重新登录");
        return user;
    }

    /** The user's id, as user() finds it. */
    public String userId() throws ApiError {
        return String.valueOf(user().get("user_id"));
    }

    /** Page p (1-based, default 1) of the list, COUNT_SIZE rows a page. */
    public <T> List<T> page(List<T> all) {
        int p = Math.max(1, intParam("p", 1));
        int from = (p - 1) * COUNT_SIZE;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + COUNT_SIZE)));
    }
}
