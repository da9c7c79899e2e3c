// Stand-in for androidx.collection's SimpleArrayMap.
package u;

import java.util.ArrayList;

public class n0_2 {
    private final ArrayList<Object> keys;
    private final ArrayList<Object> values;

    public n0_2(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    // indexOfKey: negative when absent.
    public int d(Object key) {
        // Linear equals search in insertion order, giving -1 when absent; SimpleArrayMap orders
        // entries by key hash and returns the complement of the insertion point.
        return keys.indexOf(key);
    }

    // valueAt.
    public Object i(int index) {
        return values.get(index);
    }

    // removeAt: gives the old value.
    public Object g(int index) {
        keys.remove(index);
        return values.remove(index);
    }

    public Object get(Object key) {
        int index = d(key);
        return index < 0 ? null : values.get(index);
    }

    public Object put(Object key, Object value) {
        int index = d(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        return null;
    }

    public Object remove(Object key) {
        int index = d(key);
        return index < 0 ? null : g(index);
    }
}
