// Stand-in for Sentry's JSON serializer: writes through the object writer, reads breadcrumbs with org.json.
package io.sentry;

import io.sentry.internal.debugmeta.TypedHolder;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsonSerializer implements ISerializer {
    private final SentryOptions options;

    public JsonSerializer(SentryOptions options) {
        this.options = options;
    }

    /**
     * Parses every input as a Breadcrumb, whatever type asks for, and throws on bad JSON; Sentry's
     * serializer picks a deserializer by type.
     */
    @Override
    public <T> T c(Reader reader, Class<T> type) {
        try {
            StringWriter text = new StringWriter();
            char[] buf = new char[4096];
            for (int n; (n = reader.read(buf)) != -1; ) {
                text.write(buf, 0, n);
            }
            return type.cast(Breadcrumb.from((JSONObject) new JSONTokener(text.toString()).nextValue()));
        } catch (IOException | JSONException | ClassCastException e) {
            throw new IllegalArgumentException("Malformed JSON for " + type.getName(), e);
        }
    }

    /**
     * Uses a fixed depth of 100, where Sentry reads the max depth from the options.
     */
    @Override
    public <T> void a(T entity, Writer writer) throws IOException {
        new TypedHolder(writer, 100).v(options.getLogger(), entity);
        writer.flush();
    }

    // Turns org.json values into plain maps, lists and scalars.
    static Object plain(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject json = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(json.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
