// Stand-in for Sentry's depth-limited JSON object serializer.
package c8;

import io.sentry.ILogger;
import io.sentry.JsonSerializable;
import io.sentry.ObjectWriter;
import io.sentry.SentryLevel;
import io.sentry.internal.debugmeta.TypedHolder;
import io.sentry.vendor.gson.stream.c_2;
import java.io.IOException;
import java.lang.reflect.Array;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class r0_2 {
    public final int maxDepth;

    public r0_2(int maxDepth, int kind) {
        this.maxDepth = maxDepth;
    }

    private static SimpleDateFormat iso() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static Date parseDate(String text) {
        try {
            return iso().parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // Writes any value; containers nested deeper than maxDepth are logged and written as null.
    public void v(ObjectWriter writer, ILogger logger, Object value) throws IOException {
        c_2 json = (c_2) ((TypedHolder) writer).primary;
        boolean container = value instanceof Map || value instanceof Collection || value instanceof JsonSerializable
                || (value != null && value.getClass().isArray());
        if (value == null || container && json.c - 1 >= maxDepth) {
            if (value != null) {
                logger.l(SentryLevel.ERROR, "Max depth exceeded. Calling serialize on object with more than %d levels.", maxDepth);
            }
            json.r();
        } else if (value instanceof String || value instanceof Character) {
            writer.f(value.toString());
        } else if (value instanceof Boolean) {
            writer.n((Boolean) value);
        } else if (value instanceof Number) {
            writer.q((Number) value);
        } else if (value instanceof Date) {
            writer.f(iso().format((Date) value));
        } else if (value instanceof Enum) {
            writer.f(((Enum<?>) value).name().toLowerCase(Locale.ROOT));
        } else if (value instanceof JsonSerializable) {
            ((JsonSerializable) value).serialize(writer, logger);
        } else if (value instanceof Map) {
            writer.k();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writer.z(String.valueOf(entry.getKey()));
                v(writer, logger, entry.getValue());
            }
            writer.h();
        } else if (value instanceof Collection) {
            json.k(1, '[');
            for (Object item : (Collection<?>) value) {
                v(writer, logger, item);
            }
            json.l(1, 2, ']');
        } else if (container) {
            json.k(1, '[');
            for (int i = 0, n = Array.getLength(value); i < n; i++) {
                v(writer, logger, Array.get(value, i));
            }
            json.l(1, 2, ']');
        } else {
            // Other objects are written as their toString() here, whereas Sentry's serializer
            // serializes unknown objects field by field through reflection.
            writer.f(value.toString());
        }
    }
}
