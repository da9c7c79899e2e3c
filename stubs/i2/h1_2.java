// Stand-in for Compose's CalculateMatrixToWindow.
package i2;

import android.view.View;

public interface h1_2 {
    // Sets matrix (4x4, float[16]) to the transform from view-local to window coordinates.
    void p(View view, float[] matrix);
}
