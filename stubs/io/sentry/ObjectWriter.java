// Stand-in for Sentry's JSON object writer contract.
package io.sentry;

import java.io.IOException;

public interface ObjectWriter {
    void d(boolean lenient);

    String l();

    void o(String indent);

    ObjectWriter k() throws IOException;

    ObjectWriter h() throws IOException;

    ObjectWriter z(String name) throws IOException;

    ObjectWriter f(String value) throws IOException;

    ObjectWriter n(boolean value) throws IOException;

    ObjectWriter w(Boolean value) throws IOException;

    ObjectWriter a(long value) throws IOException;

    ObjectWriter c(double value) throws IOException;

    ObjectWriter q(Number value) throws IOException;

    ObjectWriter t() throws IOException;

    ObjectWriter v(ILogger logger, Object value) throws IOException;
}
