// Stand-in for Sentry's user protocol object.
package io.sentry.protocol;

public final class c_2 {
}
