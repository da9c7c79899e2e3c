/*
 * Per-key disk cache record: the committed file, the in-progress temporary file beside it, whether
 * it is readable, and the open editor.
 */
package diskcache;

import java.io.File;

public class CacheEntry {
    public final String key;
    final File clean;
    final File dirty;
    boolean readable;
    CacheEditor editor;

    CacheEntry(String key, File directory) {
        this.key = key;
        this.clean = new File(directory, key);
        this.dirty = new File(directory, key + ".tmp");
    }
}
