// Stand-in for Sentry's envelope reader.
package io.sentry;

import java.io.IOException;
import java.io.InputStream;

public interface IEnvelopeReader {
    Object a(InputStream stream) throws IOException;
}
