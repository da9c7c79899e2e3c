// Stand-in for Sentry's breadcrumb.
package io.sentry;

import c8.r0_2;
import java.io.IOException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class Breadcrumb implements Comparable<Breadcrumb>, JsonSerializable {
    public Date timestamp;
    public String message;
    public Map<String, Object> data = new LinkedHashMap<>();

    public Breadcrumb(Date timestamp) {
        this.timestamp = timestamp;
    }

    public Breadcrumb() {
        this(new Date());
    }

    @Override
    public int compareTo(Breadcrumb other) {
        return timestamp.compareTo(other.timestamp);
    }

    /**
     * Writes only timestamp, message and data; Sentry's breadcrumb also writes type, category,
     * level and its other set fields.
     */
    @Override
    public void serialize(ObjectWriter writer, ILogger logger) throws IOException {
        writer.k();
        writer.z("timestamp").v(logger, timestamp);
        if (message != null) {
            writer.z("message").f(message);
        }
        writer.z("data").v(logger, data);
        writer.h();
    }

    @SuppressWarnings("unchecked")
    static Breadcrumb from(JSONObject json) throws JSONException {
        Breadcrumb crumb = new Breadcrumb(r0_2.parseDate(json.getString("timestamp")));
        crumb.message = json.isNull("message") ? null : json.getString("message");
        if (json.has("data")) {
            crumb.data = (Map<String, Object>) JsonSerializer.plain(json.getJSONObject("data"));
        }
        return crumb;
    }
}
