// Stand-in for androidx.collection's LongSparseArray (keys sorted, deleted slots marked with q_2.a).
package u;

import java.util.Arrays;

public class p_2 {
    // Garbage: some values are q_2.a.
    public boolean a;
    public long[] b;
    public Object[] c;
    public int d;

    /**
     * The argument is ignored and both arrays start with ten slots, while LongSparseArray sizes
     * them from its initial-capacity argument.
     */
    public p_2(Object unused) {
        b = new long[10];
        c = new Object[10];
    }

    public void put(long key, Object value) {
        compact();
        int index = Arrays.binarySearch(b, 0, d, key);
        if (index >= 0) {
            c[index] = value;
            return;
        }
        index = ~index;
        if (d == b.length) {
            b = Arrays.copyOf(b, d * 2);
            c = Arrays.copyOf(c, d * 2);
        }
        System.arraycopy(b, index, b, index + 1, d - index);
        System.arraycopy(c, index, c, index + 1, d - index);
        b[index] = key;
        c[index] = value;
        d++;
    }

    // size.
    public int g() {
        compact();
        return d;
    }

    // valueAt.
    public Object h(int index) {
        compact();
        return c[index];
    }

    private void compact() {
        if (!a) {
            return;
        }
        int kept = 0;
        for (int i = 0; i < d; i++) {
            if (c[i] != q_2.a) {
                b[kept] = b[i];
                c[kept++] = c[i];
            }
        }
        Arrays.fill(c, kept, d, null);
        d = kept;
        a = false;
    }
}
