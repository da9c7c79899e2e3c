package diskcache;

import java.io.File;

// Public view of a cache snapshot: the entry's data file.
public class EntrySnapshot {
    public final File data;

    public EntrySnapshot(CacheSnapshot snapshot) {
        this.data = snapshot.file;
    }
}
