// Stand-in for the gms TaskCompletionSource; its task is the future a.
package ka;

import qb.w0_2;

public final class i_2 {
    public final w0_2 a = new w0_2();

    public boolean b(Object result) {
        return a.set(result);
    }

    public boolean c(Exception e) {
        return a.setException(e);
    }
}
