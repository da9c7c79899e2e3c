package diskcache;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

// The disk cache: one file per key in a directory, written through an editor and read through snapshots.
public class MutableVector {
    private final File directory;
    private final Map<String, CacheEntry> entries = new HashMap<>();

    public MutableVector(File directory) {
        this.directory = directory;
        directory.mkdirs();
    }

    // An editor for the key, or null while another edit of it is open.
    public synchronized CacheEditor edit(String key) {
        CacheEntry entry = entries.get(key);
        if (entry == null) {
            entry = new CacheEntry(key, directory);
            entries.put(key, entry);
        }
        if (entry.editor != null) return null;
        entry.editor = new CacheEditor(this, entry);
        return entry.editor;
    }

    // The committed entry for the key, or null.
    public synchronized CacheSnapshot getSnapshot(String key) {
        CacheEntry entry = entries.get(key);
        return entry != null && entry.readable ? new CacheSnapshot(entry) : null;
    }

    // A successful edit that wrote its file replaces the clean file; otherwise the dirty file goes.
    synchronized void completeEdit(CacheEntry entry, boolean success) {
        if (success && entry.dirty.exists() && entry.dirty.renameTo(entry.clean)) {
            entry.readable = true;
        } else {
            entry.dirty.delete();
            if (!entry.readable) entries.remove(entry.key);
        }
        entry.editor = null;
    }
}
