// Stand-in for a boolean phenotype flag.
package com.google.android.gms.internal.measurement;

import n9.j_2;

public final class re extends ve_2 {
    public re(String name, j_2 source, boolean defaultValue) {
        super(name, source, defaultValue);
    }

    @Override
    protected Object d(String raw) {
        return "true".equals(raw) ? Boolean.TRUE : "false".equals(raw) ? Boolean.FALSE : null;
    }
}
