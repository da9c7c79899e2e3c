package diskcache;

import java.io.File;

// An open edit of one cache entry: write file(), then complete it.
public class CacheEditor {
    public final MutableVector owner;
    public final CacheEntry entry;
    private boolean closed;

    CacheEditor(MutableVector owner, CacheEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    public File file() {
        return entry.dirty;
    }

    public void complete(boolean success) {
        synchronized (owner) {
            if (closed) throw new IllegalStateException("editor is closed");
            owner.completeEdit(entry, success);
            closed = true;
        }
    }
}
