// Stand-in for a long phenotype flag.
package com.google.android.gms.internal.measurement;

import n9.j_2;

public final class te_2 extends ve_2 {
    public te_2(String name, j_2 source, long defaultValue) {
        super(name, source, defaultValue);
    }

    @Override
    protected Object d(String raw) {
        try {
            return Long.parseLong(raw);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
