package diskcache;

import java.io.File;

// Read handle on a committed entry's file.
public class CacheSnapshot {
    public final File file;

    CacheSnapshot(CacheEntry entry) {
        this.file = entry.clean;
    }
}
