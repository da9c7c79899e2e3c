// Stand-in for a measurement record value.
package com.google.android.gms.internal.measurement;

public final class f6_2 {
    public final Object a;

    public f6_2(Object value) {
        this.a = value;
    }
}
