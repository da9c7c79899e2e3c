// Stand-in for Sentry's feature-flag snapshot.
package io.sentry.protocol;

import java.util.Collections;
import java.util.List;

public final class FeatureFlags {
    public final List<g_2> values;

    public FeatureFlags(List<g_2> values) {
        this.values = Collections.unmodifiableList(values);
    }
}
