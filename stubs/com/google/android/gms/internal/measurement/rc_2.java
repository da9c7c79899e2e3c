// Stand-in for the remote service's API version constant.
package com.google.android.gms.internal.measurement;

public final class rc_2 {
    public static final int j = 1;

    private rc_2() {
    }
}
