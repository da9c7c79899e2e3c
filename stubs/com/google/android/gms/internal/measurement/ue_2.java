// Stand-in for a String phenotype flag.
package com.google.android.gms.internal.measurement;

import n9.j_2;

public final class ue_2 extends ve_2 {
    public ue_2(String name, j_2 source, String defaultValue) {
        super(name, source, defaultValue);
    }

    @Override
    protected Object d(String raw) {
        return raw;
    }
}
