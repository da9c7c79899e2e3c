// Stand-in for Sentry's self-serializing object contract.
package io.sentry;

import java.io.IOException;

public interface JsonSerializable {
    void serialize(ObjectWriter writer, ILogger logger) throws IOException;
}
