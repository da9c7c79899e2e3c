// Stand-in for a trace (context that calls propagate).
package com.google.android.gms.internal.measurement;

public final class ji {
    public final String a;

    public ji(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
