package collections;

import java.util.HashMap;

/** A map keyed by long. */
public class LongKeyMap {
    private final HashMap<Long, Object> entries;

    public LongKeyMap(int initialCapacity) {
        entries = new HashMap<>(initialCapacity);
    }

    /** A copy of source, or an empty map when it is null. */
    public LongKeyMap(LongKeyMap source) {
        entries = source == null ? new HashMap<>() : new HashMap<>(source.entries);
    }

    public Object get(long key) {
        return entries.get(key);
    }

    public void put(long key, Object value) {
        entries.put(key, value);
    }

    public void remove(long key) {
        entries.remove(key);
    }
}
