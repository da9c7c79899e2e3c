// Stand-in for Sentry replay's base capture strategy.
package io.sentry.android.replay.capture;

import io.sentry.protocol.SentryId;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public abstract class c_2 {
    /** The strategy's delegated properties; index 2 is the screen at start. */
    public static final KProperty<?>[] v = {
        prop("currentReplayId", "Lio/sentry/protocol/SentryId;"),
        prop("currentSegment", "I"),
        prop("screenAtStart", "Ljava/lang/String;")
    };

    /** The screen-at-start property. */
    public final ReadWriteProperty<Object, String> m = new ReadWriteProperty<Object, String>() {
        private final AtomicReference<String> value = new AtomicReference<>();

        @Override
        public String getValue(Object thisRef, KProperty<?> property) {
            return value.get();
        }

        // Only stores the value; Sentry's strategy properties also persist the new value to the
        // replay cache.
        @Override
        public void setValue(Object thisRef, KProperty<?> property, String newValue) {
            value.set(newValue);
        }
    };

    private static KProperty<?> prop(String name, String type) {
        String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "()" + type;
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(c_2.class, name, getter, 0));
    }

    /** The current replay id. */
    public abstract SentryId b();
}
