// Stand-in for a multi-kind lambda class used as a lazy evaluator.
package io.flutter.plugins.imagepicker;

import io.sentry.util.f_2;
import java.security.SecureRandom;

public final class a_2 implements f_2 {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    /** Kind 23 builds a fresh SecureRandom; other kinds have no value. */
    @Override
    public Object d() {
        return a == 23 ? new SecureRandom() : null;
    }
}
