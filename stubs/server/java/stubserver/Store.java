// Part of stubs/server, the stand-in for the app's HTTP API server, which can't be had.
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The server's state: named tables of rows, each row a map of field to value (values kept as
 * strings, as the app's beans read them; nested lists and maps where a bean nests). Seeded from
 * seed.json (the system property stub.seed, else stubs/server/seed.json, else the class path).
 */
public class Store {
    private final Map<String, List<Map<String, Object>>> tables;

    Store(Map<String, List<Map<String, Object>>> tables) {
        this.tables = tables;
    }

    static Store seeded() throws IOException {
        Path file = Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json"));
        try (InputStream in = Files.exists(file) ? Files.newInputStream(file)
                : Store.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IOException("no seed data at " + file.toAbsolutePath());
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            Map<String, List<Map<String, Object>>> t = StubServer.GSON.fromJson(reader,
                    new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() { }.getType());
            return new Store(t);
        }
    }

    /** The table, made empty on first use. */
    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row whose field equals value, or null. */
    public Map<String, Object> find(String table, String field, Object value) {
        String v = String.valueOf(value);
        for (Map<String, Object> row : table(table)) {
            if (v.equals(String.valueOf(row.get(field)))) return row;
        }
        return null;
    }

    /** The rows whose field equals value, in table order. */
    public List<Map<String, Object>> where(String table, String field, Object value) {
        String v = String.valueOf(value);
        return select(table, row -> v.equals(String.valueOf(row.get(field))));
    }

    public List<Map<String, Object>> select(String table, Predicate<Map<String, Object>> test) {
        return table(table).stream().filter(test).collect(Collectors.toList());
    }

    /** Adds the row with a new id in idField (one past the largest), and returns it. */
    public Map<String, Object> insert(String table, String idField, Map<String, Object> row) {
        long max = 0;
        for (Map<String, Object> r : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(String.valueOf(r.get(idField))));
            } catch (NumberFormatException ignored) {
            }
        }
        row.put(idField, String.valueOf(max + 1));
        table(table).add(row);
        return row;
    }

    /** A new row of the fields given as key, value, key, value… */
    public static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(String.valueOf(kv[i]), kv[i + 1]);
        return m;
    }

    /** A copy of the row with only the fields named (those absent come as ""). */
    public static Map<String, Object> pick(Map<String, Object> row, String... fields) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : fields) m.put(f, row.containsKey(f) ? row.get(f) : "");
        return m;
    }
}
