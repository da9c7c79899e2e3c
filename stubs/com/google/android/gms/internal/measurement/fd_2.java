// Stand-in for the DI component container: looks each component up in the map it was given.
package com.google.android.gms.internal.measurement;

import components.ComponentKey;
import inject.InstanceProvider;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class fd_2 {
    /** Components by Class or ComponentKey; a set key maps to a Set. */
    private final Map<Object, Object> a;

    public fd_2(Map<Object, Object> components) {
        this.a = components;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        return (T) a.get(type);
    }

    public Object c(ComponentKey key) {
        return a.get(key);
    }

    /** Every instance under the key; empty when there is none. */
    public Set<?> f(ComponentKey key) {
        Object set = a.get(key);
        return set == null ? Collections.emptySet() : (Set<?>) set;
    }

    /** A provider that looks the type up when asked. */
    public InstanceProvider d(Class<?> type) {
        return () -> a.get(type);
    }
}
