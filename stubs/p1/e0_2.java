// Stand-in for Compose's android.graphics.Matrix conversion (setFrom).
package p1;

import android.graphics.Matrix;

public final class e0_2 {
    private e0_2() {}

    public static void s(Matrix src, float[] dst) {
        float[] v = new float[9];
        src.getValues(v);
        java.util.Arrays.fill(dst, 0f);
        dst[0] = v[Matrix.MSCALE_X];
        dst[4] = v[Matrix.MSKEW_X];
        dst[12] = v[Matrix.MTRANS_X];
        dst[1] = v[Matrix.MSKEW_Y];
        dst[5] = v[Matrix.MSCALE_Y];
        dst[13] = v[Matrix.MTRANS_Y];
        dst[3] = v[Matrix.MPERSP_0];
        dst[7] = v[Matrix.MPERSP_1];
        dst[15] = v[Matrix.MPERSP_2];
        dst[10] = 1f;
    }
}
