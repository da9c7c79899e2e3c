// Stand-in for a pointer input event: its samples, one per pointer.
package io.sentry.internal.debugmeta;

import java.util.List;

public final class b_2 {
    public final List<?> b;

    public b_2(List<?> samples) {
        this.b = samples;
    }
}
