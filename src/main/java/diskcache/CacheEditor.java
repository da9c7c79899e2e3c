package diskcache;

import java.io.File;

// An open edit of one cache entry: write file(), then complete it once.
public class CacheEditor {
    public final MutableVector owner;
    public final CacheEntry entry;

    CacheEditor(MutableVector owner, CacheEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    public File file() {
        return entry.dirty;
    }

    public void complete(boolean success) {
        synchronized (owner) {
            if (entry.editor != this) throw new IllegalStateException("editor is closed");
            owner.completeEdit(entry, success);
        }
    }
}
