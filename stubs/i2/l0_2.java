// Stand-in for Compose's matrix helpers (preTransform on float[16] matrices).
package i2;

public final class l0_2 {
    private l0_2() {}

    // m = other x m (row vectors), so mapping with m applies other first, then the old m.
    public static void A(float[] m, float[] other) {
        float[] r = new float[16];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                float sum = 0f;
                for (int k = 0; k < 4; k++) {
                    sum += other[i * 4 + k] * m[k * 4 + j];
                }
                r[i * 4 + j] = sum;
            }
        }
        System.arraycopy(r, 0, m, 0, 16);
    }
}
