// Stand-in for WorkManager's StartStopToken.
package q6;

import x6.j_2;

public final class i_2 {
    public final j_2 a;

    public i_2(j_2 id) {
        this.a = id;
    }
}
