// Stand-in for the phenotype flag guarding campaign deep links; b is its value.
package com.google.android.gms.internal.measurement;

public final class q4_2 {
    public static volatile boolean b;

    private q4_2() {
    }

    public static boolean a() {
        return b;
    }
}
