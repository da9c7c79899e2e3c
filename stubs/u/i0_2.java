// Stand-in for androidx.collection's ScatterSet helpers (the shared empty set).
package u;

public final class i0_2 {
    private i0_2() {}

    public static final z_2 a = new z_2();
}
