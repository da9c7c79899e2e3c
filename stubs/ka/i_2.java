// Stand-in for the gms TaskCompletionSource; its task is the future a.
package ka;

import com.google.common.util.concurrent.SettableFuture;

public final class i_2 {
    public final SettableFuture a = SettableFuture.create();

    public boolean b(Object result) {
        return a.set(result);
    }

    public boolean c(Exception e) {
        return a.setException(e);
    }
}
