// Stand-in for Compose's Matrix operations on float[16] (row-major, row vectors).
package p1;

import java.util.Arrays;

public final class z_2 {
    private z_2() {}

    public static void d(float[] m) {
        Arrays.fill(m, 0f);
        m[0] = m[5] = m[10] = m[15] = 1f;
    }

    // translate(x, y, 0): pre-applies the translation.
    public static void f(float[] m, float x, float y) {
        for (int c = 0; c < 4; c++) {
            m[12 + c] += m[c] * x + m[4 + c] * y;
        }
    }
}
