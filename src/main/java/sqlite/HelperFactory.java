package sqlite;

import dbopen.OpenConfig;

/** Makes an OpenHelper for a configuration. */
public interface HelperFactory {
    OpenHelper create(OpenConfig config);
}
