// Stand-in for Sentry's JSON serializer interface.
package io.sentry;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

public interface ISerializer {
    <T> T c(Reader reader, Class<T> type);

    <T> void a(T entity, Writer writer) throws IOException;
}
