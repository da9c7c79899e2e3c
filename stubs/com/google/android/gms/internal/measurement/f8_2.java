// Stand-in for a mutable measurement record: values by key.
package com.google.android.gms.internal.measurement;

import java.util.LinkedHashMap;

public final class f8_2 {
    public final LinkedHashMap<String, f6_2> a = new LinkedHashMap<>();

    public f8_2 d() {
        f8_2 copy = new f8_2();
        copy.a.putAll(a);
        return copy;
    }

    public f8_2 g(String key, f6_2 value) {
        a.put(key, value);
        return this;
    }
}
