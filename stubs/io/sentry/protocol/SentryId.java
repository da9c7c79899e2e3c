// Stand-in for Sentry's 32-hex-digit id.
package io.sentry.protocol;

import java.util.UUID;

/**
 * toString is Object's here, while Sentry's SentryId gives the 32 hex digits.
 */
public final class SentryId {
    public static final SentryId EMPTY_ID = new SentryId(new UUID(0, 0));
    private final String value;

    public SentryId(UUID uuid) {
        value = uuid.toString().replace("-", "");
    }

    public SentryId() {
        this(UUID.randomUUID());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SentryId && value.equals(((SentryId) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
