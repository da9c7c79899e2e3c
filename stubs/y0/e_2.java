// Stand-in for Compose's MutableVector.
package y0;

import java.util.Arrays;

public class e_2 {
    public Object[] a;
    public int c;

    public e_2(Object[] content) {
        a = content;
    }

    public void b(Object item) {
        // Grows to at least 16 slots, where MutableVector takes double or the needed size.
        if (c == a.length) {
            a = Arrays.copyOf(a, Math.max(16, c * 2));
        }
        a[c++] = item;
    }
}
