// Stand-in for the process-wide cached phenotype flag (null until known).
package com.google.android.gms.internal.measurement;

public final class dd_2 {
    public static volatile Boolean a;

    private dd_2() {
    }
}
