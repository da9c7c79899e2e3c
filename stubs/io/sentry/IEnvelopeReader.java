// Stand-in for Sentry's envelope reader.
package io.sentry;

public interface IEnvelopeReader {
}
