// Stand-in for the phenotype flag factory bound to one config source.
package com.google.android.gms.internal.measurement;

import n9.j_2;

public final class t6_2 {
    public final j_2 b;

    public t6_2(j_2 source) {
        this.b = source;
    }

    public re a(String name, boolean defaultValue) {
        return new re(name, b, defaultValue);
    }
}
