// Stand-in for the phenotype flag base: a name, a config source and a default.
package com.google.android.gms.internal.measurement;

import n9.j_2;

public abstract class ve_2 {
    public final String a;
    public final j_2 b;
    public final Object c;

    protected ve_2(String name, j_2 source, Object defaultValue) {
        this.a = name;
        this.b = source;
        this.c = defaultValue;
    }

    /** Parses a raw value from the source; null when it does not parse. */
    protected abstract Object d(String raw);

    /** The source's value for this flag, or the default when unset or unparsable. */
    public final Object e() {
        String raw = b == null ? null : b.a(a);
        Object value = raw == null ? null : d(raw);
        return value == null ? c : value;
    }
}
