// Stand-in for per-thread trace state: a is the current trace.
package com.google.android.gms.internal.measurement;

public final class ii {
    public ji a;
}
