/*
 * Reads and writes one boolean key in SharedPreferences and falls back to the given default when
 * the key is absent.
 */
package measurement;

import android.content.SharedPreferences;

/** A boolean kept in SharedPreferences. */
public class BooleanPreference {
    private final SharedPreferences prefs;
    private final String key;
    private final boolean defaultValue;

    public BooleanPreference(SharedPreferences prefs, String key, boolean defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        return prefs.getBoolean(key, defaultValue);
    }

    public void set(boolean value) {
        // commit writes synchronously and blocks the caller until the write completes.
        prefs.edit().putBoolean(key, value).commit();
    }
}
