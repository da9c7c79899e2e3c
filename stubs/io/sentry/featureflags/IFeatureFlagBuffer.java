// Stand-in for Sentry's feature-flag buffer.
package io.sentry.featureflags;

import io.sentry.protocol.FeatureFlags;

public interface IFeatureFlagBuffer {
    void i(String flag, Boolean result);

    FeatureFlags getFeatureFlags();

    void clear();

    IFeatureFlagBuffer clone_2();
}
