package dbopen;

import dbconfig.DatabaseConfig;

/** What an OpenHelper opens: the database name and its schema callbacks. */
public class OpenConfig {
    public final String name;
    public final DatabaseConfig callback;

    public OpenConfig(String name, DatabaseConfig callback) {
        this.name = name;
        this.callback = callback;
    }
}
