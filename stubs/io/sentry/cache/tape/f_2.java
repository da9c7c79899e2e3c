// Stand-in for tape's ObjectQueue.Converter (entity <-> bytes).
package io.sentry.cache.tape;

import java.io.IOException;
import java.io.OutputStream;

public interface f_2 {
    Object e(byte[] bytes) throws IOException;

    void l(Comparable<?> value, OutputStream stream) throws IOException;
}
