// Stand-in for RecyclerView's ViewInfoStore.InfoRecord (flags plus pre/post-layout info), pooled.
package j5;

import d4.y_2;

public class h1_2 {
    // Pool of released records (like Pools.SimplePool(20)).
    public static final Pool d = new Pool(20);

    // Flags: 1 disappeared, 2 appear, 4 pre, 8 post.
    public int a;
    public y_2 b;
    public y_2 c;

    public static h1_2 a() {
        h1_2 record = (h1_2) d.b();
        return record != null ? record : new h1_2();
    }

    public static final class Pool {
        private final Object[] items;
        private int size;

        public Pool(int maxSize) {
            items = new Object[maxSize];
        }

        // Acquire: the last released item, or null.
        public synchronized Object b() {
            if (size == 0) {
                return null;
            }
            Object item = items[--size];
            items[size] = null;
            return item;
        }

        // Release: false when the pool is full.
        public synchronized boolean c(Object item) {
            for (int i = 0; i < size; i++) {
                if (items[i] == item) {
                    throw new IllegalStateException("Already in the pool!");
                }
            }
            if (size == items.length) {
                return false;
            }
            items[size++] = item;
            return true;
        }
    }
}
