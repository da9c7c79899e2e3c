// Stand-in for the gms ApiException: a failure carrying a Status.
package o9;

import com.google.android.gms.common.api.Status;

public class d_2 extends Exception {
    public final Status a;

    public d_2(Status status) {
        super(status.a + ": " + status.b);
        this.a = status;
    }
}
